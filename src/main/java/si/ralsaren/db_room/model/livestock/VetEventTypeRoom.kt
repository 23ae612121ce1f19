/*
 * Room entity for rows of table tFA_SetVetEventType, holding an integer key with nullable code and
 * name, and displayed by its name alone.
 */
package si.ralsaren.db_room.model.livestock

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

@Entity(tableName = "tFA_SetVetEventType")
data class VetEventTypeRoom(@PrimaryKey @NonNull var anQId: Int, var acCode: String?, var acName: String?) {

    constructor() : this(0,null,null)

    constructor(name: String) : this(0, null, name)

    override fun toString(): String {
        // A null name renders as the text "null", since Kotlin string templates print null that
        // way.
        return "$acName"
    }
}

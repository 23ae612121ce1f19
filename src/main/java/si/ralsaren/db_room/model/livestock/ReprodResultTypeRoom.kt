/*
 * Room entity for one row of tFA_SetLSReprodResultType, keyed by anQId; the name-only constructor
 * leaves anQId 0 and acType null, and toString returns acName.
 */
package si.ralsaren.db_room.model.livestock

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

@Entity(tableName = "tFA_SetLSReprodResultType")
data class ReprodResultTypeRoom(
        @PrimaryKey
        @NonNull
        var anQId: Int = 0,
        var acType: String? = null,
        var acName: String? = null
){
    constructor(name: String): this(
            0,
            null,
            name
    )

    override fun toString(): String {
        return "$acName"
    }
}

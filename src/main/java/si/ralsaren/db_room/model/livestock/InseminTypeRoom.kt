/*
 * Room entity for tFA_SetLiveStockInseminType, listing insemination types with their display
 * names.
 */
package si.ralsaren.db_room.model.livestock

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

@Entity(tableName = "tFA_SetLiveStockInseminType")
data class InseminTypeRoom(
        @NonNull @PrimaryKey var anQId: Int,
        var acType: String?,
        var acName: String?
) {
    constructor() : this(0, null, null)

    /**
     * The name-only constructor leaves anQId at 0 and acType null.
     */
    constructor(name: String) : this(0, null, name)

    override fun toString(): String {
        return "" + acName
    }

}

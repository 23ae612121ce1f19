/*
 * Room entity for one row of tFA_SetLiveStockMoveType, keyed by anQId and Serializable; the
 * name-only constructor sets just acName, leaving anQId 0, and toString returns that name.
 */
package si.ralsaren.db_room.model.livestock

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull
import java.io.Serializable

@Entity(tableName = "tFA_SetLiveStockMoveType")
data class MoveTypeRoom(
        @PrimaryKey
        @NonNull
        var anQId: Int = 0,
        var acCode: String? = null,
        var acName: String? = null,
        var acDocType: String? = null,
        var acGroupCode: String? = null
): Serializable {
    constructor(acName: String): this(
            0,
            null,
            acName,
            null,
            null
    )

    override fun toString(): String {
        return "$acName"
    }
}

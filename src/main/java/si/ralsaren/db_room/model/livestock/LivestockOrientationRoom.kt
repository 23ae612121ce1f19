/*
 * Room entity for a row of tFA_SetLiveStockOrientation, keyed by a non-null anQId that defaults to
 * 0.
 */
package si.ralsaren.db_room.model.livestock

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

@Entity(tableName = "tFA_SetLiveStockOrientation")
data class LivestockOrientationRoom(
        @PrimaryKey
        @NonNull
        var anQId: Int = 0,
        var acType: String? = null,
        var acName: String? = null,
        var acCattle: String? = null,
        var acSmallCattle: String? = null,
        var acEquine: String? = null,
        var acPigs: String? = null
) {
    /**
     * Creates an instance with only acName set; anQId is 0 and every other column is null.
     */
    constructor(name: String) : this(0, null, name, null, null, null, null)

    /**
     * Concatenating with "" turns a null acName into the text "null" instead of throwing.
     */
    override fun toString(): String {
        return "" + acName
    }
}

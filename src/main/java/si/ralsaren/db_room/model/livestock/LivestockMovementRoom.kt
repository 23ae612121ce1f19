/*
 * Room entity mapping one row of tFA_LivestockMovements, where every column is nullable and anQId
 * is the key. The two helpers return the from or to location code, falling back to "/" when that
 * code is missing.
 */
package si.ralsaren.db_room.model.livestock

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import org.joda.time.DateTime

@Entity(tableName = "tFA_LivestockMovements")
data class LivestockMovementRoom(
        @PrimaryKey
        var anQId: Int? = null,
        var acSetOfAnimalType: String? = null,
        var acAnimal: String? = null,
        var anPrice: Double? = null,
        var anMoveDate: DateTime? = null,
        var acMoveTypeName: String? = null,
        var acToLocation: String? = null,
        var acToLocationName: String? = null,
        var acFromLocation: String? = null,
        var acFromLocationName: String? = null,
        var acMovedAnimalsList: String? = null
) {
    /**
     * The !! is reached only after isNullOrBlank rules out null. For example, null, "" or "  " all
     * give "/", while "A1" gives "A1".
     */
    fun acFromLocationString(): String {
        return if (acFromLocation.isNullOrBlank()) "/" else this.acFromLocation!!
    }

    /**
     * Same rule as the from-location helper, applied to acToLocation.
     */
    fun acToLocationString(): String {
        return if (acToLocation.isNullOrBlank()) "/" else this.acToLocation!!
    }
}

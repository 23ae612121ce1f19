/*
 * Declares a Room entity for the table tFA_LiveStockMilkLactation, keyed by anQId, with every
 * other column nullable and defaulting to null.
 */
package si.ralsaren.db_room.model.livestock

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

import org.joda.time.DateTime

@Entity(
    tableName = "tFA_LiveStockMilkLactation"
)
data class LivestockMilkLactation(
    @NonNull
    @PrimaryKey
    var anQId : Int = 0,
    var anNo : Int? = null,
    var acAnimal : String? = null,
    var adDateCalving : DateTime? = null,
    var anMilkDay : Int? = null,
    var anNormativeMilkQty305 : Double? = null,
    var anMilkControls305D : Double? = null,
    var anMilkControlsFull : Double? = null,
    var anActualMilkingQty : Double? = null
)

/*
 * Maps a poultry meat herd row, keyed by anQId, to the Room table tFA_PoultryMeat, with arrival
 * and current counts and weights, GMID links and event data as columns. A secondary constructor
 * builds a row from a herd code alone, and toString returns that code.
 */
package si.ralsaren.db_room.model.livestock.poultry

import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey

import java.io.Serializable

import org.joda.time.DateTime

@Entity(tableName = "tFA_PoultryMeat")
data class PoultryMeatRoom(@PrimaryKey var anQId: Int = 0,
                           var acGMID: String? = null,
                           var adDateOfArrival: DateTime? = null,
                           var acWarehouse: String? = null,
                           var acBreed: String? = null,
                           var acIdent: String? = null,
                           var acEventType: String? = null,
                           var acEventName: String? = null,
                           var acHerdCode: String? = null,
                           var acHerdName: String? = null,
                           var acMovedToGMID: String? = null,
                           var acGMIDArrival: String? = null,
                           var acSetOfAnimalType: String? = null,
                           var homeGmid: String? = null,
                           var anNoOfAnimalsArrival: Int? = null,
                           var anNoOfAnimalsCurrent: Int? = null,
                           var anWeightArrival: Double? = null,
                           var anWeightCurrent: Double? = null) : Serializable {

    /**
     * Every other column takes its default, so PoultryMeatRoom("H1") has anQId 0 and null counts,
     * weights and dates.
     */
    constructor(acHerdCode: String) : this(anQId = 0, acHerdCode = acHerdCode)

    /**
     * These are not columns and sit outside the primary constructor, so equals and copy ignore
     * them; selected starts false, not null.
     */
    @Ignore var warehouse: String? = null
    @Ignore var qtyPerAnimal: Double? = null
    @Ignore var meal: String? = null
    @Ignore private var spinnerPosition: Int? = null
    @Ignore private var materialQuantityString: String? = null
    @Ignore private var materialQuantityDouble: String? = null
    @Ignore var selected: Boolean = false

    override fun toString(): String {
        // Concatenating with "" turns a null acHerdCode into the text "null" instead of throwing.
        return "" + acHerdCode
    }
}

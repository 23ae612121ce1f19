package si.ralsaren.db_room.model.livestock

import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "tFA_Herd")
data class LivestockHerdRoom(
        @PrimaryKey
        var anQId: Int? = null,
        var acSetOfAnimalType: String? = null,
        /**Code assigned to a Herd.*/
        var acHerdCode: String? = null,
        /**Name of the Herd.*/
        var acHerdName: String? = null,
        /**Alpha-code of the animal.*/
        var acAlphaAnimal: String? = null,
        /**GMID of the registration authority for the Herd.*/
        var acGmid: String? = null,
        /**Value from pre-defined set. The primary purpose of the animal.*/
        var acAnimalClassif: String? = null,
        var acNote: String? = null,
        /**Value from a pre-defined value set.*/
        var acIsFeedlots: String? = null,
        /**Value from a pre-defined value set. The most prominent usage of herd.*/
        var acOrientation: String? = null,
        /**Value from a pre-defined value set.*/
        var acHousingType: Int? = null,
        /**Maximal allowed number of animals in herd.*/
        var anMaxNoOfAnimals: Int? = null,
        var acRegistrationNumber: String? = null) : Serializable {

    /**
     * Selection state is UI-only and not stored in tFA_Herd; it is not a constructor property, so
     * equals and hashCode ignore it.
     */
    @Ignore
    var selected = false

    @Ignore
    var wasSelected = false

    /**
     * Builds a herd known only by its code; every other column, including the primary key, stays
     * null.
     */
    constructor(acHerdCode: String):this(null, null, acHerdCode, null, null, null, null, null, null, null, null, null, null)

    override fun toString(): String {
        // Concatenating with an empty string makes a null acHerdCode render as the text "null"
        // rather than throwing, so list adapters showing this herd never crash on a missing code.
        return "" + acHerdCode
    }
}

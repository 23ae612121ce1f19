/*
 * Maps a poultry feeding row, keyed by anQId, to the Room table tFA_PoultryFeeding; the primary
 * constructor parameters are its columns.
 */
package si.ralsaren.db_room.model.livestock.poultry

import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "tFA_PoultryFeeding")
data class PoultryFeedingRoom(@PrimaryKey var anQId: Int = 0,
                              var acBreed: String? = null,
                              var acHerdCode: String? = null,
                              var acHerdName: String? = null,
                              var anNoOfAnimals: Int? = null) : Serializable {

    @Ignore private var qtyPerAnimal: Double? = null
    @Ignore private var spinnerPosition: Int? = null
    @Ignore private var selected: Boolean? = null
    @Ignore private var warehouse: String? = null
    @Ignore private var meal: String? = null
}

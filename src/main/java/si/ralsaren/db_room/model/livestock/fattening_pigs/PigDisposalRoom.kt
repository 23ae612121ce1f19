/*
 * Room entity for rows of tFA_PigDisposal, made Serializable so instances can be serialized whole,
 * and labelled by herd name plus an optional serial number.
 */
package si.ralsaren.db_room.model.livestock.fattening_pigs

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

import java.io.Serializable

@Entity(tableName = "tFA_PigDisposal")
data class PigDisposalRoom(@PrimaryKey @NonNull var anQId: Int,
                           var acSerialNo: String?,
                           var acBreed: String?,
                           var acHerdCode: String?,
                           var acHerdName: String?,
                           var anNoOfAnimals: Int?,
                           var anQty: Int?,
                           var anWeight: Double?) : Serializable {

    /**
     * Zero key and all-null fields.
     */
    constructor() : this(0,null,null,null,null,null,null,null)

    /**
     * Builds an entry carrying only a herd name, with key 0.
     */
    constructor(herdName: String) : this(0, null, null, null, herdName, null, null, null)

    override fun toString(): String {
        // With herd "North" and serial "A1" the label is "North (A1)"; a null herd name prints as
        // "null".
        if (acSerialNo != null)
            return "$acHerdName ($acSerialNo)"
        else
            return "$acHerdName"
    }
}

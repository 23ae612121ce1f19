/*
 * Maps rows of the Room table tHE_SetSubj to a serializable data class whose columns are all
 * nullable, keyed by anQId.
 */
package si.ralsaren.db_room.model.documents

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull
import java.io.Serializable

@Entity(tableName = "tHE_SetSubj")
data class SetSubject(
        @PrimaryKey @NonNull var anQId: Int?=null,
        var acSubject: String?=null, var acStockInMinus: String?=null,
        var acCountry: String? = null, var acAddress: String? = null,
        var acActive: String? = null, var acPost: String? = null,
        var acPhone: String?=null, var acSupplier: String?=null,
        var acVATCodePrefix: String? = null, var acCode: String? = null,
        var acRegNo: String? = null, var acWarehouse: String? = null,
        var acStockManage: String? = null, var acBuyer: String? = null,
        var acName3: String? = null, var acName2: String?=null,
        var anWarehouseCapacity: Double?=null, var acWarehouseCapacityUM: String? = null,
        var acVeterinarian:String?=null): Serializable {

    /**
     * Builds a record with only acSubject set; every other field, including the key anQId, keeps
     * its null default.
     */
    constructor(acSubject: String) : this() {
        this.acSubject=acSubject
    }

    override fun toString():String{
        // String concatenation turns a null acSubject into the text "null", whereas SetUM returns
        // an empty string for a null code.
        return "" + acSubject
    }

}

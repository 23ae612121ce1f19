/*
 * Room entity for table tHE_SetItem, Serializable so rows can be passed whole; every column but
 * the key defaults to null.
 */
package si.ralsaren.db_room.model.documents

import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "tHE_SetItem")
data class SetItem(
    @PrimaryKey var anQId: Int? = 0L.toInt(),
    var acClassif: String? = null, //string
    var acIdent: String? = null, //string
    var acSetOfItem: String? = null, //koda
    var acName: String? = null, //String
    var anRtPrice: Double? = null, //double
    var acUm: String? = null, //String
    var anWarrenty: Int? = null,
    var acVatCode: String? = null, //koda
    var anVat: Double? = null, //double
    var acDateDue: String? = null,
    var acSerialNo: String? = null
) : Serializable {

    /**
     * Not stored by Room, and outside equals, hashCode and copy since it is declared in the body.
     */
    @Ignore
    var selected: Boolean = false

    /**
     * Row holding only the ident: key 0, other columns null.
     */
    constructor(acIdent: String) : this(
        anQId = 0L.toInt(),
        acClassif = null,
        acIdent = acIdent,
        acSetOfItem = null,
        acName = null,
        anRtPrice = null,
        acUm = null,
        anWarrenty = null,
        acVatCode = null,
        anVat = null,
        acDateDue = null,
        acSerialNo = null
    )

    /**
     * Shows only the ident; a null ident prints as null.
     */
    override fun toString(): String {
        return "$acIdent"
    }
}

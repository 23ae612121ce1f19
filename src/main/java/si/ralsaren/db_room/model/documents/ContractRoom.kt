/*
 * Room entity for table tFA_Contract, keyed by anQId, with Joda DateTime start and end dates.
 */
package si.ralsaren.db_room.model.documents

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull
import org.joda.time.DateTime

@Entity(tableName = "tFA_Contract")
data class ContractRoom(
    @NonNull
    @PrimaryKey
    var anQId : Int = 0,
    var acContractNo : String? = null,
    var acGmid : String? = null,
    var acSubject : String? = null,
    var adDateStart : DateTime? = null,
    var adDateEnd : DateTime? = null) {

    /**
     * Only the contract number is set here, so anQId stays 0 and the other fields stay null.
     */
    constructor(contractNo: String) : this(
        0,
        contractNo, null, null, null, null)

    override fun toString(): String {
        // A null acContractNo gives the text "null" rather than an exception.
        return "" + acContractNo
    }
}

/*
 * Room access to tFA_Contract rows. It finds the contracts of a GMID that are valid on a given
 * arrival date, and it saves downloaded contracts, replacing rows with the same key.
 */
package si.ralsaren.db_room.dao.documents

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query

import org.joda.time.DateTime

import si.ralsaren.db_room.model.documents.ContractRoom

@Dao
interface ContractDao {

    /**
     * A missing start date is read as 1900-01-01 and a missing end date as 2099-01-01, so a
     * contract with no dates matches any arrival date in that span. BETWEEN includes both ends.
     */
    @Query("SELECT anQId, acContractNo, acGmid, acSubject FROM tFA_Contract WHERE acGmid = :gmid AND :dateArrival BETWEEN ifnull(adDateStart, '1900-01-01') AND ifnull(adDateEnd, '2099-01-01')")
    fun getAllContractsByGmid(gmid: String?, dateArrival: DateTime?): LiveData<List<ContractRoom>>

    @Insert(onConflict = REPLACE)
    fun insertAll(array: List<ContractRoom>)

}

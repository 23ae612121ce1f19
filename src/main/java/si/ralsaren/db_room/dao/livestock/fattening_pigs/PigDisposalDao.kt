/*
 * Stores rows of tFA_PigDisposal and reads them either rolled up per serial and herd or joined to
 * ARRIVAL rows of tFA_PigGroups.
 */
package si.ralsaren.db_room.dao.livestock.fattening_pigs

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.livestock.fattening_pigs.PigDisposalRoom
import si.ralsaren.farming.livestock.fattening.model.AddedLivestock

@Dao
interface PigDisposalDao {

    @Insert
            (onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<PigDisposalRoom>)

    /**
     * Rows equal on all grouped columns merge, keeping the top anQId and summing anWeight: anQId 3
     * and 7 weighing 40 and 60 give anQId 7, weight 100.
     */
    @Query("""select distinct acSerialNo, max(anQId) anQId,  acBreed, acHerdCode, acHerdName, anNoOfAnimals, anQty, sum(anWeight) anWeight 
from tFA_PigDisposal 
group by acSerialNo, acBreed, acHerdCode, acHerdName, anNoOfAnimals, anQty order by acHerdCode""")
    fun getHerdsForDisposal(): LiveData<List<PigDisposalRoom>>


    /**
     * Aliases match AddedLivestock fields; a disposal row repeats once per ARRIVAL row sharing its
     * acSerialNo.
     */
    @Query("""select pd.acSerialNo as serialNumber, pd.acHerdCode as acHerdCode, pd.acBreed as breed, pd.anNoOfAnimals as noOfAnimals, pd.anQty as anQty, pd.anWeight as weight 
from  tFA_PigDisposal pd 
inner join tFA_PigGroups pg on pd.acSerialNo = pg.acSerialNo 
where pg.acEventType = 'ARRIVAL' 
and acGMID = :gmid 
order by pd.acSerialNo""")
    fun getGroupsForDisposal(gmid: String?): LiveData<List<AddedLivestock>>
}

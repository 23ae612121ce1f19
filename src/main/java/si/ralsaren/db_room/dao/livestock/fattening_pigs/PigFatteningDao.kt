/*
 * Reads and writes pig group events in tFA_PigGroups, where acEventType separates ARRIVAL rows
 * from feeding, treatment, disposition and weighing rows. Event lists per acGMID and acHerdCode
 * come back as LiveData in descending adDateOfArrival; herd totals sum counts and weights over
 * ARRIVAL rows only. Two lookups return directly and block the caller.
 */
package si.ralsaren.db_room.dao.livestock.fattening_pigs

import android.arch.lifecycle.LiveData
import android.arch.paging.DataSource
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.livestock.fattening_pigs.PigGroupsRoom
import si.ralsaren.farming.livestock.fattening.model.AddedLivestock

@Dao
interface PigFatteningDao {

    @Insert
            (onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<PigGroupsRoom>)

    /**
     * Skips null and empty serial numbers and returns each distinct acSerialNo once.
     */
    @Query("""select distinct acSerialNo from tFA_PigGroups 
where acSerialNo is not null and acSerialNo != '' 
and acGMID = :gmid""")
    fun getExistingPigIdsOnGmid(gmid: String?): LiveData<List<String>>

    /**
     * Only these four columns are read, and limit 1 picks a single row when several share the
     * serial number.
     */
    @Query("""select anQId, acIdent, acHerdCode, acHerdName from tFA_PigGroups 
where acSerialNo = :serialNo limit 1""")
    fun getPigBySerialNo(serialNo: String?): PigGroupsRoom

    /**
     * FEEDING, TREATMENT and OTHER rows share this one list; disposition, weighing and arrival
     * have their own queries below.
     */
    @Query("""SELECT * FROM tFA_PigGroups 
WHERE acGMID = :gmid 
AND acHerdCode = :herdCode 
AND acEventType in ('FEEDING', 'TREATMENT', 'OTHER') order by adDateOfArrival desc""")
    fun getPigEventsOnGmigByHerd(gmid: String?, herdCode: String?): LiveData<List<PigGroupsRoom>>

    @Query("""SELECT * FROM tFA_PigGroups 
WHERE acGMID = :gmid 
AND acHerdCode = :herdCode 
AND acEventType in ('DISPOSITION') order by adDateOfArrival desc""")
    fun getPigDisposalsOnGmidByHerd(gmid: String?, herdCode: String?): LiveData<List<PigGroupsRoom>>

    @Query("""SELECT * FROM tFA_PigGroups 
WHERE acGMID = :gmid 
AND acHerdCode = :herdCode 
AND acEventType in ('WEIGHT') order by adDateOfArrival desc""")
    fun getPigWeighingOnGmidByHerd(gmid: String?, herdCode: String?): LiveData<List<PigGroupsRoom>>

    @Query("""select * from tFA_PigGroups 
where acGMID = :gmid 
and acHerdCode = :herdCode 
and acEventType = 'ARRIVAL' order by adDateOfArrival desc""")
    fun getPigGroupsOnGmidByHerdCode(gmid: String?, herdCode: String?): LiveData<List<PigGroupsRoom>>

    /**
     * Totals all ARRIVAL rows of one herd on one gmid; anQId is taken from an arbitrary row of the
     * group. Returns null when nothing matches.
     */
    @Query("""select anQId, acHerdCode, acHerdName, acGMID, sum(anNoOfAnimalsCurrent) anNoOfAnimalsCurrent, sum(anNoOfAnimalsArrival) anNoOfAnimalsArrival, sum(anWeightCurrent ) anWeightCurrent from tFA_PigGroups 
where acEventType = 'ARRIVAL' 
and acGmid = :gmid 
and acHerdCode = :herdCode 
group by acHerdCode, acHerdName, acGMID""")
    /**
     * acGmid matches the acGMID column because SQLite column names are case-insensitive.
     */
    fun getPigByGmidAndHerdCode(gmid: String?, herdCode: String?): PigGroupsRoom?

    @Query("""select acHerdCode, sum(anNoOfAnimalsCurrent) noOfAnimals from tFA_PigGroups 
where acEventType = 'ARRIVAL' 
and acGmid = :gmid 
group by acHerdCode""")
    /**
     * Sums anNoOfAnimalsCurrent of ARRIVAL rows per herd into noOfAnimals: rows of 10 and 15
     * animals in one herd give 25.
     */
    fun getPigFatteningOnGmidForTreatment(gmid: String?): LiveData<List<AddedLivestock>>

    @Query("""select acHerdCode, sum(anNoOfAnimalsCurrent) noOfAnimals, acBreed as breed from tFA_PigGroups 
where acEventType = 'ARRIVAL' 
and acGmid = :gmid 
group by acHerdCode, breed""")
    /**
     * Grouping adds breed, so a herd holding two breeds yields two rows, each with its own total.
     */
    fun getPigFatteningOnGmidForWeighing(gmid: String?): LiveData<List<AddedLivestock>>

    @Query("""select acSerialNo, acHerdCode, sum(anNoOfAnimalsCurrent) noOfAnimals, acBreed as breed from tFA_PigGroups 
where acEventType = 'ARRIVAL' 
and acGmid = :gmid 
group by acHerdCode, acSerialNo, breed""")
    /**
     * Adds acSerialNo to the grouping, so totals split further per serial number within each herd
     * and breed.
     */
    fun getPigFatteningOnGmidForDisposal(gmid: String?): LiveData<List<AddedLivestock>>

    @Query("""select anQId, acHerdCode, acHerdName, acGMID, sum(anNoOfAnimalsCurrent) anNoOfAnimalsCurrent, sum(anNoOfAnimalsArrival) anNoOfAnimalsArrival, sum(anWeightCurrent ) anWeightCurrent from tFA_PigGroups 
where acEventType = 'ARRIVAL' 
and acGmid = :gmid 
group by acHerdCode, acHerdName, acGMID""")
    /**
     * Same totals as getPigByGmidAndHerdCode but for every herd on the gmid, one row per herd.
     */
    fun getPigFatteningOnGmidForSpinner(gmid: String?): LiveData<List<PigGroupsRoom>>

    @Query("""select anQId, acHerdCode, acHerdName, acGMID, sum(anNoOfAnimalsCurrent) anNoOfAnimalsCurrent, sum(anNoOfAnimalsArrival) anNoOfAnimalsArrival, sum(anWeightCurrent ) anWeightCurrent from tFA_PigGroups 
where acEventType = 'ARRIVAL' 
and acGmid = :gmid 
group by acHerdCode, acHerdName, acGMID""")
    /**
     * Same query as the spinner variant, exposed as a paging DataSource.Factory whose pages Room
     * addresses by Int position.
     */
    fun getPigFatteningOnGmid(gmid: String?): DataSource.Factory<Int, PigGroupsRoom>

}

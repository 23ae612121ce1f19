/*
 * Reads poultry stock and event rows from tFA_PoultryMeat for the fattening screens. Most queries
 * count only ARRIVAL rows that still have animals and add them up per herd. The groups differ by
 * which columns they use, so screens get per-herd, per-breed or fuller groupings. Each query is
 * filtered by GMID and animal type. Other queries return the raw event rows of one herd and breed.
 */
package si.ralsaren.db_room.dao.livestock.poultry

import android.arch.lifecycle.LiveData
import android.arch.paging.DataSource
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import si.ralsaren.db_room.model.livestock.poultry.PoultryMeatRoom
import si.ralsaren.farming.livestock.fattening.model.AddedLivestock
import si.ralsaren.farming.livestock.fattening.model.PoultryDisposal

@Dao
interface PoultryMeatDao {

    /**
     * Bulk write, and a row that clashes with an existing key replaces the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<PoultryMeatRoom>)

   /**
    * Rows with zero current animals are dropped before summing. For example, arrivals of herd H1
    * with 100, 50 and 0 current birds give one group with 150. anQId is not grouped, so its value
    * comes from one row of the group. A null argument matches nothing, because = NULL is never
    * true in SQL.
    */
   @Query("select anQId, acHerdCode, acHerdName, acBreed, acGMID, acSetOfAnimalType, sum(anNoOfAnimalsCurrent) anNoOfAnimalsCurrent, " +
           "sum(anNoOfAnimalsArrival) anNoOfAnimalsArrival, sum(anWeightCurrent ) anWeightCurrent \n" +
           "from tFA_PoultryMeat \n" +
           "where acEventType = 'ARRIVAL' \n" +
           "and acGmid = :gmid \n" +
           "and acSetOfAnimalType = :animalType \n" +
           "and anNoOfAnimalsCurrent > 0 \n" +
           "group by acHerdCode, acHerdName, acBreed, acGMID, acSetOfAnimalType")
    /**
     * A paging factory, so the list loads in pages, unlike the LiveData variants below.
     */
    fun getPoultryOnGmid(gmid: String?, animalType: String?): DataSource.Factory<Int,  PoultryMeatRoom>

    /**
     * Grouped by herd and breed only, so one herd with two breeds gives two entries. The breed
     * column is aliased to fit AddedLivestock.
     */
    @Query("select acHerdCode, acBreed as breed, sum(anNoOfAnimalsCurrent) noOfAnimals \n" +
            "from tFA_PoultryMeat \n" +
            "where acEventType = 'ARRIVAL' \n" +
            "and acGmid = :gmid \n" +
            "and acSetOfAnimalType = :animalType \n" +
            "and anNoOfAnimalsCurrent > 0 \n" +
            "group by acHerdCode, acBreed")
    fun getPoultryOnGmidForDisposal(gmid: String?, animalType: String?): LiveData<List<AddedLivestock>>

    /**
     * Herd-level totals across all breeds. The query text is the same as the treatment query
     * below.
     */
    @Query("select acHerdCode, sum(anNoOfAnimalsCurrent) noOfAnimals \n" +
            "from tFA_PoultryMeat \n" +
            "where acEventType = 'ARRIVAL' \n" +
            "and acGmid = :gmid \n" +
            "and acSetOfAnimalType = :animalType \n" +
            "and anNoOfAnimalsCurrent > 0 \n" +
            "group by acHerdCode")
    fun getPoultryOnGmidForWeighing(gmid: String?, animalType: String?): LiveData<List<AddedLivestock>>

    @Query("select acHerdCode, sum(anNoOfAnimalsCurrent) noOfAnimals \n" +
            "from tFA_PoultryMeat \n" +
            "where acEventType = 'ARRIVAL' \n" +
            "and acGmid = :gmid \n" +
            "and acSetOfAnimalType = :animalType \n" +
            "and anNoOfAnimalsCurrent > 0 \n" +
            "group by acHerdCode")
    fun getPoultryOnGmidForTreatment(gmid: String?, animalType: String?): LiveData<List<AddedLivestock>>

    /**
     * Same SQL as getPoultryOnGmid, but it is observed as a whole list rather than paged.
     */
    @Query("select anQId, acHerdCode, acHerdName, acBreed, acGMID, acSetOfAnimalType, sum(anNoOfAnimalsCurrent) anNoOfAnimalsCurrent, " +
            "sum(anNoOfAnimalsArrival) anNoOfAnimalsArrival, sum(anWeightCurrent ) anWeightCurrent \n" +
            "from tFA_PoultryMeat \n" +
            "where acEventType = 'ARRIVAL' \n" +
            "and acGmid = :gmid \n" +
            "and acSetOfAnimalType = :animalType \n" +
            "and anNoOfAnimalsCurrent > 0 \n" +
            "group by acHerdCode, acHerdName, acBreed, acGMID, acSetOfAnimalType")
    fun getPoultryOnGmidForSpinner(gmid: String?, animalType: String?): LiveData<List<PoultryMeatRoom>>

    @Query("select anQId, acHerdCode, acHerdName, acBreed, acGMID, acSetOfAnimalType, sum(anNoOfAnimalsCurrent) anNoOfAnimalsCurrent, " +
            "sum(anNoOfAnimalsArrival) anNoOfAnimalsArrival, sum(anWeightCurrent ) anWeightCurrent \n" +
            "from tFA_PoultryMeat \n" +
            "where acEventType = 'ARRIVAL' \n" +
            "and acGmid = :gmid \n" +
            "and acSetOfAnimalType = :animalType \n" +
            "and acHerdCode = :herdCode \n" +
            "and anNoOfAnimalsCurrent > 0 \n" +
            "group by acHerdCode, acHerdName, acBreed, acGMID, acSetOfAnimalType"
    )
    /**
     * When nothing matches, the result is null. If the herd has several breed groups, only the
     * first row is returned.
     */
    fun getPoultryByGmidTypeAndHerdCode(gmid: String?, animalType: String?, herdCode: String?): PoultryMeatRoom?

    @Query("SELECT anQId, homeGmid, acGMID, acHerdCode, acHerdName, SUM(anNoOfAnimalsArrival) AS anNoOfAnimalsArrival, SUM(anNoOfAnimalsCurrent) AS anNoOfAnimalsCurrent, \n" +
            "SUM(anWeightArrival) AS anWeightArrival, SUM(anWeightCurrent) AS anWeightCurrent, acBreed, acSetOfAnimalType \n" +
            "from(SELECT anQId, homeGmid, acGMID, acHerdCode, acHerdName, anNoOfAnimalsArrival, anNoOfAnimalsCurrent, anWeightArrival,  anWeightCurrent, acBreed, acSetOfAnimalType \n" +
            "FROM tFA_PoultryMeat \n" +
            "where acEventType='ARRIVAL' and acSetOfAnimalType = :chickenType and acGMID = :gmid and anNoOfAnimalsCurrent > 0) x\n" +
            "GROUP BY acGMID, acHerdCode, acHerdName, acBreed, acSetOfAnimalType")
    /**
     * The parameter order is type, then GMID, which is the reverse of the other queries. This
     * query also sums arrival weight and carries homeGmid from the inner select.
     */
    fun getPoultryWeighingGroups(chickenType: String?, gmid: String?): LiveData<List<PoultryMeatRoom>>

    /**
     * This query does not filter on current count, so emptied herds still appear. Breed is not
     * grouped, and the weight is taken from a single row, not summed. The current count fills both
     * anNoOfAnimals and anQty, and anPrice is always 0.
     */
    @Query("select anQId, acBreed, acHerdCode, acHerdName, acGMID, acSetOfAnimalType, SUM(anNoOfAnimalsCurrent) AS anNoOfAnimals, SUM(anNoOfAnimalsCurrent) as anQty, anWeightCurrent as anWeight, 0 as anPrice from \n" +
            "(select * from tFA_PoultryMeat \n" +
            "where acEventType = 'ARRIVAL' and acSetOfAnimalType = :chickenType and acGMID = :gmid) \n" +
            "group by acHerdCode, acHerdName, acGMID, acSetOfAnimalType")
    fun getPoultryDisposalGroups(chickenType: String?, gmid: String?): LiveData<List<PoultryDisposal>>


    @Query("SELECT anQId, acHerdCode as acType, acHerdName as acName, acGMID as acGmid \n" +
            "FROM tFA_PoultryMeat \n" +
            "WHERE acGMID = :gmid \n" +
            "AND acSetOfAnimalType = 'EGG' \n" +
            "GROUP BY acType")
    /**
     * Lists egg groups per herd code under the aliases acType, acName and acGmid, with no
     * event-type filter.
     */
    fun getAllEggOnGmid(gmid: String?)  : LiveData<List<PoultryMeatRoom>>


    @Query("SELECT * FROM tFA_PoultryMeat \n" +
            "WHERE acGMID = :gmid \n" +
            "AND acHerdCode = :herdCode \n" +
            "AND acEventType in ('FEEDING', 'TREATMENT', 'OTHER') \n" +
            "AND acBreed = :breed")
    /**
     * Gives the non-stock events of one herd and breed. The animal type is not checked here.
     */
    fun getPoultryEventsOnGmidByHerdAndBreed(gmid: String?, herdCode: String?, breed: String?)  : LiveData<List<PoultryMeatRoom>>


    @Query("SELECT * FROM tFA_PoultryMeat \n" +
            "WHERE acGMID = :gmid \n" +
            "AND acHerdCode = :herdCode \n" +
            "AND acEventType in ('ARRIVAL', 'DISPOSITION') \n" +
            "AND acBreed = :breed \n" +
            "AND acSetOfAnimalType = :animalType " +
            "order by adDateOfArrival desc")
    /**
     * The newest arrival date comes first. DISPOSITION rows are included, so callers can show the
     * movement history.
     */
    fun getPoultryArrivalsAndDisposalsOnGmidByHerdBreedAndAnimalType(gmid: String?, herdCode: String?, breed: String?, animalType: String?)  : LiveData<List<PoultryMeatRoom>>


}

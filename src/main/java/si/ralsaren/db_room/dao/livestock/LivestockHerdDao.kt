/*
 * Queries herd rows by animal type, GMID, herd code or animal classification, often joined with
 * subject rows or with type codes held in tFA_Param. The pig and poultry queries take no type
 * parameter: they join tFA_Param to learn which acSetOfAnimalType is pig or poultry, and keep only
 * feedlot herds (acIsFeedlots = 'T'). Methods returning LiveData re-run when their tables change,
 * while those returning plain lists block the calling thread.
 */
package si.ralsaren.db_room.dao.livestock

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.livestock.LivestockHerdRoom
import si.ralsaren.farming.livestock.fattening.model.PigHerdsWeighing
import si.ralsaren.farming.livestock.feeding.model.LivestockType

@Dao
interface LivestockHerdDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<LivestockHerdRoom>)

    @Query("SELECT * FROM tFA_Herd WHERE acSetOfAnimalType = :animalType")
    fun getAllByAnimalType(animalType: String?): LiveData<List<LivestockHerdRoom>>
    /**
     * The left join keeps herds whose GMID has no subject row. The inner join drops any herd whose
     * own herd code lacks an active ('T') subject.
     */
    @Query("SELECT * FROM tFA_Herd H left join (select acSubject, acName3 from tHE_SetSubj) s on s.acSubject=H.acGmid inner join (select acSubject, acActive from tHE_SetSubj) ss on ss.acSubject=H.acHerdCode and ss.acActive='T' WHERE H.acSetOfAnimalType = :animalType")
    fun getAllLocationsByAnimalType(animalType: String?): LiveData<List<LivestockHerdRoom>>

    /**
     * Returns one row per distinct type and name pair, and a type with no matching item-type row
     * comes back with a null name.
     */
    @Query("SELECT DISTINCT h.acSetOfAnimalType, i.acName FROM tFA_Herd AS h\n" +
            "LEFT JOIN tHE_SetItemType AS i ON i.acSetOfItem = h.acSetOfAnimalType")
    fun getAnimalTypesWithNames(): LiveData<List<LivestockType>>

    /**
     * If tFA_Param has no row, nothing matches and the list is empty. DISTINCT collapses herds
     * that share a GMID into one entry.
     */
    @Query("SELECT distinct acGmid from tFA_Herd h inner join (select acSetOfItemPoultry from tFA_Param) on h.acSetOfAnimalType = acSetOfItemPoultry where h.acIsFeedlots = 'T'")
    fun getPoultryGroupsGmids(): LiveData<List<String>>

    @Query("SELECT distinct acGmid from tFA_Herd h inner join (select acSetOfItemPig from tFA_Param) on h.acSetOfAnimalType = acSetOfItemPig where h.acIsFeedlots = 'T'")
    fun getPigGroupsGmids(): LiveData<List<String>>

    /**
     * The WHERE conditions on pg columns drop herds without a matching ARRIVAL pig group, so only
     * groups holding at least one current animal remain.
     */
    @Query("select distinct h.acHerdCode, h.acHerdName, pg.anNoOfAnimalsCurrent, acBreed \n" +
            "from tFA_Herd h \n" +
            "inner join tHE_SetSubj s on s.acSubject=h.acHerdCode \n" +
            "left join tFA_PigGroups pg on pg.acGMID=h.acGmid and pg.acHerdCode=h.acHerdCode \n" +
            "inner join tFA_Param p on h.acSetOfAnimalType = p.acSetOfItemPig \n" +
            "where s.acWarehouse='T' and h.acIsFeedlots='T' and pg.acEventType='ARRIVAL' \n" +
            "AND pg.anNoOfAnimalsCurrent>0")
    fun getPigGroupsForWeighing(): LiveData<List<PigHerdsWeighing>>

    /**
     * Only these four columns come from the query, and only poultry feedlot herds with a housing
     * type are kept.
     */
    @Query("select anQId, acHerdCode, acHerdName, acGmid from tFA_Herd h \n" +
            "where h.acIsFeedlots = 'T' \n" +
            "AND h.acHousingType IS NOT NULL \n" +
            "AND h.acAnimalClassif = 'POULTRY' and h.acGmid = :gmid")
    fun getAllPoultryOnGmid(gmid: String?): LiveData<List<LivestockHerdRoom>>
    /**
     * If several herds share the code, one value is emitted.
     */
    @Query("SELECT acAlphaAnimal FROM tFA_Herd \n" +
            "WHERE acHerdCode = :herdCodeIn")
    fun getAlphaAnimalByHerdCode(herdCodeIn: String?): LiveData<String>


    /**
     * Works in two steps: it collects the GMIDs of the given animals from tFA_LiveStock, then
     * returns herds whose herd code equals one of them. This is a blocking call.
     */
    @Query("select * from tFA_Herd \n" +
            "where acHerdCode in (select distinct acGmid from tFA_LiveStock \n" +
            "where acAnimal in (:animalIDs))")
    fun getGmidsFromAnimalIds(animalIDs: List<String>?): List<LivestockHerdRoom>

    /**
     * Uses the same pattern as getGmidsFromAnimalIds, but the GMIDs come from livestock with the
     * given classification, and herds are further limited to the animal type.
     */
    @Query(
            "SELECT * FROM tFA_Herd \n" +
            "WHERE acHerdCode IN (SELECT distinct acGmid FROM tFA_LiveStock where acAnimalClassif = :classif) and acSetOfAnimalType = :animalType")
    fun getGmidsDynamically(classif: String?, animalType: String?): List<LivestockHerdRoom>

    /**
     * Results are sorted by herd code ascending, so list order stays stable across emissions.
     */
    @Query("SELECT * FROM tFA_Herd\n" +
            "WHERE acGmid = :acGmid ORDER BY acHerdCode ASC")
    fun getHerdsByGmid(acGmid: String?): LiveData<List<LivestockHerdRoom>>

    @Query("SELECT * FROM tFA_Herd\n" +
            "WHERE acGmid = :acGmid AND acSetOfAnimalType = :animalType")
    fun getHerdsByGmidAndAnimalType(acGmid: String?, animalType: String?): List<LivestockHerdRoom>

    /**
     * Works like getHerdsByGmidAndAnimalType, but the type is the poultry type from tFA_Param and
     * only feedlot herds are kept. The Pig variant below does the same with acSetOfItemPig.
     */
    @Query("SELECT * from tFA_Herd h inner join (select acSetOfItemPoultry from tFA_Param) on h.acSetOfAnimalType = acSetOfItemPoultry where h.acIsFeedlots = 'T' and acGmid = :acGmid")
    fun getHerdsByGmidAndAnimalTypePoultry(acGmid: String?): LiveData<List<LivestockHerdRoom>>

    @Query("SELECT * FROM tFA_Herd h inner join (select acSetOfItemPig from tFA_Param) on h.acSetOfAnimalType = acSetOfItemPig where h.acIsFeedlots = 'T' and acGmid = :acGmid")
    fun getHerdsByGmidAndAnimalTypePig(acGmid: String?): LiveData<List<LivestockHerdRoom>>


    /**
     * Adds an acAnimalClassif filter to getAllLocationsByAnimalType, and the same two joins decide
     * which herds remain.
     */
    @Query("SELECT * FROM tFA_Herd H left join (select acSubject, acName3 from tHE_SetSubj) s on s.acSubject=H.acGmid inner join (select acSubject, acActive from tHE_SetSubj) ss on ss.acSubject=H.acHerdCode and ss.acActive='T' " +
        "WHERE H.acSetOfAnimalType = :animalType and acAnimalClassif = :classif")
    fun getAllLocationsByAnimalTypeAndClassif(animalType: String?, classif: String?): LiveData<List<LivestockHerdRoom>>
    /**
     * Deletes by anQId, and an empty list deletes nothing.
     */
    @Query("DELETE FROM tFA_Herd WHERE anQId IN (:listAnQId)")
    fun deleteDeleted(listAnQId: List<Int>?)
}

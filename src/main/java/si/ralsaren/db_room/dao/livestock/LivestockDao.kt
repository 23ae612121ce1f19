/*
 * Declares the Room queries the app uses to read and write livestock rows in tFA_LiveStock, joined
 * where needed to item catalogues, the tFA_Param settings row, herds, health, reproduction,
 * weigh-in and Bluetooth-session filter tables. Methods that return LiveData re-run when the
 * tables they read change, and DataSource.Factory methods feed paged lists. Methods that return a
 * plain value or List run synchronously on the caller's thread. Many queries share two idioms: a
 * null adDateOfElim marks an animal still present, and ifnull(column, '') LIKE :param lets a
 * caller pass '%' to accept every row, including rows where that column is null. Species checks
 * compare acSetOfAnimalType with the item sets configured in tFA_Param rather than with fixed
 * codes.
 */
package si.ralsaren.db_room.dao.livestock

import android.arch.lifecycle.LiveData
import android.arch.paging.DataSource
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import org.joda.time.DateTime

import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.farming.livestock.Item.LivestockItem
import si.ralsaren.farming.livestock.Item.LivestockItemType
import si.ralsaren.farming.livestock.health.model.LivestockRoomOnTreatment

@Dao
interface LivestockDao {

	/**
	 * Eliminated animals of one type, whatever their move key. Because text sorts homeGmid
	 * descending, 'T' rows come before 'F' rows, and acIsAutoID ascending puts 'F' before 'T'. A
	 * null animalType makes the equality test null, so nothing is returned.
	 */
	@Query("select * from tFA_LiveStock where acSetOfAnimalType = :animalType and adDateOfElim is not null " +
			"order by homeGmid desc, acHolding asc, acIsAutoID asc, acName")
	fun getAllEliminatedLivestockNoMoveKey(animalType: String?): LiveData<List<LiveStockRoom>>

	/**
	 * Like the NoMoveKey variant, but also requires acMoveKeyElim to equal moveKey. Under SQL
	 * equality a null moveKey matches no row, even rows whose acMoveKeyElim is null.
	 */
	@Query("select * from tFA_LiveStock where acSetOfAnimalType = :animalType and acMoveKeyElim = :moveKey and adDateOfElim is not null " +
			"order by homeGmid desc, acHolding asc, acIsAutoID asc, acName")
	fun getAllEliminatedLivestockWithMoveKey(animalType: String?, moveKey: String?): LiveData<List<LiveStockRoom>>

    /**
     * Active animals of one type, paged. Because null classifications are mapped to '' before the
     * LIKE, passing '%' returns every classification, and a caller cannot select only unclassified
     * animals with '%'. SQLite LIKE ignores ASCII case, so 'abc' also matches 'ABC'. The trailing
     * anQId desc breaks ties between animals with equal names.
     */
    @Query("SELECT * FROM tFA_LiveStock WHERE acSetOfAnimalType = :acSetOfAnimalType AND ifnull(acAnimalClassif, '') LIKE :classIf AND adDateOfElim IS NULL order by homeGmid desc, acHolding asc, acGmid asc, acIsAutoID asc, acName, anQId desc")
    fun getAllLivestockWithType(acSetOfAnimalType: String, classIf: String): DataSource.Factory<Int, LiveStockRoom>


    /**
     * Items whose category has a non-empty name and whose item set equals either activity item set
     * configured in tFA_Param. Subquery i keeps only classification/set pairs that actually have
     * items. Identifiers and classifications are right-trimmed, so 'A1  ' is returned as 'A1'.
     * acUm is aliased to acUM to match the result type's field.
     */
    @Query("SELECT anQId, RTRIM(acIdent) as acIdent, s.acName as acName, RTRIM(s.acClassif) as acClassif, s.acSetOfItem as acSetOfItem, acUm as acUM \n" +
            "FROM tHE_SetItem s \n" +
            "inner join (SELECT s.acName, s.acClassif, s.acSetOfItem FROM tHE_SetItemCateg s \n" +
            "inner join (SELECT distinct acClassif, acSetOfItem FROM tHE_SetItem) i on s.acClassif=i.acClassif and s.acSetOfItem=i.acSetOfItem \n" +
            "inner join (select acSetOfItemLStockActivities, acSetOfItemGmidActivities from tFA_Param) fap \n" +
            "on s.acSetOfItem = acSetOfItemLStockActivities or s.acSetOfItem = acSetOfItemGmidActivities \n" +
            "WHERE acName<>'') t on s.acClassif=t.acClassif and s.acSetOfItem=t.acSetOfItem ")
    fun getItemsLivestock(): LiveData<List<LivestockItem>>
    /**
     * Same item list without the tFA_Param restriction. An empty classif makes the second OR
     * branch true, so every item is returned. A null classif makes both comparisons null, so no
     * rows come back. Runs synchronously on the caller's thread.
     */
    @Query("SELECT anQId, RTRIM(acIdent) as acIdent, s.acName as acName, RTRIM(s.acClassif) as acClassif, s.acSetOfItem as acSetOfItem, acUm as acUM \n" +
            "FROM tHE_SetItem s \n" +
            "inner join (SELECT s.acName, s.acClassif, s.acSetOfItem FROM tHE_SetItemCateg s \n" +
            "inner join (SELECT distinct acClassif, acSetOfItem FROM tHE_SetItem) i on s.acClassif=i.acClassif and s.acSetOfItem=i.acSetOfItem \n" +
            "WHERE acName<>'') t on s.acClassif=t.acClassif and s.acSetOfItem=t.acSetOfItem \n" +
            "WHERE s.acClassif = :classif OR '' = :classif")
    fun getItemsClassif(classif: String?): List<LivestockItem>

    /**
     * Item categories that have at least one item in tHE_SetItem and a non-empty name, sorted by
     * name. The inner join drops categories with no items.
     */
    @Query("SELECT anQId, acName, RTRIM(s.acClassif) as acClassif, s.acSetOfItem as acSetOfItem  FROM tHE_SetItemCateg s inner join (SELECT distinct acClassif, acSetOfItem FROM tHE_SetItem) i on s.acClassif=i.acClassif and s.acSetOfItem=i.acSetOfItem WHERE s.acName <> '' order by s.acName")
    fun getAllLivestockItemType(): LiveData<List<LivestockItemType>>

    // Item categories limited to the animal item sets configured in tFA_Param
    @Query("SELECT anQId, acName, RTRIM(s.acClassif) as acClassif, s.acSetOfItem as acSetOfItem FROM tHE_SetItemCateg s inner join (SELECT distinct acClassif, acSetOfItem FROM tHE_SetItem) i on s.acClassif=i.acClassif and s.acSetOfItem=i.acSetOfItem inner join (select acSetOfItemCattle, acSetOfItemPig, acSetOfItemEquine, acSetOfItemSmallCattle from tFA_Param) fap on s.acSetOfItem=acSetOfItemCattle or s.acSetOfItem=acSetOfItemPig or s.acSetOfItem=acSetOfItemEquine or s.acSetOfItem=acSetOfItemSmallCattle WHERE s.acName <> '' order by s.acName")
    fun getAnimalsItemTypes(): LiveData<List<LivestockItemType>>

    // Counts matches of the given animal against any of the session's group filters
    @Query("SELECT count(DISTINCT ls.acAnimal) FROM tFA_LiveStock AS ls\n" +
            "JOIN tFA_AnimalGroupsFilter AS f ON 1=1 AND f.anQId IN (SELECT filter_id FROM BluetoothSessionFilters WHERE session_id = :session_id)\n" +
            "LEFT JOIN (select acAnimal, anWeight from tFA_LiveStockWeighIn where anQId in (select max(anQId) from tFA_LiveStockWeighIn group by acAnimal)) w on w.acAnimal=ls.acAnimal\n" +
            "LEFT JOIN (select acAnimal, adDateEndPlan, case acResult when 'CL' then adDateEnd else null end as adDateEnd, acResult, adDateStart, adDateDry, acFatherID from tFA_LiveStockReprod where anQId in (select max(anQId) from tFA_LiveStockReprod group by acAnimal)) r on r.acAnimal=ls.acAnimal\n" +
            "LEFT JOIN tFA_LiveStockHealth AS tflsh ON tflsh.acSetOfAnimalType = ls.acSetOfAnimalType AND tflsh.acAnimal = ls.acAnimal\n" +
            "LEFT JOIN tFA_LiveStockHealthMedical AS tflshm ON tflshm.acSetOfAnimalType = tflsh.acSetOfAnimalType AND tflshm.acAnimal = tflsh.acAnimal AND tflshm.anNo = tflsh.anNo\n" +
            "WHERE\n" +
            "1=1\n" +
            "AND (ls.adDateOfElim IS NULL or IFNULL(f.acIsEliminatedAnimals, 'F')='T')\n" +
            "AND (ls.adDateOfElim IS NOT NULL or IFNULL(f.acIsActiveAnimals, 'T')='T')\n" +
            "AND ls.acSex=IFNULL(f.acSex, ls.acSex)\n" +
            "AND ls.acGMID=IFNULL(f.acHerdCode, ls.acGMID)\n" +
            "AND (Cast (( JulianDay(date('now')) - JulianDay(ls.adDateBirth) ) As Integer) >= f.anAgeInDaysFrom OR f.anAgeInDaysFrom IS NULL)\n" +
            "AND (Cast (( JulianDay(date('now')) - JulianDay(ls.adDateBirth) ) As Integer) <= f.anAgeInDaysTo OR f.anAgeInDaysTo IS NULL)\n" +
            "AND (w.anWeight >= IFNULL(f.anWeightFrom, -1) or f.anWeightFrom IS NULL)\n" +
            "AND (w.anWeight <= IFNULL(f.anWeightTo, 100000) or f.anWeightTo IS NULL)\n" +
            "AND (Cast (( JulianDay(date('now')) - JulianDay(r.adDateEnd) ) As Integer) >= f.anDaysAfterBirthFrom or f.anDaysAfterBirthFrom IS NULL)\n" +
            "AND (Cast (( JulianDay(date('now')) - JulianDay(r.adDateEnd) ) As Integer) <= f.anDaysAfterBirthTo or f.anDaysAfterBirthTo IS NULL)\n" +
            "AND (Cast (( JulianDay(r.adDateEndPlan) - JulianDay(date('now'))) As Integer) >= f.anDaysToAnticDateOfBirthFrom or f.anDaysToAnticDateOfBirthFrom is null)\n" +
            "AND (Cast (( JulianDay(r.adDateEndPlan) - JulianDay(date('now'))) As Integer) <= f.anDaysToAnticDateOfBirthTo or f.anDaysToAnticDateOfBirthTo is null)\n" +
            "AND (Cast (( JulianDay(date('now')) - JulianDay(tflshm.adDate)) As Integer) >= f.adDaysAfterTreatmentFrom or f.adDaysAfterTreatmentFrom is null)\n" +
            "AND (Cast (( JulianDay(date('now')) - JulianDay(tflshm.adDate)) As Integer) <= f.adDaysAfterTreatmentTo or f.adDaysAfterTreatmentTo is null)\n" +
            "AND (tflsh.acDiagnosis LIKE '%' || f.acDisease || '%' OR f.acDisease IS null)\n" +
            "AND (Cast (( JulianDay(tflsh.adEndWithdrawalMilk) - JulianDay(date('now'))) As Integer) >= f.anDaysWithdrawalMilkFrom OR f.anDaysWithdrawalMilkFrom is null)\n" +
            "AND (Cast (( JulianDay(tflsh.adEndWithdrawalMilk) - JulianDay(date('now'))) As Integer) <= f.anDaysWithdrawalMilkTo or f.anDaysWithdrawalMilkTo is null)\n" +
            "AND (Cast (( JulianDay(tflsh.adEndWithdrawalMeat) - JulianDay(date('now'))) As Integer) >= f.anDaysWithdrawalMeatFrom OR f.anDaysWithdrawalMeatFrom is null)\n" +
            "AND (Cast (( JulianDay(tflsh.adEndWithdrawalMeat) - JulianDay(date('now'))) As Integer) <= f.anDaysWithdrawalMeatTo or f.anDaysWithdrawalMeatTo is null)\n" +
            "AND (tflsh.acVetService = f.acVetService OR IFNULL(f.acVetService, '')='')\n" +
            "AND (ls.acSetOfAnimalType = f.acSetOfAnimalType OR IFNULL(f.acSetOfAnimalType, '')='')\n" +
            "AND (tflshm.acMedical = f.acTreatmentMedication OR IFNULL(f.acTreatmentMedication, '')='')\n" +
            "AND (Cast (( JulianDay(date('now')) - JulianDay(r.adDateStart)) As Integer) >= f.adDaysAfterInseminationFrom or f.adDaysAfterInseminationFrom is null)\n" +
            "AND (Cast (( JulianDay(date('now')) - JulianDay(r.adDateStart)) As Integer) <= f.adDaysAfterInseminationTo or f.adDaysAfterInseminationTo is null)\n" +
            "AND (r.acFatherID = f.acInseminationSireID OR IFNULL(f.acInseminationSireID, '')='')\n" +
            "AND (Cast (( JulianDay(date('now')) - JulianDay(r.adDateDry)) As Integer) >= f.adDaysAfterDryOffFrom or f.adDaysAfterDryOffFrom is null)\n" +
            "AND (Cast (( JulianDay(date('now')) - JulianDay(r.adDateDry)) As Integer) <= f.adDaysAfterDryOffTo or f.adDaysAfterDryOffTo is null)\n" +
            "AND ls.acAnimal = :acAnimal")
    /**
     * Returns 0 or 1. The join pairs the animal with every filter linked to the session, and each
     * pair passes the WHERE on its own, so one passing filter is enough. A null bound in a filter
     * disables that criterion. A set bound needs the joined data: with anWeightFrom set and no
     * weigh-in row, w.anWeight is null and the pair fails. Only the latest weigh-in and
     * reproduction rows (highest anQId per animal) are used. adDateEnd is kept only when acResult
     * is 'CL'. Day counts use date('now') in UTC and truncate: an animal born 10.6 days ago counts
     * as 10. Health joins can repeat rows, which count(DISTINCT) collapses.
     */
    fun isAnimalInFilter(acAnimal: String, session_id: Int): Int

	/**
	 * Room expands the list into one bind parameter per element, so the SQLite host-parameter
	 * limit caps the list size. An empty list matches no row.
	 */
	@Query("SELECT * FROM tFA_LiveStock WHERE acAnimal IN (:animalIDs)")
	fun getAnimalsFromString(animalIDs: List<String>?): LiveData<List<LiveStockRoom>>

    /**
     * Emits null through the LiveData while no row matches both the animal id and the type.
     */
    @Query("SELECT * FROM tFA_LiveStock WHERE acAnimal = :acAnimal AND acSetOfAnimalType = :acSetOfAnimalType")
    fun getLivestockByID(acAnimal: String, acSetOfAnimalType: String): LiveData<LiveStockRoom>

    // Animals matching any of the session's group filters, most recently marked first
    @Query("SELECT DISTINCT ls.*, mafs.*, group_concat(DISTINCT f.anQId) as filter_ids FROM tFA_LiveStock AS ls\n" +
            "JOIN tFA_AnimalGroupsFilter AS f ON 1=1 AND f.anQId IN (SELECT filter_id FROM BluetoothSessionFilters WHERE session_id = :session_id)\n" +
            "LEFT JOIN (select acAnimal, anWeight from tFA_LiveStockWeighIn where anQId in (select max(anQId) from tFA_LiveStockWeighIn group by acAnimal)) w on w.acAnimal=ls.acAnimal\n" +
            "LEFT JOIN (select acAnimal, adDateEndPlan, case acResult when 'CL' then adDateEnd else null end as adDateEnd, acResult, adDateStart, adDateDry, acFatherID from tFA_LiveStockReprod where anQId in (select max(anQId) from tFA_LiveStockReprod group by acAnimal)) r on r.acAnimal=ls.acAnimal\n" +
            "LEFT JOIN tFA_LiveStockHealth AS tflsh ON tflsh.acSetOfAnimalType = ls.acSetOfAnimalType AND tflsh.acAnimal = ls.acAnimal\n" +
            "LEFT JOIN tFA_LiveStockHealthMedical AS tflshm ON tflshm.acSetOfAnimalType = tflsh.acSetOfAnimalType AND tflshm.acAnimal = tflsh.acAnimal AND tflshm.anNo = tflsh.anNo\n" +
            "LEFT JOIN MarkedAnimalsForSession AS mafs ON mafs.animal_name = ls.acAnimal\n" +
            "WHERE\n" +
            "1=1\n" +
            "AND (ls.adDateOfElim IS NULL or IFNULL(f.acIsEliminatedAnimals, 'F')='T')\n" +
            "AND (ls.adDateOfElim IS NOT NULL or IFNULL(f.acIsActiveAnimals, 'T')='T')\n" +
            "AND ls.acSex=IFNULL(f.acSex, ls.acSex)\n" +
            "AND ls.acGMID=IFNULL(f.acHerdCode, ls.acGMID)\n" +
            "AND (Cast (( JulianDay(date('now')) - JulianDay(ls.adDateBirth) ) As Integer) >= f.anAgeInDaysFrom OR f.anAgeInDaysFrom IS NULL)\n" +
            "AND (Cast (( JulianDay(date('now')) - JulianDay(ls.adDateBirth) ) As Integer) <= f.anAgeInDaysTo OR f.anAgeInDaysTo IS NULL)\n" +
            "AND (w.anWeight >= IFNULL(f.anWeightFrom, -1) or f.anWeightFrom IS NULL)\n" +
            "AND (w.anWeight <= IFNULL(f.anWeightTo, 100000) or f.anWeightTo IS NULL)\n" +
            "AND (Cast (( JulianDay(date('now')) - JulianDay(r.adDateEnd) ) As Integer) >= f.anDaysAfterBirthFrom or f.anDaysAfterBirthFrom IS NULL)\n" +
            "AND (Cast (( JulianDay(date('now')) - JulianDay(r.adDateEnd) ) As Integer) <= f.anDaysAfterBirthTo or f.anDaysAfterBirthTo IS NULL)\n" +
            "AND (Cast (( JulianDay(r.adDateEndPlan) - JulianDay(date('now'))) As Integer) >= f.anDaysToAnticDateOfBirthFrom or f.anDaysToAnticDateOfBirthFrom is null)\n" +
            "AND (Cast (( JulianDay(r.adDateEndPlan) - JulianDay(date('now'))) As Integer) <= f.anDaysToAnticDateOfBirthTo or f.anDaysToAnticDateOfBirthTo is null)\n" +
            "AND (Cast (( JulianDay(date('now')) - JulianDay(tflshm.adDate)) As Integer) >= f.adDaysAfterTreatmentFrom or f.adDaysAfterTreatmentFrom is null)\n" +
            "AND (Cast (( JulianDay(date('now')) - JulianDay(tflshm.adDate)) As Integer) <= f.adDaysAfterTreatmentTo or f.adDaysAfterTreatmentTo is null)\n" +
            "AND (tflsh.acDiagnosis LIKE '%' || f.acDisease || '%' OR f.acDisease IS null)\n" +
            "AND (Cast (( JulianDay(tflsh.adEndWithdrawalMilk) - JulianDay(date('now'))) As Integer) >= f.anDaysWithdrawalMilkFrom OR f.anDaysWithdrawalMilkFrom is null)\n" +
            "AND (Cast (( JulianDay(tflsh.adEndWithdrawalMilk) - JulianDay(date('now'))) As Integer) <= f.anDaysWithdrawalMilkTo or f.anDaysWithdrawalMilkTo is null)\n" +
            "AND (Cast (( JulianDay(tflsh.adEndWithdrawalMeat) - JulianDay(date('now'))) As Integer) >= f.anDaysWithdrawalMeatFrom OR f.anDaysWithdrawalMeatFrom is null)\n" +
            "AND (Cast (( JulianDay(tflsh.adEndWithdrawalMeat) - JulianDay(date('now'))) As Integer) <= f.anDaysWithdrawalMeatTo or f.anDaysWithdrawalMeatTo is null)\n" +
            "AND (tflsh.acVetService = f.acVetService OR IFNULL(f.acVetService, '')='')\n" +
            "AND (ls.acSetOfAnimalType = f.acSetOfAnimalType OR IFNULL(f.acSetOfAnimalType, '')='')\n" +
            "AND (tflshm.acMedical=f.acTreatmentMedication OR IFNULL(f.acTreatmentMedication, '')='')\n" +
            "AND (Cast (( JulianDay(date('now')) - JulianDay(r.adDateStart)) As Integer) >= f.adDaysAfterInseminationFrom or f.adDaysAfterInseminationFrom is null)\n" +
            "AND (Cast (( JulianDay(date('now')) - JulianDay(r.adDateStart)) As Integer) <= f.adDaysAfterInseminationTo or f.adDaysAfterInseminationTo is null)\n" +
            "AND (r.acFatherID=f.acInseminationSireID OR IFNULL(f.acInseminationSireID, '')='')\n" +
            "AND (Cast (( JulianDay(date('now')) - JulianDay(r.adDateDry)) As Integer) >= f.adDaysAfterDryOffFrom or f.adDaysAfterDryOffFrom is null)\n" +
            "AND (Cast (( JulianDay(date('now')) - JulianDay(r.adDateDry)) As Integer) <= f.adDaysAfterDryOffTo or f.adDaysAfterDryOffTo is null) \n" +
            "GROUP BY ls.anQid \n"+
            "ORDER BY mafs.date_time DESC")
    /**
     * Applies the same per-filter WHERE as isAnimalInFilter, without the single-animal
     * restriction. GROUP BY ls.anQid folds the duplicates from several passing filters or health
     * rows into one row per animal. filter_ids lists the passing filter ids comma-separated, e.g.
     * '3,7'. In SQLite, nulls sort lowest, so animals without a MarkedAnimalsForSession row have a
     * null date_time and come last under DESC.
     */
    fun getAllLivestockForSession(session_id: Int): LiveData<List<LiveStockRoom>>


	/**
	 * Unfiltered, including eliminated animals. The LiveData reloads the whole table on every
	 * change.
	 */
	@Query("SELECT * FROM tFA_LiveStock")
	fun getAllLivestock(): LiveData<List<LiveStockRoom>>

    /**
     * Includes eliminated animals, unlike most typed queries here.
     */
    @Query("SELECT * FROM tFA_LiveStock WHERE acSetOfAnimalType = :acSetOfAnimalType")
    fun getAllLivestockByAnimalType(acSetOfAnimalType: String): LiveData<List<LiveStockRoom>>

    /**
     * Paged search over active animals. Every text criterion uses the ifnull/LIKE idiom, so a
     * caller passes '%' for an unused field and wraps a value as '%x%' for a substring match. All
     * seven criteria must pass together.
     */
    @Query("SELECT * FROM tFA_LiveStock WHERE acSetOfAnimalType = :acSetOfAnimalType AND ifnull(acBreed, '') LIKE :breed AND ifnull(acAnimal, '') LIKE :animalId AND ifnull(acName, '') LIKE :name AND ifnull(acHerdCode, '')  LIKE :herd AND ifnull(acOrientation, '') LIKE :orientation AND ifnull(acStatusHealth, '') LIKE :health AND adDateOfElim IS NULL order by homeGmid desc, acHolding asc, acGmid asc, acIsAutoID asc, acName, anQId desc")
    fun getAllLivestockNotEliminated(acSetOfAnimalType: String, breed: String, animalId: String, name: String,
                                     herd: String, orientation: String, health: String): DataSource.Factory<Int, LiveStockRoom>

	/**
	 * Milking list of one type. acOrientation <> 'MT' also drops rows whose acOrientation is null,
	 * because the comparison yields null. The query does not test adDateOfElim.
	 */
	@Query("SELECT * FROM tFA_LiveStock WHERE acSetOfAnimalType = :acSetOfAnimalType AND acStatus = 'IL' AND acOrientation <> 'MT' AND acSex = '2' ORDER BY homeGmid desc, acGmid, acAnimal asc")
	fun getAllMilking(acSetOfAnimalType: String): DataSource.Factory<Int, LiveStockRoom>

	/**
	 * Also keeps animals eliminated after eliminationDate, so a session dated before an
	 * elimination still lists that animal. A null classif or holding makes its equality null and
	 * empties the result. eliminationDate is bound through whatever DateTime converter the
	 * database registers.
	 */
	@Query("SELECT * FROM tFA_LiveStock WHERE acSetOfAnimalType = :acSetOfAnimalType AND acAnimalClassif = :classif AND homeGmid = 'T' AND acOrientation IN ('ML','CL','CO')  AND acSex = '2' AND acStatus = 'IL' AND acHolding = :holding AND acIsAutoID = 'F' AND (adDateOfElim > :eliminationDate OR adDateOfElim IS NULL) ORDER BY homeGmid desc, acHolding asc, acGmid asc, acIsAutoID asc, acName")
	fun getAllLivestockForMilking(acSetOfAnimalType: String, classif: String?, holding: String?, eliminationDate: DateTime): DataSource.Factory<Int, LiveStockRoom>

    /**
     * As getAllLivestockWithType, restricted to homeGmid 'T'. The homeGmid desc sort term is
     * therefore constant here.
     */
    @Query("SELECT * FROM tFA_LiveStock WHERE acSetOfAnimalType = :acSetOfAnimalType AND ifnull(acAnimalClassif, '') LIKE :classIf AND adDateOfElim IS NULL AND homeGmid = 'T' order by homeGmid desc, acHolding asc, acGmid asc, acIsAutoID asc, acName, anQId desc")
    fun getAllLivestockHomeGmid(acSetOfAnimalType: String, classIf: String): DataSource.Factory<Int, LiveStockRoom>

    /**
     * As getAllLivestockWithType, restricted to acIsAutoID 'F'.
     */
    @Query("SELECT * FROM tFA_LiveStock WHERE acSetOfAnimalType = :acSetOfAnimalType AND ifnull(acAnimalClassif, '') LIKE :classIf AND adDateOfElim IS NULL AND acIsAutoID = 'F' order by homeGmid desc, acHolding asc, acGmid asc, acIsAutoID asc, acName, anQId desc")
    fun getAllLivestockAutoID(acSetOfAnimalType: String, classIf: String): DataSource.Factory<Int, LiveStockRoom>

    /**
     * As getAllLivestockWithType, but only animals that have an elimination date.
     */
    @Query("SELECT * FROM tFA_LiveStock WHERE acSetOfAnimalType = :acSetOfAnimalType AND ifnull(acAnimalClassif, '') LIKE :classIf AND adDateOfElim IS NOT NULL order by homeGmid desc, acHolding asc, acGmid asc, acIsAutoID asc, acName, anQId desc")
    fun getAllLivestockEliminated(acSetOfAnimalType: String, classIf: String): DataSource.Factory<Int, LiveStockRoom>

    /**
     * Exact classification match: an empty acClassif selects animals whose classification is null
     * or ''. A null acClassif selects nothing. Runs synchronously.
     */
    @Query("SELECT * FROM tFA_LiveStock WHERE acSetOfAnimalType = :acSetOfAnimalType AND ifnull(acAnimalClassif, '') = :acClassif AND adDateOfElim IS NULL order by acName, anQId desc")
    fun getAllLivestockByTypeClassif(acSetOfAnimalType: String?, acClassif: String?): List<LiveStockRoom>

    /**
     * Eliminated counterpart of getAllLivestockNotEliminated. BETWEEN includes both ends, so an
     * elimination exactly at since or at before is kept. If since is later than before, nothing
     * matches.
     */
    @Query("SELECT * FROM tFA_LiveStock WHERE acSetOfAnimalType = :acSetOfAnimalType AND ifnull(acBreed, '') LIKE :breed AND ifnull(acAnimal, '') LIKE :animalId AND ifnull(acName, '') LIKE :name AND ifnull(acHerdCode, '')  LIKE :herd AND ifnull(acOrientation, '') LIKE :orientation AND ifnull(acStatusHealth, '') LIKE :health AND adDateOfElim IS NOT NULL AND adDateOfElim BETWEEN :since AND :before order by homeGmid desc, acHolding asc, acGmid asc, acIsAutoID asc, acName, anQId desc")
    fun getAllLivestockEliminatedWithDates(acSetOfAnimalType: String, breed: String, animalId: String, name: String,
                                           herd: String, orientation: String, health: String, since: DateTime, before: DateTime): DataSource.Factory<Int, LiveStockRoom>

    /**
     * Removes rows by primary key. Ids with no row are ignored, and an empty list deletes nothing.
     */
    @Query("DELETE FROM tFA_LiveStock WHERE anQId IN (:listAnQId)")
    fun deleteDeleted(listAnQId: List<Int>?)

    /**
     * Active animals of one type and classification whose acGmid is in the list, in insertion
     * order by anQId. Null type or classification returns nothing.
     */
    @Query("SELECT * FROM tFA_LiveStock WHERE acGmid IN (:gmid) AND acSetOfAnimalType = :setOfAnimalType AND acAnimalClassif = :classIf AND adDateOfElim IS NULL ORDER BY anQId")
    fun getAllAnimalsByGmid(gmid: List<String>?, setOfAnimalType : String?, classIf: String?): LiveData<List<LiveStockRoom>>

    /**
     * The gmid argument is compared with acHolding, not acGmid. Only the listed breeds are
     * returned, and an empty breed list returns nothing.
     */
    @Query("SELECT * FROM tFA_LiveStock WHERE acHolding = :gmid AND acSetOfAnimalType = :setOfAnimalType AND acBreed IN (:breeds) AND adDateOfElim IS NULL ORDER BY anQId")
    fun getAllAnimalsByGmidAndType(gmid: String?, setOfAnimalType: String?, breeds: List<String>?): DataSource.Factory<Int, LiveStockRoom>

    /**
     * Active animals of one type whose herd row (matched on herd code = animal acGMID) belongs to
     * acGMID and whose acGmid is also in listHerd. Animals whose herd code has no tFA_Herd row are
     * dropped by the inner join.
     */
    @Query("SELECT ls.* FROM tFA_LiveStock AS ls\n" +
            "JOIN tFA_Herd h ON h.acHerdCode = ls.acGMID\n" +
            "WHERE h.acGMID= :acGMID AND ls.acGmid IN (:listHerd) AND ls.acSetOfAnimalType = :acSetOfAnimalType AND ls.adDateOfElim IS NULL\n" +
            "ORDER BY ls.acGmid desc")
    /**
     * Synchronous, so Room rejects the call on the main thread unless the database allows
     * main-thread queries.
     */
    fun getLivestockFeeding(acGMID: String?, acSetOfAnimalType: String?, listHerd: List<String>?): List<LiveStockRoom>

    /**
     * Counts join rows: non-zero when the animal's type equals the configured pig or equine set.
     * The value grows if tFA_Param holds several matching rows. An unknown anQId gives 0.
     */
    @Query("select count(*) from tFA_LiveStock ls \n" +
            "join tFA_Param p on acSetOfAnimalType = acSetOfItemPig or acSetOfAnimalType = acSetOfItemEquine \n" +
            "where ls.anQId = :index")
    fun isLivestockPigOrHorse(index: Int): LiveData<Int>

    @Query("select count(*) from tFA_LiveStock ls \n" +
            "join tFA_Param p on acSetOfAnimalType = acSetOfItemPig \n" +
            "where ls.anQId = :index")
    /**
     * Same SQL as isLivestockPigNo, delivered as LiveData.
     */
    fun isLivestockPig(index: Int): LiveData<Int>

    @Query("select count(*) from tFA_LiveStock ls \n" +
            "join tFA_Param p on acSetOfAnimalType = acSetOfItemSmallCattle \n" +
            "where ls.anQId = :index")
    /**
     * Non-zero only for the configured small-cattle set.
     */
    fun isLivestockGoatOrSheep(index: Int): LiveData<Int>

    @Query("select count(*) from tFA_LiveStock ls \n" +
            "join tFA_Param p on acSetOfAnimalType = acSetOfItemPig \n" +
            "where ls.anQId = :index")
    /**
     * Synchronous twin of isLivestockPig.
     */
    fun isLivestockPigNo(index: Int): Int

    @Query("select count(*) from tFA_LiveStock ls \n" +
            "join tFA_Param p on acSetOfAnimalType = acSetOfItemEquine \n" +
            "where ls.anQId = :index")
    /**
     * Synchronous. Non-zero only for the configured equine set.
     */
    fun isLivestockHorse(index: Int): Int

    /**
     * A scalar subquery over tFA_Param yields the first row's pig set, or null if the table is
     * empty. With null the equality fails and the list is empty.
     */
    @Query("select * from tFA_LiveStock \n" +
            "where acSetOfAnimalType = (SELECT tfp.acSetOfItemPig FROM tFA_Param tfp) \n" +
            "and adDateOfElim IS NULL \n" +
            "and acIsAutoID = 'T'")
    fun getFatteningPigsForTransfer(): DataSource.Factory<Int, LiveStockRoom>

    /**
     * Non-zero for the small-cattle or pig set. A type equal to both sets would count twice.
     */
    @Query("select count(*) from tFA_LiveStock ls join tFA_Param p on acSetOfAnimalType = acSetOfItemSmallCattle or  acSetOfAnimalType = acSetOfItemPig where ls.anQId = :index")
    fun isLivestockSheepOrGoatOrPig(index: Int): Int

    /**
     * Non-zero only for the configured cattle set.
     */
    @Query("select count(*) from tFA_LiveStock ls join tFA_Param p on acSetOfAnimalType = acSetOfItemCattle where ls.anQId = :index")
    fun isLivestockCow(index: Int): Int

    /**
     * REPLACE deletes any existing row that collides on the primary key or a unique index, then
     * inserts the new one. Re-importing a list therefore overwrites rather than fails.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<LiveStockRoom>)

    /**
     * Weighing list for one holding and type. An empty acIsAutoID disables that test. Animals
     * eliminated on or after adDate stay listed. Only the seven named columns are read into each
     * LiveStockRoom.
     */
    @Query("SELECT anQId, acAnimal, acName, adDateBirth, acSetOfAnimalType, adDateOfElim, acBreed\n" +
            "FROM tfa_livestock\n" +
            "WHERE acHolding = :acHolding AND (acIsAutoID = :acIsAutoID OR :acIsAutoID = '') AND acSetOfAnimalType = :acSetOfAnimalType AND (adDateOfElim is null OR adDateOfElim >= :adDate)")
    fun getAllLivestockWeighing(acHolding: String, acIsAutoID: String, acSetOfAnimalType: String, adDate: DateTime): DataSource.Factory<Int, LiveStockRoom>

    @Query("SELECT anQId, acAnimal, acName, adDateBirth, acSetOfAnimalType, adDateOfElim, acBreed\n" +
            "FROM tfa_livestock\n" +
            "WHERE acAnimal IN (:animalsList)")
    /**
     * Same column subset, chosen by the animal ids received over Bluetooth. An empty list yields
     * no rows.
     */
    fun getAllLivestockWeighingBluetooth(animalsList: List<String>?): DataSource.Factory<Int, LiveStockRoom>

    /**
     * Counts active animals across all listed types. Types absent from the table add 0, and an
     * empty list gives 0.
     */
    @Query("select count(*) from tFA_Livestock where acSetOfAnimalType in (:animalType) and adDateOfElim is null")
    fun getNumberOfActiveAnimalsByType(animalType: List<String>?): LiveData<Int>

    /**
     * Every animal of the type, flagged 'T' in both wasSelected and acIsSelected when a health row
     * exists for anGroupInputID. A null anGroupInputID never matches, so all flags are 'F'. Two
     * health rows for one animal and group produce two result rows.
     */
    @Query("SELECT tlv.anQId, tlv.acAnimal, tlv.acName, tlv.acHolding, tlv.acGmid, thlt.anPriceNotice, case when thlt.acAnimal is null then 'F' else 'T' end wasSelected, case when thlt.acAnimal is null then 'F' else 'T' end acIsSelected\n" +
            "FROM tfa_livestock tlv\n" +
            "LEFT JOIN tfa_livestockhealth thlt ON thlt.acAnimal = tlv.acAnimal AND thlt.anGroupInputID = :anGroupInputID\n" +
            "WHERE tlv.acSetOfAnimalType = :acSetOfAnimalType")
    fun getAllLivestockGroupHealth(acSetOfAnimalType: String, anGroupInputID: Int?): LiveData<List<LivestockRoomOnTreatment>>
}

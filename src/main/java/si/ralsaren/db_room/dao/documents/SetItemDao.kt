/*
 * Room access to tHE_SetItem, the item catalogue. Most reads narrow items by item set or
 * classification, often using set codes stored in tFA_Param. Paged lists come back as
 * DataSource.Factory for the paging library, and observable reads come back as LiveData. Two reads
 * (getAllMedicine and getItemsForMeals) return plain lists on the calling thread. insertAll
 * replaces conflicting rows, and deleteDeleted removes rows by anQId.
 */
package si.ralsaren.db_room.dao.documents

import android.arch.lifecycle.LiveData
import android.arch.paging.DataSource
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.documents.SetItem

@Dao
interface SetItemDao {

    /**
     * The factory lets a paged list load items in pages ordered by acIdent, rather than loading
     * the whole table at once.
     */
    @Query("SELECT * FROM tHE_SetItem ORDER BY acIdent ASC")
    fun getAll(): DataSource.Factory<Int, SetItem>

    @Query("SELECT * FROM tHE_SetItem WHERE acClassif = :acClassif ORDER BY acIdent ASC ")
    fun getAllFillterdByAcClassif(acClassif: String): DataSource.Factory<Int, SetItem>

    /**
     * The subquery collects the cattle, small cattle, equine and pig set codes from every
     * tFA_Param row. The poultry set is not among them. RTRIM removes padding from the returned
     * codes.
     */
    @Query("SELECT anQId, RTRIM(acIdent) as acIdent, RTRIM(acClassif) as acClassif, RTRIM(acSetOfItem) as acSetOfItem \n" +
            "FROM tHE_SetItem \n" +
            "WHERE acSetOfItem in (SELECT tfp.acSetOfItemCattle FROM tFA_Param AS tfp \n" +
            "UNION ALL \n" +
            "SELECT tfp.acSetOfItemSmallCattle FROM tFA_Param AS tfp \n" +
            "UNION ALL \n" +
            "SELECT tfp.acSetOfItemEquine FROM tFA_Param AS tfp \n" +
            "UNION ALL \n" +
            "SELECT tfp.acSetOfItemPig FROM tFA_Param AS tfp)")
    fun getAllBreeds(): LiveData<List<SetItem>>

    @Query("SELECT anQId, RTRIM(acSetOfItem) as acSetOfItem, RTRIM(acClassif) as acClassif, RTRIM(acIdent) as acIdent \n" +
            "FROM tHE_SetItem \n" +
            "WHERE acSetOfItem = :setOfAnimalType order by acIdent")
    /**
     * The result is sorted by the untrimmed acIdent column.
     */
    fun getAllBreedsOfAnimalType(setOfAnimalType: String?): LiveData<List<SetItem>>

    /**
     * Only items in the given classification whose acSerialNo is exactly 'K' are returned.
     */
    @Query("SELECT anQId, RTRIM(acIdent) as acIdent, RTRIM(acClassif) as acClassif, RTRIM(acSetOfItem) as acSetOfItem \n" +
            "FROM tHE_SetItem \n" +
            "WHERE acClassif = :fatteningType AND acSerialNo = 'K'")
    fun getAllBreedsByClassif(fatteningType: String): LiveData<List<SetItem>>

    /**
     * This is a blocking read. The scalar subquery uses the first tFA_Param row only, and only
     * four columns are read into each item.
     */
    @Query("SELECT anQId, RTRIM(acIdent) as acIdent, acName, RTRIM(acUm) as acUm \n" +
            "FROM tHE_SetItem \n" +
            "WHERE acSetOfItem = (SELECT tfp.acSetOfItemMedical FROM tFA_Param AS tfp)")
    fun getAllMedicine(): List<SetItem>

    /**
     * Each of the three branches (cow, goat, sheep) finds the item whose acName equals the milk
     * identity stored in tFA_Param. A branch yields a row only if acClassif equals that branch's
     * tFA_Param classification and some item in set animalType carries it. For example, if
     * acClassif equals acClassifGoat and such an item exists, the goat milk item is returned with
     * acClassifGoat as its acClassif. The LiveData emits only the first row.
     */
    @Query("SELECT SI.anQId, acUm, acIdent, p.acClassifCattle as acClassif \n" +
            "FROM tHE_SetItem as SI JOIN tFA_Param AS p ON si.acName=p.acIdentCowMilk \n" +
            "where p.acClassifCattle in (select distinct acClassif from tHE_SetItem \n" +
            "where acSetOfItem = :animalType and acClassif = :acClassif)\n" +
            "UNION ALL \n" +
            "SELECT SI.anQId, acUm, acIdent, p.acClassifGoat as acClassif \n" +
            "FROM tHE_SetItem as SI JOIN tFA_Param AS p ON si.acName=p.acIdentGoatMilk \n" +
            "where p.acClassifGoat in (select distinct acClassif from tHE_SetItem \n" +
            "where acSetOfItem = :animalType and acClassif = :acClassif) \n" +
            "UNION ALL \n" +
            "SELECT SI.anQId, acUm, acIdent, p.acClassifSheep as acClassif \n" +
            "FROM tHE_SetItem as SI JOIN tFA_Param AS p ON si.acName=p.acIdentSheepMilk \n" +
            "where p.acClassifSheep in (select distinct acClassif from tHE_SetItem \n" +
            "where acSetOfItem = :animalType and acClassif = :acClassif)")
    fun getMilkAcUm(animalType: String?, acClassif: String?): LiveData<SetItem>

    /**
     * This inner join returns only items in the tFA_Param activity set. Its SQL matches
     * getAllStableTasks except for the anQId alias.
     */
    @Query("SELECT i.anQId, RTRIM(acIdent) as acIdent, acName, acSetOfItem, RTRIM(acClassif) as acClassif\n" +
            "FROM tHE_SetItem i\n" +
            "JOIN tFA_Param p ON i.acSetOfItem = p.acSetOfItemGmidActivities")
    fun getStableTasks(): LiveData<List<SetItem>>

    @Query("SELECT i.anQId as anQId, RTRIM(acIdent) as acIdent, acName, acSetOfItem, RTRIM(acClassif) as acClassif \n" +
            "FROM tHE_SetItem i \n" +
            "JOIN tFA_Param p ON i.acSetOfItem=p.acSetOfItemGmidActivities")
    fun getAllStableTasks(): LiveData<List<SetItem>>

    /**
     * IN accepts the medicine set code of any tFA_Param row, while getAllMedicine uses the first
     * row only. All columns are read, sorted by acIdent.
     */
    @Query("SELECT * from tHE_SetItem where acSetOfItem in (select acSetOfItemMedical from tFA_Param) order by acIdent")
    fun getAllMedicines(): LiveData<List<SetItem>>

    @Insert(onConflict = REPLACE)
    fun insertAll(array: List<SetItem>) //Vstavi vse

    @Query("DELETE FROM tHE_SetItem WHERE anQId IN (:listAnQId)")
    fun deleteDeleted(listAnQId: List<Int>?)

    /* Vrne specificne postavke */
    @Query("SELECT * FROM tHE_SetItem\n" +
            "WHERE acClassif IN (:classif) AND (acIdent not in (select acIdent from tfa_FD_mealItem WHERE acMeal = :acMeal) OR acIdent = :acIdent)\n" +
            "ORDER BY acName")
    /**
     * This returns items in any of the given classifications, leaving out those already used in
     * meal acMeal. The item named by acIdent stays in the list even if it is already used, so an
     * existing meal line still finds its current item. Results are sorted by acName. The query is
     * blocking, and Room expands the array into one parameter per element.
     */
    fun getItemsForMeals(classif: Array<String>, acMeal: String?, acIdent: String?): List<SetItem>

}

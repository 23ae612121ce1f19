/*
 * Room queries over tFA_Param, which the code treats as a single settings row. Each getter selects
 * one or more columns and returns them either synchronously as a nullable value or as LiveData
 * that emits again when the table changes. Rows are written through insertAll, which replaces rows
 * with clashing keys.
 */
package si.ralsaren.db_room.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import si.ralsaren.db_room.model.TfaParamRoom

@Dao
interface TfaParamDao {
    /**
     * Room maps the result to one object, so if the table held several rows only the first would
     * be delivered.
     */
    @Query("SELECT * FROM tFA_Param")
    fun getAllParamData(): LiveData<TfaParamRoom>

    /**
     * This is the synchronous form, and it returns null when the table is empty; Room rejects it
     * on the main thread unless main-thread queries are allowed.
     */
    @Query("SELECT * FROM tFA_Param")
    fun getAllParamDataNoLive(): TfaParamRoom?

    @Query("SELECT RTRIM(acVetServiceHealth) as acVetServiceHealth \nFROM tFA_Param")
    fun getVetServiceHealth(): String?

    @Query("SELECT acEggProductionTypeOfPicking FROM tFA_Param")
    fun getTypeOfEggCollection(): LiveData<String>

    /**
     * This getter and the ones beside it return a single column of the settings row.
     */
    @Query("SELECT acEggProductionWarehouse FROM tFA_Param")
    fun getDefaultEggWarehouse(): LiveData<String>

    /**
     * The nullable element type lets the LiveData carry a NULL column value.
     */
    @Query("SELECT acFDNWOArt\nFROM tFA_Param")
    fun getDefaultFeedingTask(): LiveData<String?>

    /**
     * The plain String? getters run synchronously and yield null both for an empty table and for a
     * NULL column.
     */
    @Query("select acSetOfItemCattle from tFA_Param")
    fun getCattleSetOfAnimalType(): String?

    @Query("select acSetOfItemSmallCattle from tFA_Param")
    fun getSmallCattleSetOfAnimalType(): String?

    @Query("select acSetOfItemPig from tFA_Param")
    fun getPigSetOfAnimalType(): String?

    @Query("select acSetOfItemPoultry from tFA_Param")
    fun getPoultrySetOfAnimalType(): String?

    @Query("select acSetOfItemEquine from tFA_Param")
    fun getHorsesSetOfAnimalType(): String?

    @Query("select count(*) from tFA_Param \nwhere acSetOfItemPig = :animalType or acSetOfItemEquine = :animalType")
    fun isPigOrHorse(animalType: String?): Int

    @Query("select acClassifCattle from tFA_Param")
    fun getCattleClassif(): String?

    @Query("select acClassifSheep from tFA_Param")
    fun getSheepClassif(): String?

    @Query("select acClassifGoat from tFA_Param")
    fun getGoatClassif(): String?

    @Query("select acSetOfItemOilExternalTasks from tFA_Param")
    fun getAcSetOfItemOilExternalTasks(): String?

    @Query("select acSetOfItemWineExternalTasks from tFA_Param")
    fun getAcSetOfItemWineExternalTasks(): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<TfaParamRoom>)
}

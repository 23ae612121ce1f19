/*
 * Manages feeding meals. insertAll upserts them and deleteDeleted removes rows by anQId. The reads
 * filter on status 'A', except getAllMeal, which pages every meal sorted by animal type name, then
 * meal.
 */
package si.ralsaren.db_room.dao.livestock

import android.arch.lifecycle.LiveData
import android.arch.paging.DataSource
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.livestock.meals.Meal
import si.ralsaren.farming.livestock.meals.model.MealWithItems

@Dao
interface MealDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<Meal>)

    /**
     * Meals whose acStatus is anything other than 'A', including null, are left out.
     */
    @Query("select * from tFA_FD_Meal WHERE acStatus = 'A'")
    fun getAll(): LiveData<List<Meal>>

    @Query("select * from tFA_FD_Meal order by acAnimalTypeName, acMeal")
    fun getAllMeal(): DataSource.Factory<Int, Meal>

    /**
     * The pig type comes from a scalar subquery on tfa_param. If that table is empty the subquery
     * yields null, and no meal matches.
     */
    @Query("select * from tFA_FD_Meal \n"+
        "where acAnimalType = (select acSetOfItemPig from tfa_param) AND acStatus='A'")
    fun getMealsForPigs(): LiveData<List<Meal>>

    @Query("select *\n" +
            "from tFA_FD_Meal\n" +
            "where acAnimalType = :acAnimalType AND acStatus='A'")
    fun getMealsForAnimalType(acAnimalType: String): LiveData<List<Meal>>

    /**
     * There is no status filter here, and it emits null when no meal has that code.
     */
    @Query("select *\n" +
            "from tFA_FD_Meal\n" +
            "where acMeal = :meal")
    fun getMealWithItems(meal: String): LiveData<MealWithItems?>

    @Query("DELETE FROM tFA_FD_Meal WHERE anQId IN (:listAnQId)")
    fun deleteDeleted(listAnQId: List<Int>?)

}

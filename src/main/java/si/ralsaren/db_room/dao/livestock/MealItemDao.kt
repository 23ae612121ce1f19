/*
 * Bulk-upserts, fully reads and deletes by anQId the rows of tFA_FD_MealItem, all as blocking
 * calls that return plain values.
 */
package si.ralsaren.db_room.dao.livestock

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.livestock.meals.MealItem

@Dao
interface MealItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list:List<MealItem>)


    @Query("select * from tFA_FD_MealItem")
    fun getAllMealItems(): List<MealItem>

    /**
     * Room expands the list into one bind parameter per element.
     */
    @Query("DELETE FROM tFA_FD_MealItem WHERE anQId IN (:listAnQId)")
    fun deleteDeleted(listAnQId: List<Int>?)
}

/*
 * Stores lactation rows and serves one animal's lactations through a paging DataSource.Factory.
 */
package si.ralsaren.db_room.dao.livestock

import android.arch.paging.DataSource
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.livestock.LivestockMilkLactation

@Dao
interface LivestockLactationCycleDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<LivestockMilkLactation>)

    /**
     * Rows are ordered by anNo descending, so the highest-numbered lactation is the first item
     * paged in.
     */
    @Query("SELECT * FROM tFA_LiveStockMilkLactation WHERE acAnimal = :acAnimal ORDER BY anNo DESC")
    fun getLactation(acAnimal: String): DataSource.Factory<Int, LivestockMilkLactation>
}

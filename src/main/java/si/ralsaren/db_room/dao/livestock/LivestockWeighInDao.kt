/*
 * Upserts weighing records, observes them per animal and type, and deletes them by anQId.
 */
package si.ralsaren.db_room.dao.livestock

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.livestock.LivestockWeighInRoom

@Dao
interface LivestockWeighInDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<LivestockWeighInRoom>)

    /**
     * Both animal and type must match. No ORDER BY is given, so row order is not specified.
     */
    @Query("select * from tFA_LiveStockWeighIn where acAnimal = :animal and acSetOfAnimalType = :animalType")
    fun getWeighingForAnimal(animal: String?, animalType: String?): LiveData<List<LivestockWeighInRoom>>

    /**
     * An empty list deletes nothing.
     */
    @Query("DELETE FROM tFA_LiveStockWeighIn WHERE anQId IN (:listAnQId)")
    fun deleteDeleted(listAnQId: List<Int>?)
}

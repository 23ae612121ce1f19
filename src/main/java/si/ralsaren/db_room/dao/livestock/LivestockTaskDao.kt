/*
 * Upserts livestock task rows and observes one animal's tasks together with their workers as
 * LivestockTaskWithWorkers.
 */
package si.ralsaren.db_room.dao.livestock

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.livestock.LivestockTaskRoom
import si.ralsaren.farming.livestock.model.LivestockTaskWithWorkers

@Dao
interface LivestockTaskDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<LivestockTaskRoom>)

    /**
     * Tasks come newest first by adDate, and a null animal matches nothing, which gives an empty
     * list.
     */
    @Query("select * from tFA_LivestockTasks where acAnimal = :animal order by adDate desc")
    fun getAllForAnimal(animal: String?): LiveData<List<LivestockTaskWithWorkers>>


}

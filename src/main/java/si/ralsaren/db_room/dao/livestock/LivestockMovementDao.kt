/*
 * Upserts livestock movement rows and observes one animal's movement history.
 */
package si.ralsaren.db_room.dao.livestock

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.livestock.LivestockMovementRoom

@Dao
interface LivestockMovementDao {

    /**
     * Returns the newest move date first, and moves on the same date fall back to anQId ascending.
     * For example, ids 7 and 4 on one day come out as 4, then 7.
     */
    @Query("select * from tFA_LivestockMovements where acAnimal = :animal order by anMoveDate desc, anQId asc")
    fun getAllByAnimal(animal: String?): LiveData<List<LivestockMovementRoom>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<LivestockMovementRoom>)
}

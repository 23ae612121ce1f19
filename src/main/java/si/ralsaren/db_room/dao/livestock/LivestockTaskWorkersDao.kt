/*
 * Writes and deletes task-worker rows, matching on anQId for deletes, and has no read query of its
 * own.
 */
package si.ralsaren.db_room.dao.livestock

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.livestock.LivestockTaskWorkersRoom

@Dao
interface LivestockTaskWorkersDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<LivestockTaskWorkersRoom>)

    /**
     * Only rows whose anQId is listed are removed, and an empty list removes none.
     */
    @Query("DELETE FROM tFA_LiveStockTaskWorkers WHERE anQId IN (:listAnQId)")
    fun deleteDeleted(listAnQId: List<Int>?)
}

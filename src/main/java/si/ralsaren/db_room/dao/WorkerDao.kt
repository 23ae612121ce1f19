/*
 * Room access to tHR_Prsn: all rows as LiveData sorted by acWorker, plus a bulk insert that
 * replaces rows with clashing keys.
 */
package si.ralsaren.db_room.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import si.ralsaren.db_room.model.WorkerRoom

@Dao
interface WorkerDao {
    @Query("SELECT * FROM tHR_Prsn ORDER BY acWorker ASC")
    fun getAll(): LiveData<List<WorkerRoom>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<WorkerRoom>)
}

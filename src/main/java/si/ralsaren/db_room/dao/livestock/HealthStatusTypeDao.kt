/*
 * Caches health status types: insertAll writes them and getAll observes the whole table.
 */
package si.ralsaren.db_room.dao.livestock

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.livestock.HealthStatusTypeRoom

@Dao
interface HealthStatusTypeDao {

    /**
     * The query is unfiltered, and observers get a fresh list each time the table changes,
     * including after insertAll.
     */
    @Query("SELECT * FROM tFA_SetOfAnimalStatus")
    fun getAll(): LiveData<List<HealthStatusTypeRoom>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<HealthStatusTypeRoom>)
}

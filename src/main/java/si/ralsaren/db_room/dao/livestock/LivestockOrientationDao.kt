/*
 * Holds livestock orientation rows, offering each read both as a blocking list and as LiveData,
 * plus a lookup by anQId.
 */
package si.ralsaren.db_room.dao.livestock

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.livestock.LivestockOrientationRoom

@Dao
interface LivestockOrientationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<LivestockOrientationRoom>)

    @Query("SELECT * FROM tFA_SetLiveStockOrientation")
    fun getAllLiveData(): LiveData<List<LivestockOrientationRoom>>

    /**
     * This query blocks, so call it off the main thread, since Room rejects main-thread queries
     * unless configured otherwise.
     */
    @Query("SELECT * FROM tFA_SetLiveStockOrientation")
    fun getAll(): List<LivestockOrientationRoom>

    /**
     * Excludes types ML, CL and SC. A row with a null acType is also excluded, because NOT IN
     * against NULL evaluates to unknown.
     */
    @Query("select * from tFA_SetLiveStockOrientation \n" +
            "where acType not in ('ML', 'CL', 'SC')")
    fun getAllForPigsAndHorses(): List<LivestockOrientationRoom>

    /**
     * Applies the same filter as getAllForPigsAndHorses, but is observed rather than read once.
     */
    @Query("select * from tFA_SetLiveStockOrientation \n" +
            "where acType not in ('ML', 'CL', 'SC')")
    fun getAllForPigsAndHorsesLiveData(): LiveData<List<LivestockOrientationRoom>>


    /**
     * Null when no row has the id.
     */
    @Query("SELECT * FROM tFA_SetLiveStockOrientation WHERE anQId = :id")
    fun getById(id: Int): LivestockOrientationRoom?
}

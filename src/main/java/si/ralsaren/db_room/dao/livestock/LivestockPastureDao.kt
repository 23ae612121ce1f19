/*
 * Upserts pasture records and pages through all of them, newest adDate first, through a
 * DataSource.Factory.
 */
package si.ralsaren.db_room.dao.livestock

import android.arch.paging.DataSource
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.livestock.LivestockPastureRoom

@Dao
interface LivestockPastureDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<LivestockPastureRoom>)

    /**
     * There is no animal filter, so every pasture row in the table is paged.
     */
    @Query("SELECT * FROM tFA_LivestockPasture ORDER BY adDate DESC")
    fun getAllLivestockPasturePaged(): DataSource.Factory<Int, LivestockPastureRoom>


}

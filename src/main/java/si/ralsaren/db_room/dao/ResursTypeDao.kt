/*
 * Room DAO that reads every tHF_SetResursType row synchronously and stores lists of them,
 * replacing rows that share a key.
 */
package si.ralsaren.db_room.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.SetResursTypeRoom

@Dao
interface ResursTypeDao {
    @Query("select * from tHF_SetResursType")
    fun getAllSetResursTypes(): List<SetResursTypeRoom>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<SetResursTypeRoom>)
}

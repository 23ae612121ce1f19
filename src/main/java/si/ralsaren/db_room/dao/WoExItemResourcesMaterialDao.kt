/*
 * Room access to tHF_WOExItemResourcesMaterial: a bulk insert that replaces rows with clashing
 * keys, a synchronous read of every row, and deletion of the rows whose anQId is in a given list.
 */
package si.ralsaren.db_room.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import si.ralsaren.db_room.model.WoExItemResourcesMaterialRoom

@Dao
interface WoExItemResourcesMaterialDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<WoExItemResourcesMaterialRoom>)

    @Query("select * from tHF_WOExItemResourcesMaterial")
    fun getAllSetResursesMaterial(): List<WoExItemResourcesMaterialRoom>

    @Query("DELETE FROM tHF_WOExItemResourcesMaterial WHERE anQId IN (:listAnQId)")
    fun deleteDeleted(listAnQId: List<Int>?)
}

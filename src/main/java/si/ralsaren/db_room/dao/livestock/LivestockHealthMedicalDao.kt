/*
 * Writes and deletes rows of the health-medical table, and it has no read query of its own.
 */
package si.ralsaren.db_room.dao.livestock

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.livestock.LivestockMedicalRoom

@Dao
interface LivestockHealthMedicalDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<LivestockMedicalRoom>)

    /**
     * Ids that are not in the table are ignored, and an empty list removes nothing.
     */
    @Query("DELETE FROM tFA_LiveStockHealthMedical WHERE anQId IN (:listAnQId)")
    fun deleteDeleted(listAnQId: List<Int>?)
}

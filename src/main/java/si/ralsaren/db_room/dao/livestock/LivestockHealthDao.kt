/*
 * Keeps animal health records. insertAll upserts by key, deleteDeleted removes rows by anQId, and
 * getHealthForAnimal observes one animal's records as HealthWithMedicines objects.
 */
package si.ralsaren.db_room.dao.livestock

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.livestock.LivestockHealthRoom
import si.ralsaren.farming.livestock.health.HealthWithMedicines

@Dao
interface LivestockHealthDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<LivestockHealthRoom>)

    /**
     * Records come newest first by adDate, and an animal with no records yields an empty list, not
     * null.
     */
    @Query("SELECT * FROM tFA_LivestockHealth where acAnimal = :acAnimal order by adDate desc")
    fun getHealthForAnimal(acAnimal: String): LiveData<List<HealthWithMedicines>>

    /**
     * Rows are matched on anQId only, and an empty id list deletes nothing.
     */
    @Query("DELETE FROM tFA_LivestockHealth WHERE anQId IN (:listAnQId)")
    fun deleteDeleted(listAnQId: List<Int>?)
}

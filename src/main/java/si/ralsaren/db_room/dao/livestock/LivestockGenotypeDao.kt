/*
 * Stores livestock genotype rows: insertAll upserts them and getAll observes the full table.
 */
package si.ralsaren.db_room.dao.livestock

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.livestock.LivestockGenotypeRoom

@Dao
interface LivestockGenotypeDao {
    /**
     * There is no filter or ordering, so every genotype row comes back in unspecified order.
     */
    @Query("SELECT * FROM tFA_LivestockGenotype")
    fun getAll(): LiveData<List<LivestockGenotypeRoom>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<LivestockGenotypeRoom>)
}

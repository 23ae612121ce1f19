/*
 * Bulk-upserts VetEventTypeRoom rows with REPLACE, so a clashing row overwrites the stored one,
 * and streams all rows of tFA_SetVetEventType as LiveData.
 */
package si.ralsaren.db_room.dao.livestock

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.livestock.VetEventTypeRoom

@Dao
interface VetEventTypeDao {

    @Insert(onConflict = REPLACE)
    fun insertAll(array: List<VetEventTypeRoom>)


    @Query("SELECT * FROM tFA_SetVetEventType")
    fun getAll(): LiveData<List<VetEventTypeRoom>>

}

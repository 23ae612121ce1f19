/*
 * Stores bull register rows and exposes the active ones as observable data.
 */
package si.ralsaren.db_room.dao.livestock

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.livestock.BullRegisterRoom

@Dao
interface BullRegisterDao {


    /**
     * Only rows whose acIsActive is exactly 'T' are returned, and the LiveData emits again after
     * inserts into this table.
     */
    @Query("SELECT * FROM tFA_BullRegister WHERE acIsActive = 'T'")
    fun getAllByActive(): LiveData<List<BullRegisterRoom>>

    /**
     * With REPLACE, a row that conflicts on its key is overwritten instead of failing the whole
     * batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<BullRegisterRoom>)
}

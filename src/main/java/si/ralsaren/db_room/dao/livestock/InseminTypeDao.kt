package si.ralsaren.db_room.dao.livestock

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.livestock.InseminTypeRoom

@Dao
interface InseminTypeDao {

    @Query("SELECT * FROM tFA_SetLiveStockInseminType")
    fun getAllInseminType(): LiveData<List<InseminTypeRoom>>

    /**
     * Null for an unmatched or null name; if several rows share the name, one is returned.
     */
    @Query("SELECT * FROM tFA_SetLiveStockInseminType WHERE acName = :name")
    fun getInseminTypeByName(name: String?): InseminTypeRoom?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(array: List<InseminTypeRoom>)
}

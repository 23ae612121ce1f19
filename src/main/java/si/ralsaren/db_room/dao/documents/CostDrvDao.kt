/*
 * Room access to tHE_CostDrv. It exposes the whole table as observable LiveData and bulk-inserts
 * rows, replacing any row with the same primary key.
 */
package si.ralsaren.db_room.dao.documents

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.documents.CostDrvRoom

@Dao
interface CostDrvDao {

    @Query("SELECT * FROM tHE_CostDrv")
    fun getAll():LiveData<List<CostDrvRoom>>

    @Insert(onConflict = REPLACE)
    fun insertAll(array: List<CostDrvRoom>) //Vstavi vse
}

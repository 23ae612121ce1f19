/*
 * Room access to tHE_SetProdSt. It observes every row as LiveData and bulk-inserts rows, replacing
 * any with a matching primary key.
 */
package si.ralsaren.db_room.dao.documents

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.documents.SetProdStRoom

@Dao
interface SetProdStDao {

    @Query("SELECT * FROM tHE_SetProdSt")
    fun getAll(): LiveData<List<SetProdStRoom>>

    @Insert(onConflict = REPLACE)
    fun insertAll(list: List<SetProdStRoom>) //Vstavi vse
}

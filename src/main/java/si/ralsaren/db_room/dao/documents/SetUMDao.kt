/*
 * Room access to tHE_SetUM. It observes all rows as LiveData sorted by acUM and bulk-inserts rows,
 * replacing any with the same primary key.
 */
package si.ralsaren.db_room.dao.documents

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.documents.SetUM

@Dao
interface SetUMDao {

    @Query("SELECT * FROM tHE_SetUM ORDER BY acUM ASC")
    fun getAll():LiveData<List<SetUM>>

    @Insert(onConflict = REPLACE)
    fun insertAll(array:List<SetUM>) //Vstavi vse
}

/*
 * Room access to tFA_SetOfUse: an observable read and a bulk insert that replaces rows with
 * clashing keys.
 */
package si.ralsaren.db_room.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import si.ralsaren.db_room.model.SetOfUse

@Dao
interface SetOfUseDao{
    /**
     * Only rows with anType 5 are returned, sorted by acName, and the LiveData emits again after
     * any change to the table.
     */
    @Query("SELECT * FROM tFA_SetOfUse WHERE anType = 5 ORDER BY acName ASC")
    fun getAll(): LiveData<List<SetOfUse>>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<SetOfUse>)
}

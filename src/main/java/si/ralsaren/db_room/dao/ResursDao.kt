/*
 * Room DAO for tHF_SetResurs that splits the table into views by acSetOfResurs and by whether
 * acKey is set; most reads are LiveData, and bulk inserts overwrite rows with matching keys.
 */
package si.ralsaren.db_room.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.SetResursRoom

@Dao
interface ResursDao {
    @Query("select * from tHF_SetResurs where acKey is not null and acKey != ''")
    fun getAllSetResursesTools(): LiveData<List<SetResursRoom>>
    @Query("select * from tHF_SetResurs")
    fun getAllSetResurses(): List<SetResursRoom>
    @Query("select * from tHF_SetResurs where acSetOfResurs = 'EQU'")
    fun getLivestockTools(): LiveData<List<SetResursRoom>>
    /**
     * The <> test also drops rows whose acSetOfResurs is null, because a comparison with NULL
     * yields NULL; getAllToolsNoLbr keeps rows whose acKey is null or empty.
     */
    @Query("select * from tHF_SetResurs where acKey is not null and acKey != '' and acSetOfResurs <> 'LBR'")
    fun getAllTools(): LiveData<List<SetResursRoom>>
    @Query("select * from tHF_SetResurs where acKey is not null and acKey != '' and acSetOfResurs = 'LBR'")
    fun getAllWorkers(): LiveData<List<SetResursRoom>>
    @Query("select * from tHF_SetResurs where acSetOfResurs <> 'LBR'")
    fun getAllToolsNoLbr():LiveData<List<SetResursRoom>>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<SetResursRoom>)


}

/*
 * Upserts rows into tFA_SetLSReprodResultType and exposes all of them as LiveData that Room
 * re-queries after the table changes, so a later insertAll reaches existing observers.
 */
package si.ralsaren.db_room.dao.livestock

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.livestock.ReprodResultTypeRoom

@Dao
interface ReprodResultTypeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(array: List<ReprodResultTypeRoom>)


    @Query("SELECT * FROM tFA_SetLSReprodResultType")
    fun getAllResultType(): LiveData<List<ReprodResultTypeRoom>>

}

/*
 * Room access to tZE_SetDash: a replacing bulk insert, and a synchronous read limited to acType G
 * or C and to the keys in the list.
 */
package si.ralsaren.db_room.dao.chart

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import si.ralsaren.db_room.model.chart.Chart

@Dao
interface ChartDao{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list:List<Chart>)

    @Query("SELECT * FROM tZE_SetDash Where (acType='G' or acType='C') and acKey in (:acKeyList)")
    fun getAll(acKeyList:List<String>): List<Chart>
}

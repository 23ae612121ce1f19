/*
 * Room DAO over tFA_LiveStock that exposes all rows as a paged data source, sorted on five
 * columns, and a count of the table's rows.
 */
package si.ralsaren.db_room.dao.test

import android.arch.paging.DataSource
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.livestock.LiveStockRoom

@Dao
interface TestLivestockDao{

    @Query("SELECT * FROM tFA_LiveStock order by homeGmid desc, acHolding asc, acIsAutoID asc, acGmid asc, acName" )
    fun getAll(): DataSource.Factory<Int, LiveStockRoom>

    @Query("SELECT COUNT(*) FROM tFA_LiveStock order by homeGmid desc, acHolding asc, acIsAutoID asc, acGmid asc, acName" )
    fun getNumberAll(): Int
}

/*
 * Room DAO for tHF_LinkWoExItemResWoExItemRes rows, which are written in bulk with overwrite on
 * key conflict and removed by anQId.
 */
package si.ralsaren.db_room.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.LinkWoExItemResWoExItemResRoom

@Dao
interface LinkWoExItemDao {
    /**
     * Joins each link to its parent resource through anQIdParentRes and keeps the links whose
     * parent has both the given acKey and the given anNo.
     */
    @Query(
        ("select link.* from tHF_LinkWoExItemResWoExItemRes link " +
                "join tHF_WOExItemResources res on link.anQIdParentRes = res.anQId " +
                "where res.acKey = :acKey and res.anNo = :anNo")
    )
    fun getAllForWorkItem(acKey: String, anNo: Int): List<LinkWoExItemResWoExItemResRoom>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<LinkWoExItemResWoExItemResRoom>)
    @Query("DELETE FROM tHF_LinkWoExItemResWoExItemRes WHERE anQId IN (:listAnQId)")
    fun deleteDeleted(listAnQId: List<Int>?)

}

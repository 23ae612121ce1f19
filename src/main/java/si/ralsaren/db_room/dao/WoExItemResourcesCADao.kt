/*
 * Room access to tHF_WOExItemResourcesCA rows. It inserts without overwriting rows that already
 * exist, deletes rows by anQId and looks up the rows belonging to one resource record.
 */
package si.ralsaren.db_room.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import si.ralsaren.db_room.model.WoExItemResourcesCARoom

@Dao
interface WoExItemResourcesCADao {
    /**
     * With IGNORE, an incoming row whose key already exists is dropped and the stored row is kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(list: List<WoExItemResourcesCARoom>)

    @Query("DELETE FROM tHF_WOExItemResourcesCA WHERE anQId IN (:listAnQId)")
    fun deleteDeleted(listAnQId: List<Int>?)

    /**
     * The rows are reached through a join to tHF_WOExItemResources on anQIdRes, selected by that
     * table's acKey and anNo.
     */
    @Query("select ca.* from tHF_WOExItemResourcesCA ca "+
            "join tHF_WOExItemResources res on ca.anQIdRes = res.anQId "+
            "where res.acKey = :acKey and res.anNo = :anNo")
    fun getWoExItemResCA(acKey: String, anNo: Int): List<WoExItemResourcesCARoom>
}

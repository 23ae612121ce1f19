/*
 * Room access to tHF_WOExItemResources, keyed by acKey plus anNo. Reads join resource names and
 * type groups from tHF_SetResurs and tHF_SetResursType, or area figures from
 * tHF_WOExItemResourcesCA. Rows are written by a replacing insert, an ignoring insert, an update
 * or a deletion by anQId.
 */
package si.ralsaren.db_room.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update
import si.ralsaren.db_room.model.WoExItemResourcesRoom
import si.ralsaren.db_room.model.WorkProgressQty

@Dao
interface WoExItemResourcesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<WoExItemResourcesRoom>)

    /**
     * Unlike insertAll, this insert keeps an existing row when an incoming row has the same key.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAllIgnore(list: List<WoExItemResourcesRoom>)

    @Query("SELECT * FROM tHF_WOExItemResources where acKey = :acKey and anNo = :anNo")
    fun getAllWoExItemResourcesByAcKeyAndAnNo(acKey: String, anNo: Int): LiveData<List<WoExItemResourcesRoom>>

    /**
     * The inner joins leave out resources with no matching type row or resource row, and they add
     * acName and acResursTypeGroup to each result.
     */
    @Query("SELECT WR.*, R.acName, SRT.acResursTypeGroup from tHF_WOExItemResources WR JOIN tHF_SetResursType SRT on WR.acResType = SRT.acSetOfResurs JOIN tHF_SetResurs R ON R.acKey=WR.acResursID WHERE WR.acKey = :acKey and anNo = :anNo")
    fun getListWoExItemResourcesByAcKeyAndAnNo(acKey: String, anNo: Int): List<WoExItemResourcesRoom>

    /**
     * The query first finds the worker's own row, then returns its parent rows and every child of
     * that parent. For example, if worker row 7 is a child of 3, and 3 has children 7 and 8, the
     * rows returned are 3, 7 and 8. Each comparison with a subquery takes only the first row that
     * subquery yields.
     */
    @Query( "SELECT WR.*, SRT.acResursTypeGroup, R.acName FROM tHF_WOExItemResources WR \n"+
            "JOIN tHF_SetResurs R ON R.acKey=WR.acResursID\n"+
            "JOIN tHF_SetResursType SRT ON WR.acResType = SRT.acSetOfResurs\n"+
            "WHERE WR.anNo = :anNo AND WR.acKey =:acKey\n" +
            "AND WR.anQId IN (SELECT anQIdParentRes FROM tHF_LinkWoExItemResWoExItemRes WHERE anQIdChildRes = \n"+
            "(SELECT anQId FROM tHF_WOExItemResources WHERE acResursID = :acWorker AND anNo = :anNo AND acKey = :acKey))\n"+
            "OR WR.anQId IN (SELECT anQIdChildRes FROM tHF_LinkWoExItemResWoExItemRes WHERE anQIdParentRes = (SELECT anQIdParentRes FROM tHF_LinkWoExItemResWoExItemRes WHERE anQIdChildRes = \n"+
            "(SELECT anQId FROM tHF_WOExItemResources WHERE acResursID = :acWorker AND anNo = :anNo AND acKey = :acKey)))")
    fun getListWoExItemResourcesByAcKeyAndAnNoForWorker(acKey: String, anNo: Int,acWorker:String): LiveData<List<WoExItemResourcesRoom>>

    /**
     * Because of the inner join, a resource with no CA row returns nothing. When there are several
     * CA rows, the single-object result takes the first one's anPlanArea and anArea.
     */
    @Query("select res.*, ca.anPlanArea, ca.anArea from tHF_WOExItemResources res join tHF_WOExItemResourcesCA ca " +
            "on res.anQId = ca.anQIdRes where res.anQid = :anQId")
    fun getWoExItemResourceByAnQId(anQId: Long): LiveData<WoExItemResourcesRoom>

    /**
     * Update matches rows by primary key, and passing a row that is not stored changes nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateWoExItemRes(woExItemRes: WoExItemResourcesRoom)

    @Query("DELETE FROM tHF_WOExItemResources WHERE anQId IN (:listAnQId)")
    fun deleteDeleted(listAnQId: List<Int>?)

    /**
     * Sums the CA areas for one acKey and anNo. For example, plans of 10 and 5 with 4 and 0 done
     * give anPlanArea 15 and anDoneArea 4. When no rows match, ifnull turns the NULL sums into 0.
     */
    @Query("SELECT ifnull(sum(resCA.anPlanArea), 0) as anPlanArea, ifnull(sum(resCA.anArea), 0) as anDoneArea FROM tHF_WOExItemResourcesCA as resCA\n" +
            "LEFT JOIN tHF_WOExItemResources as res ON res.anQId = resCA.anQIdRes\n" +
            "WHERE  res.acKey = :acKey AND res.anNo = :anNo")
    fun getWorkProgress(acKey: String, anNo: Int): LiveData<WorkProgressQty>
}

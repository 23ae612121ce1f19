/*
 * Room access to tFA_GMID. It offers observable and one-shot reads, a join with subjects to attach
 * names, a bulk insert that replaces conflicts, and a delete by id list for rows removed at the
 * source.
 */
package si.ralsaren.db_room.dao.documents

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.documents.Gmid
import si.ralsaren.farming.livestock.register.model.SubjectWithGmid

@Dao
interface GmidDao{

    @Query("select * from tFA_GMID where acGmid <> ''")
    fun getAll():LiveData<List<Gmid>>

    /**
     * The inner join keeps only subjects that have a GMID row, so homeGmid is 'F' only when both
     * codes are empty strings. In every other matched case it is 'T'.
     */
    @Query("SELECT gm.anQId as anQId, gm.acIsKMGMID as acIsKMGMID, gm.acIsGMID as acIsGmid, gm.acOwner as acOwner, RTrim(s.acSubject) as acSubject, RTrim(s.acName3) as acName3, \n"+
            "case ifnull(s.acSubject, '') when '' then 'F' else 'T' end as homeGmid \n"+
            "FROM tHE_SetSubj s \n"+
            "join tFA_GMID gm ON s.acSubject = gm.acGMID ")
    fun getAllWithName():LiveData<List<SubjectWithGmid>>

    /**
     * LiveData<String> carries only the first matching row's acGmid. When no row is flagged 'T',
     * it emits null.
     */
    @Query("select acGmid from tFA_GMID \n"+
            "where acIsKMGMID is not null \n"+
            "and acIsKMGMID = 'T'")
    fun getGmid():LiveData<String>

    /**
     * This runs once on the calling thread and returns the list directly instead of observing it.
     */
    @Query("select * from tFA_GMID where acGmid <> ''")
    fun getAllNonLiveData() : List<Gmid>

    @Insert(onConflict = REPLACE)
    fun insertAll(array: List<Gmid>)

    /**
     * Room binds one parameter per id in the list. An empty list matches no rows.
     */
    @Query("DELETE FROM tFA_GMID WHERE anQId IN (:listAnQId)")
    fun deleteDeleted(listAnQId: List<Int>?)

}

/*
 * Room access to tHE_SetSubj, the subject register. Reads split subjects into plain subjects,
 * carriers, customers, GMID holders, previous owners and warehouses, mostly by 'T' flag columns.
 * Several reads left join tFA_GMID to add the acIsKMGMID flag and a homeGmid marker, producing
 * SubjectWithGmid rows. Single-value LiveData reads emit only the first matching row, or null when
 * nothing matches. insertAll replaces conflicting rows, and deleteDeleted removes rows by anQId.
 */
package si.ralsaren.db_room.dao.documents

import android.arch.lifecycle.LiveData
import android.arch.paging.DataSource
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.documents.SetSubject
import si.ralsaren.farming.livestock.register.model.SubjectWithGmid

@Dao
interface SetSubjectDao {

    /**
     * Subjects whose code is also used as a herd code, a field or a GMID are excluded, and the
     * rest are paged in acSubject order.
     */
    @Query("SELECT * FROM tHE_SetSubj\n" +
            "WHERE acSubject NOT IN (\n" +
            "SELECT acHerdCode FROM tFA_Herd\n" +
            "UNION all\n" +
            "SELECT acField FROM tFA_Field\n" +
            "UNION all \n" +
            "SELECT acGMID FROM tFA_GMID)\n" +
            "ORDER BY acSubject ASC")
    fun getAll(): DataSource.Factory<Int, SetSubject>


    /**
     * A NULL acActive fails the <> 'F' test in SQL, so only subjects with a non-null active flag
     * other than 'F' are returned.
     */
    @Query("SELECT * FROM tHE_SetSubj \n" +
            "WHERE acActive <> 'F' \n" +
            "and acBuyer = 'T'")
    fun getAllCarriers(): LiveData<List<SetSubject>>

    /**
     * Only the id, the trimmed code and acName2 are read, and blank subject codes are skipped.
     */
    @Query("SELECT anQId, RTRIM(acSubject) as acSubject, acName2 \n" +
            "FROM tHE_SetSubj \n" +
            "WHERE acSubject <> '' \n" +
            "and acBuyer = 'T'")
    fun getAllCustomers(): LiveData<List<SetSubject>>

    // za autocomplete-gmidi
    @Query("SELECT s.anQId as anQId, gm.acIsKMGMID as acIsKMGMID, RTrim(s.acSubject) as acSubject, RTrim(s.acName3) as acName3, \n" +
            "case ifnull(s.acSubject, '') when '' then 'F' else 'T' end as homeGmid \n" +
            "FROM tHE_SetSubj s \n" +
            "left join tFA_GMID gm ON s.acSubject = gm.acGMID \n" +
            "WHERE (s.acBuyer = 'T' AND s.acSubject in (select acGMID from tFA_LiveStock) \n" +
            "or s.acBuyer = 'T' AND s.acSubject in (SELECT acGMID from tFA_GMID))")
    /**
     * AND binds tighter than OR, so each branch repeats the acBuyer test. A buyer qualifies if its
     * code appears in tFA_LiveStock or tFA_GMID. The left join keeps subjects with no tFA_GMID
     * row, which get a null acIsKMGMID. homeGmid depends only on acSubject, so every non-empty
     * code gives 'T'.
     */
    fun getAllGmidsForAutocomplete(): LiveData<List<SubjectWithGmid>>

    /**
     * Only subjects whose GMID is flagged 'T' in acIsKMGMID are returned as home GMIDs.
     */
    @Query("SELECT s.anQId as anQId, acIsKmgmid, RTrim(s.acSubject) as acSubject, RTrim(s.acName3) as acName3, \n" +
            "case ifnull(s.acSubject, '') when '' then 'F' else 'T' end as homeGmid \n" +
            "FROM tHE_SetSubj s \n" +
            "left join tFA_GMID gm ON s.acSubject = gm.acGMID \n" +
            "WHERE (s.acSubject in (select acGMID from tFA_LiveStock) \n" +
            "or s.acSubject in (SELECT acGMID from tFA_Gmid)) \n" +
            "and gm.acIsKMGMID = 'T'")
    /**
     * Testing gm.acIsKMGMID in WHERE drops rows with no tFA_GMID match, so the left join acts like
     * an inner join here.
     */
    fun getAllHomeGmids(): LiveData<List<SubjectWithGmid>>

    @Query("SELECT s.anQId as anQId, gm.acIsKMGMID as acIsKMGMID, RTrim(s.acSubject) as acSubject, RTrim(s.acName3) as acName3, \n" +
            "case ifnull(s.acSubject, '') when '' then 'F' else 'T' end as homeGmid \n" +
            "FROM tHE_SetSubj s \n" +
            "left join tFA_GMID gm ON s.acSubject = gm.acGMID \n" +
            "WHERE acSupplier = 'T'")
    /**
     * Subjects are selected only by their supplier flag, and the row order is not defined.
     */
    fun getPreviousOwners(): LiveData<List<SubjectWithGmid>>

    @Query("SELECT s.anQId as anQId, gm.acIsKMGMID as acIsKMGMID, RTrim(s.acSubject) as acSubject, RTrim(s.acName3) as acName3, \n" +
            "case ifnull(s.acSubject, '') when '' then 'F' else 'T' end as homeGmid \n" +
            "FROM tHE_SetSubj s \n" +
            "left join tFA_GMID gm ON s.acSubject = gm.acGMID \n" +
            "WHERE s.acSupplier = 'T' ORDER BY s.acSubject")
    /**
     * This returns the same rows as getPreviousOwners, sorted by acSubject.
     */
    fun getAllPreviousOwners(): LiveData<List<SubjectWithGmid>>

    /**
     * Room emits only the first matching acGMID, or null when no GMID of a livestock or GMID
     * subject is flagged 'T'.
     */
    @Query("SELECT acGMID \n" +
            "FROM tHE_SetSubj s \n" +
            "left join tFA_GMID gm ON s.acSubject = gm.acGMID \n" +
            "WHERE (s.acSubject in (select acGMID from tFA_LiveStock) \n" +
            "or s.acSubject in (SELECT acGMID from tFA_GMID)) \n" +
            "and acIsKMGMID = 'T'")
    fun getHomeGmid(): LiveData<String>

    /**
     * Warehouse subjects are returned unless their code is also a herd code or a field.
     */
    @Query("SELECT * FROM tHE_SetSubj AS thss \n" +
            "WHERE thss.acWarehouse='T' AND \n" +
            "thss.acSubject NOT IN (\n" +
            "SELECT acHerdCode FROM tFA_Herd \n" +
            "UNION all \n" +
            "SELECT acField FROM tFA_Field)")
    fun getAllWarehouses(): LiveData<List<SetSubject>>

    /**
     * The code is compared with the trimmed acMilkingWarehouse of the first tFA_Param row. If that
     * value is NULL, nothing matches and the LiveData emits null.
     */
    @Query("SELECT * FROM tHE_SetSubj AS thss \n" +
            "WHERE thss.acWarehouse='T' AND \n" +
            "thss.acSubject NOT IN (\n" +
            "SELECT acHerdCode FROM tFA_Herd \n" +
            "UNION all \n" +
            "SELECT acField FROM tFA_Field) \n" +
            "and thss.acSubject = (SELECT RTRIM(acMilkingWarehouse) AS acMilkingWarehouse \n" +
            "FROM tFA_Param)")
    fun getMilkingWarehouse(): LiveData<SetSubject>

    @Insert(onConflict = REPLACE)
    fun insertAll(array: List<SetSubject>) //Vstavi vse

    /**
     * Room binds one parameter per id in the list, and an empty list deletes nothing.
     */
    @Query("DELETE FROM tHE_SetSubj WHERE anQId IN (:listAnQId)")
    fun deleteDeleted(listAnQId: List<Int>?)

    /**
     * SQLite identifiers are case-insensitive, so the_setsubj refers to tHE_SetSubj. Only the
     * first subject with this code is emitted.
     */
    @Query("select * from the_setsubj where acSubject = :acGmid")
    fun findSubject(acGmid: String): LiveData<SetSubject>
}

/*
 * Room DAO for tFA_FieldCA records and their ties to field details through tFA_LinkFieldCA. Most
 * lookups join the link table and keep a record only when a date falls inside its validity window,
 * reading a missing adValidTo as a far-future bound. Results come as plain lists, LiveData or a
 * paging source.
 */
package si.ralsaren.db_room.dao

import android.arch.lifecycle.LiveData
import android.arch.paging.DataSource
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import org.joda.time.DateTime

import si.ralsaren.db_room.model.fields.FieldCA
import si.ralsaren.farming.map.model.FieldCAAndFieldLinkCA

@Dao
interface FieldCADao {
    @Query("SELECT * FROM tFA_FieldCA")
    fun getAll(): List<FieldCA>
    /**
     * A record with several links appears once per link, and a record with no link appears once.
     */
    @Query("SELECT FCA.* FROM tFA_FieldCA FCA LEFT JOIN tFA_LinkFieldCA LFCA ON FCA.anQId = LFCA.anQIdCA")
    fun getAllFieldCAAndLinkCA(): LiveData<List<FieldCA>>
    /**
     * A null acCA turns off the code filter; the condition on LFCA.anQIdFieldDetail drops any
     * record that has no link to field detail id.
     */
    @Query("SELECT FCA.* FROM tFA_FieldCA FCA LEFT JOIN tFA_LinkFieldCA LFCA ON FCA.anQId = LFCA.anQIdCA WHERE (FCA.acCA = :acCA OR :acCA IS NULL) AND LFCA.anQIdFieldDetail = :id AND :date >= FCA.adValidFrom AND :date <= ifnull(FCA.adValidTo, '2100-01-01T00:00:00.000Z')")
    fun getAllCAWithIdAndDatePaged(id: Int?, date: DateTime?, acCA: String?): DataSource.Factory<Int, FieldCA>

    @Query("SELECT FCA.* FROM tFA_FieldCA FCA LEFT JOIN tFA_LinkFieldCA LFCA ON FCA.anQId = LFCA.anQIdCA WHERE (FCA.acCA = :acCA OR :acCA IS NULL) AND LFCA.anQIdFieldDetail = :id AND :date >= FCA.adValidFrom AND :date <= ifnull(FCA.adValidTo, '2100-01-01T00:00:00.000Z')")
    fun getAllCAWithId(id: Int?, date: DateTime?, acCA: String?): List<FieldCA>
    /**
     * Follows record, link, field detail and set of use in turn, and keeps records whose set of
     * use has the given anType.
     */
    @Query("SELECT FCA.* FROM tFA_FieldCA FCA LEFT JOIN tFA_LinkFieldCA LFCA ON FCA.anQId = LFCA.anQIdCA LEFT JOIN tFA_FieldDetail FD ON LFCA.anQIdFieldDetail = FD.anQId LEFT JOIN tFA_SetOfUse SOU ON FD.acSetOfUse = SOU.acSetOfUse WHERE SOU.anType = :type AND :startDate >= FCA.adValidFrom AND :startDate <= ifnull(FCA.adValidTo, '2100-01-01T00:00:00.000Z')")
    fun getCAsWithType(type: Int, startDate: DateTime): List<FieldCA>
    @Delete
    fun delete(fieldCA: FieldCA)
    /**
     * The link's columns come back under L_ names so they don't clash with FieldCA columns of the
     * same name, such as anQId; only records with acActive 'T' are returned.
     */
    @Query("SELECT FCA.*, LFCA.anQId as L_anQId, LFCA.anQIdFieldDetail as L_anQIdFieldDetail, LFCA.anQIdCA as L_anQIdCA " +
            "FROM tFA_FieldCA FCA " +
            " LEFT JOIN tFA_LinkFieldCA LFCA ON FCA.anQId = LFCA.anQIdCA " +
            "WHERE LFCA.anQIdFieldDetail = :caId AND FCA.acActive = 'T'")
    fun getAllFieldCAAndLinkCATest(caId: Int): List<FieldCAAndFieldLinkCA>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(fieldCA: FieldCA)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<FieldCA>)
    @Query("DELETE FROM tFA_FieldCA WHERE anQId IN (:listAnQId)")
    fun deleteDeleted(listAnQId: List<Int>?)
}

/*
 * Room DAO for tFA_LinkFieldCA, the table that ties CA records to field details; it reads all
 * links synchronously, inserts with overwrite on key conflict, and deletes by entity or by a list
 * of anQId values.
 */
package si.ralsaren.db_room.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.fields.FieldLinkCA

@Dao
interface FieldLinkCADao {

    @Query("SELECT * FROM tFA_LinkFieldCA")
    fun getAllLinkFieldCA(): List<FieldLinkCA>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(fieldLinkCA: FieldLinkCA)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<FieldLinkCA>)

    @Query("DELETE FROM tFA_LinkFieldCA WHERE anQId IN (:listAnQId)")
    fun deleteDeleted(listAnQId: List<Int>?)
    @Delete
    fun delete(fieldLinkCA: FieldLinkCA)

}

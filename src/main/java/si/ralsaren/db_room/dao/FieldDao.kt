/*
 * Room DAO for tFA_Field rows with synchronous reads, single and bulk inserts that overwrite on
 * key conflict, and deletion either by entity or by a list of anQId values.
 */
package si.ralsaren.db_room.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.fields.Field

@Dao
interface FieldDao {
    @Query("SELECT * FROM tFA_Field")
    fun getAllFields(): List<Field>
    @Delete
    fun delete(field: Field)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(field: Field)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<Field>)
    @Query("DELETE FROM tFA_Field WHERE anQId IN (:listAnQId)")
    fun deleteDeleted(listAnQId: List<Int>?)

}

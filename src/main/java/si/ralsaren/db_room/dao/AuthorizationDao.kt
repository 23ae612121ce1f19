/*
 * Room DAO for tFA_Authorizations that exposes the whole table as LiveData and offers inserts that
 * either overwrite rows with a matching key or leave those rows untouched.
 */
package si.ralsaren.db_room.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update

import si.ralsaren.db_room.model.AuthorizationRoom

@Dao
interface AuthorizationDao {
    @Query("SELECT * FROM tFA_Authorizations")
    fun getAll(): LiveData<List<AuthorizationRoom>>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(fieldDetail: Array<AuthorizationRoom>)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(array: List<AuthorizationRoom>)
    /**
     * IGNORE keeps any existing row with the same key, so only authorizations not yet stored are
     * added.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAllIfNotExist(list: List<AuthorizationRoom>)
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateFieldDetail(fieldDetail: AuthorizationRoom)
}

/*
 * Room DAO for tFA_AnimalGroupsFilter rows: reads are LiveData that Room re-emits when the table
 * changes, writes replace rows that share a key, and rows are removed in bulk by anQId.
 */
package si.ralsaren.db_room.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.bluetooth.AnimalGroupsFilter

@Dao
interface AnimalGroupsFilterDao {

    @Query("SELECT * FROM tFA_AnimalGroupsFilter")
    fun getAllGroupFilters(): LiveData<List<AnimalGroupsFilter>>
    @Query("SELECT * FROM tFA_AnimalGroupsFilter WHERE anQId IN (:anqid)")
    fun getGroupFiltersByAnQId(anqid: List<Int>):LiveData<List<AnimalGroupsFilter>>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<AnimalGroupsFilter>)
    @Query("DELETE FROM tFA_AnimalGroupsFilter WHERE anQId IN (:listAnQId)")
    fun deleteDeleted(listAnQId: List<Int>?)

    /**
     * Every filter row is returned even when no BluetoothSessionFilters row has a filter_id equal
     * to its anQId; the join adds session columns, but each row maps to AnimalGroupsFilter.
     */
    @Query("SELECT * FROM tFA_AnimalGroupsFilter AGF  LEFT JOIN BluetoothSessionFilters BS on AGF.anQId=BS.filter_id ")
    fun getAllFiltersForSession(): LiveData<List<AnimalGroupsFilter>>

}

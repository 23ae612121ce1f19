/*
 * Room DAO that ties filters to a Bluetooth session: rows are added without overwriting, removed
 * by filter_id or all at once, and read as LiveData.
 */
package si.ralsaren.db_room.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.bluetooth.BluetoothSessionFilters

@Dao
interface BluetoothSessionFiltersDao {
    @Query("SELECT * FROM BluetoothSessionFilters")
    fun getAll(): LiveData<List<BluetoothSessionFilters>>
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(bluetoothSessionFilter: BluetoothSessionFilters)
    /**
     * A null filterAnQId binds as NULL, and filter_id = NULL matches no row, so nothing is
     * deleted.
     */
    @Query("DELETE FROM BluetoothSessionFilters WHERE filter_id = :filterAnQId")
    fun deleteBluetoothSessionFilterWithFilterAnQId(filterAnQId: Int?)
    @Query("DELETE FROM BluetoothSessionFilters")
    fun deleteAll()
}

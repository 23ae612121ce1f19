/*
 * Room DAO that stores BluetoothSession rows, overwriting any row with the same key, and exposes
 * the full table as LiveData that re-emits after each change.
 */
package si.ralsaren.db_room.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import si.ralsaren.db_room.model.bluetooth.BluetoothSession

@Dao
interface BluetoothSessionDao {
    @Query("SELECT * FROM BluetoothSession")
    fun getAllSessions(): LiveData<List<BluetoothSession>>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bluetoothSession: BluetoothSession)

}

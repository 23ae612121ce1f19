/*
 * Inserts a single Bluetooth session into the persistent database, whose handle is fetched in init
 * when the ViewModel is created.
 */
package si.ralsaren.db_room.view_model.bluetooth

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.bluetooth.BluetoothSession

class BluetoothSessionViewModel(application: Application): AndroidViewModel(application) {
    private lateinit var database: AppDatabase

    init {
        initDatabase()
    }

    private fun initDatabase() {
        database = AppDatabase.getRoomDatabase(this.getApplication())
    }

    /**
     * Runs synchronously on the caller's thread, without a background job.
     */
    fun insertSession(bluetoothSession: BluetoothSession) {
        database.bluetoothSessionModel().insert(bluetoothSession)
    }
}

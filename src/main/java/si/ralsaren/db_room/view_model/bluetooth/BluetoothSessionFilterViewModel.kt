/*
 * Manages Bluetooth session filter rows in the persistent database. Deletes and inserts are handed
 * to AsyncJob background jobs, so each call returns at once with no callback or result.
 * getAllBluetoothSessions only stores a LiveData query in a private property. Because writes are
 * fire-and-forget, a caller that inserts and then reads cannot rely on the write having finished.
 */
package si.ralsaren.db_room.view_model.bluetooth

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData

import com.arasthel.asyncjob.AsyncJob

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.bluetooth.AnimalGroupsFilter
import si.ralsaren.db_room.model.bluetooth.BluetoothSessionFilters

class BluetoothSessionFilterViewModel(application: Application): AndroidViewModel(application) {
    private lateinit var database: AppDatabase
    private lateinit var sessionFilters: LiveData<List<BluetoothSessionFilters>>

    init {
        initDatabase()
    }

    private fun initDatabase() {
        database = AppDatabase.getRoomDatabase(this.getApplication())
    }

    fun deleteAllSessions() {
        AsyncJob.doInBackground(object: AsyncJob.OnBackgroundJob {
            override fun doOnBackground() {
                database.bluetoothSessionFiltersModel().deleteAll()
            }
        })
    }

    /**
     * Only the anQId of the given group filter is passed to the DAO. The rest of the object is not
     * used here.
     */
    fun deleteSessionFilter(animalGroupFilter: AnimalGroupsFilter) {
        AsyncJob.doInBackground(object: AsyncJob.OnBackgroundJob {
            override fun doOnBackground() {
                database.bluetoothSessionFiltersModel().deleteBluetoothSessionFilterWithFilterAnQId(animalGroupFilter.anQId)
            }
        })
    }

    fun getAllBluetoothSessions() {
        sessionFilters = database.bluetoothSessionFiltersModel().getAll()
    }

    fun insertSessionFilter(bluetoothSession: BluetoothSessionFilters) {
        AsyncJob.doInBackground(object: AsyncJob.OnBackgroundJob {
            override fun doOnBackground() {
                database.bluetoothSessionFiltersModel().insert(bluetoothSession)
            }
        })
    }
}

/*
 * Tracks which animals are checked for a Bluetooth session and exposes the livestock list for that
 * session. Check and uncheck calls write or delete marked-animal rows through AsyncJob background
 * jobs, which return immediately without reporting completion. getFilteredLivestockForSessionId
 * must run before getLivestockList, because the list property is lateinit and reading it earlier
 * throws UninitializedPropertyAccessException.
 */
package si.ralsaren.db_room.view_model.bluetooth

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData

import com.arasthel.asyncjob.AsyncJob

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.bluetooth.MarkedAnimalsForSession
import si.ralsaren.db_room.model.livestock.LiveStockRoom

class LivestockFilterBluetoothViewModel(application: Application): AndroidViewModel(application) {
    private lateinit var database: AppDatabase
    private lateinit var livestockList: LiveData<List<LiveStockRoom>>

    init {
        initDatabase()
    }

    private fun initDatabase() {
        database = AppDatabase.getRoomDatabase(this.getApplication())
    }

    fun deleteAll() {
        AsyncJob.doInBackground(object: AsyncJob.OnBackgroundJob {
            override fun doOnBackground() {
                database.markedStatusAnimalModel().deleteAll()
            }
        })
    }

    /**
     * Only session_id and animal_name from the argument are passed to the DAO to pick the rows to
     * delete.
     */
    fun deleteUncheckedAnimal(markedAnimalsForSession: MarkedAnimalsForSession) {
        AsyncJob.doInBackground(object: AsyncJob.OnBackgroundJob {
            override fun doOnBackground() {
                database.markedStatusAnimalModel()
                    .deleteBySessionIdAndAnimalId(
                        markedAnimalsForSession.session_id,
                        markedAnimalsForSession.animal_name
                    )
            }
        })
    }

    /**
     * Each call replaces the stored LiveData, so callers must fetch it again through
     * getLivestockList to observe the new session.
     */
    fun getFilteredLivestockForSessionId(session_id: Int) {
        livestockList = database.livestockModel().getAllLivestockForSession(session_id)
    }

    fun getLivestockList(): LiveData<List<LiveStockRoom>> {
        return livestockList
    }

    fun insertCheckedAnimal(markedAnimalsForSession: MarkedAnimalsForSession) {
        AsyncJob.doInBackground(object: AsyncJob.OnBackgroundJob {
            override fun doOnBackground() {
                database.markedStatusAnimalModel().insert(markedAnimalsForSession)
            }
        })

    }
}

/*
 * Supplies a screen for other fattening events with lookup lists from the Room database. The
 * database handle is fetched once at construction, and each get method assigns a new query
 * LiveData to its matching public field.
 */
package si.ralsaren.db_room.view_model.livestock.fattening

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.WorkerRoom
import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.db_room.model.livestock.fattening_pigs.PigGroupsRoom

class FatteningOtherEventsViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var database: AppDatabase
    /**
     * These lateinit fields stay unset until their get method runs, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tasks: LiveData<List<SetItem>>
    lateinit var pigGroups: LiveData<List<PigGroupsRoom>>
    lateinit var workers: LiveData<List<WorkerRoom>>
    init {
        initDatabase()
    }

    private fun initDatabase() {
        database = AppDatabase.getRoomDatabase(getApplication())
    }

    fun getPigGroupsOnGmid(gmid: String?) {
        pigGroups = database.pigFatteningModel().getPigFatteningOnGmidForSpinner(gmid)
    }

    fun getTasks() {
        tasks = database.identModel().getAllStableTasks()
    }
    fun getWorkers() {
        workers = database.workerModel().getAll()
    }
}

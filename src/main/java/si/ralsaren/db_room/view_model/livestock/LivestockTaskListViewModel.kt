/*
 * Loads an animal's tasks, together with their workers, as LiveData through the database handle
 * fetched at construction.
 */
package si.ralsaren.db_room.view_model.livestock

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import si.ralsaren.db_room.AppDatabase
import si.ralsaren.farming.livestock.model.LivestockTaskWithWorkers

class LivestockTaskListViewModel(application: Application) : AndroidViewModel(application) {
    lateinit var tasks: LiveData<List<LivestockTaskWithWorkers>>
    private lateinit var mDB: AppDatabase

    init {
        initDatabase()
    }

    // inita database
    private fun initDatabase() {
        mDB = AppDatabase.getRoomDatabase(this.getApplication())
    }


    /**
     * Replaces tasks with a new LiveData; tasks is lateinit, so reading it before this call
     * throws.
     */
    fun getTasks(animal: String?) {
        tasks = mDB.livestockTaskModel().getAllForAnimal(animal)
    }
}

/*
 * Provides two independent LiveData sources, livestock items and workers, each loaded by its own
 * method from the database handle fetched at construction; the methods can be called in any order.
 */
package si.ralsaren.db_room.view_model.livestock

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.WorkerRoom
import si.ralsaren.farming.livestock.Item.LivestockItem

class LivestockTaskViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var mDB: AppDatabase
    lateinit var livestockItem: LiveData<List<LivestockItem>>
    /**
     * Like livestockItem, this is lateinit, so reading it before getWorkers_2 has run throws.
     */
    lateinit var workers: LiveData<List<WorkerRoom>>

    init {
        initDatabase()
    }

    // inita database
    private fun initDatabase() {
        mDB = AppDatabase.getRoomDatabase(this.getApplication())
    }

    //loads the items assigned as Livestock items
    fun getAllLivestockTasks() {
        livestockItem = mDB.livestockModel().getItemsLivestock()
    }

    fun getWorkers_2() {
        workers = mDB.workerModel().getAll()
    }
}

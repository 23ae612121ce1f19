/*
 * Gives the stable-task resource screens Room LiveData queries for workers, cost centres, gmids,
 * stable tasks and tools, one load method per lateinit field.
 */
package si.ralsaren.db_room.view_model.livestock

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.SetResursRoom
import si.ralsaren.db_room.model.WorkerRoom
import si.ralsaren.db_room.model.documents.CostDrvRoom
import si.ralsaren.db_room.model.documents.Gmid
import si.ralsaren.db_room.model.documents.SetItem

class StableTaskResourcesViewModel (application: Application) : AndroidViewModel(application) {

    // init database
    private lateinit var database: AppDatabase

    lateinit var workers: LiveData<List<WorkerRoom>>
    lateinit var costCenters: LiveData<List<CostDrvRoom>>
    lateinit var gmids: LiveData<List<Gmid>>
    lateinit var stableTasks: LiveData<List<SetItem>>
    lateinit var tools: LiveData<List<SetResursRoom>>

    init {
        initDatabase()
    }

    private fun initDatabase() {
        database = AppDatabase.getRoomDatabase(this.getApplication())
    }

    /**
     * Each load method replaces its field with a new LiveData, so it must run before the field is
     * read or observed, and an observer attached to the earlier object does not see the new query.
     */
    fun loadCostCenters() {
        costCenters = database.costDrvModel().getAll()
    }

    fun loadGmids() {
        gmids = database.setGmidModel().getAll()
    }

    fun loadStableTasks() {
        stableTasks = database.identModel().getAllStableTasks()
    }

    fun loadTools() {
        tools = database.setResurs().getAllToolsNoLbr()
    }

    fun loadWorkers() {
        workers = database.workerModel().getAll()
    }
}

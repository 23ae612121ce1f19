/*
 * Supplies livestock animal types, workers and tools as LiveData queries against the persistent
 * database. Each list property is lateinit and is assigned only by its load method, so callers
 * must call that method before reading or observing the property.
 */
package si.ralsaren.db_room.view_model.agriculture

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.SetResursRoom
import si.ralsaren.db_room.model.documents.Classif

class WorkItemAddEditViewModel(application: Application): AndroidViewModel(application) {
    private lateinit var database: AppDatabase
    /**
     * Reading this before getAllAnimalTypes throws UninitializedPropertyAccessException. Calling
     * the method again replaces the LiveData, so existing observers stay on the old instance.
     */
    lateinit var animalTypes: LiveData<List<Classif>>
    lateinit var workers: LiveData<List<SetResursRoom>>
    lateinit var tools: LiveData<List<SetResursRoom>>

    init {
        initDatabase()
    }

    private fun initDatabase() {
        database = AppDatabase.getRoomDatabase(this.getApplication())
    }

    fun getAllAnimalTypes() {
        animalTypes = database.classifModel().getLivestockAnimals()
    }

    fun loadTools() {
        tools = database.setResurs().getAllTools()
    }

    fun loadWorkers() {
        workers = database.setResurs().getAllWorkers()
    }
}

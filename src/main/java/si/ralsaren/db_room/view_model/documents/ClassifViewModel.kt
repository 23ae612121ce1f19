/*
 * Exposes all Classif rows as LiveData from the Room database obtained in init.
 */
package si.ralsaren.db_room.view_model.documents

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.documents.Classif

class ClassifViewModel(application: Application) : AndroidViewModel(application) {

    lateinit var classifications: LiveData<List<Classif>>

    private lateinit var database: AppDatabase

    init {
       initDatabase()
    }

    private fun initDatabase() {
        database = AppDatabase.getRoomDatabase(this.getApplication())
    }

    /**
     * Each call assigns a new LiveData to classifications. Reading the field before the first call
     * throws, and observers attached to the previous LiveData stay on it.
     */
    fun getAllClassifications(){
        classifications = database.classifModel().getAll()
    }

}

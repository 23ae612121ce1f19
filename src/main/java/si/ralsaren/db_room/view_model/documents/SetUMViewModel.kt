/*
 * Exposes all SetUM rows as LiveData from the Room database obtained in init.
 */
package si.ralsaren.db_room.view_model.documents

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.documents.SetUM

class SetUMViewModel(application: Application) : AndroidViewModel(application) {

    lateinit var unitMeasures: LiveData<List<SetUM>>

    private lateinit var database: AppDatabase

    init {
       initDatabase()
    }

    private fun initDatabase() {
        database = AppDatabase.getRoomDatabase(this.getApplication())
    }

    /**
     * Each call replaces unitMeasures with a fresh query result. Reading the field before the
     * first call throws, and observers attached earlier remain on the old LiveData.
     */
    fun getAllUnitMeasures(){
        unitMeasures = database.setUMModel().getAll()
    }

}

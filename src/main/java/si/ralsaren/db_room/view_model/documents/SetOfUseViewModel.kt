/*
 * Exposes all SetOfUse rows as LiveData from the Room database obtained in init.
 */
package si.ralsaren.db_room.view_model.documents

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.SetOfUse

class SetOfUseViewModel(application: Application) : AndroidViewModel(application) {

    lateinit var setOfUseList: LiveData<List<SetOfUse>>

    private lateinit var database: AppDatabase

    init {
       initDatabase()
    }

    private fun initDatabase() {
        database = AppDatabase.getRoomDatabase(this.getApplication())
    }

    /**
     * Each call assigns a new LiveData, so observe setOfUseList only after calling this, and again
     * after any later call.
     */
    fun getAll(){
        setOfUseList = database.setOfUseModel().getAll()
    }

}

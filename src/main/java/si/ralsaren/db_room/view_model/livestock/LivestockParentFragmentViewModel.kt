/*
 * Loads the breed list from the ident DAO as LiveData. loadBreeds must run before breeds is read,
 * since the lateinit property is unset until then. Calling it again swaps in a new LiveData
 * instance.
 */
package si.ralsaren.db_room.view_model.livestock

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.content.Context
import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.documents.SetItem

class LivestockParentFragmentViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase
    lateinit var breeds: LiveData<List<SetItem>>

    init {
        initDatabase()
    }

    private fun initDatabase() {
        mDB = AppDatabase.getRoomDatabase(getApplication<Application>() as Context)
    }

    fun loadBreeds() {
        breeds = mDB.identModel().getAllBreeds()
    }

}

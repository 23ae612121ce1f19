/*
 * Loads the breed list for a fattening transfer screen from the shared Room database.
 */
package si.ralsaren.db_room.view_model.livestock

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.documents.SetItem

class FatteningTransferInfoFragmentViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var database: AppDatabase
    lateinit var breeds: LiveData<List<SetItem>>

    init {
        initDatabase()
    }

    private fun initDatabase() {
        database = AppDatabase.getRoomDatabase(getApplication())
    }

    fun loadBreeds() {
        // breeds is lateinit, so this must run before the field is read or observed.
        breeds = database.identModel().getAllBreeds()
    }

}

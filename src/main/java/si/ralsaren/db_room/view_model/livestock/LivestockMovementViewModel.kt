/*
 * Exposes three Room-backed lists for the movement screen: movement types, subjects with a gmid
 * for autocomplete, and holdings. Each property is lateinit and is assigned only by its own
 * loader. The matching load method must therefore run before the property is read, or reading it
 * throws UninitializedPropertyAccessException. Calling a loader again swaps in a new LiveData, and
 * observers of the old one do not see the new query.
 */
package si.ralsaren.db_room.view_model.livestock

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.content.Context
import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.documents.Gmid
import si.ralsaren.db_room.model.livestock.MoveTypeRoom
import si.ralsaren.farming.livestock.register.model.SubjectWithGmid

class LivestockMovementViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase

    lateinit var movementTypes: LiveData<List<MoveTypeRoom>> //list of movement types
    lateinit var gmidsForAutocomplete: LiveData<List<SubjectWithGmid>> //list for gmid autocomplete
    lateinit var holdings: LiveData<List<Gmid>> //list of holdings

    init {
        initDatabase()
    }

    private fun initDatabase() {
        mDB = AppDatabase.getRoomDatabase(getApplication<Application>() as Context)
    }

    //mark: get movement types
    fun getAllMovementTypes() {
        movementTypes = mDB.moveTypeModel().getAllMoveTypes()
    }

    //mark: get gmids for autocomplete
    fun loadGmidsForAutocomplete() {
        gmidsForAutocomplete = mDB.subjectModel().getAllGmidsForAutocomplete()
    }

    //mark: get holdings
    fun loadHoldings() {
        // Holdings come from setGmidModel, not from subjectModel like the autocomplete list.
        holdings = mDB.setGmidModel().getAll()
    }


}

/*
 * Provides lookup lists for a livestock elimination form: elimination move types, subjects for
 * autocompletion and holdings. Each loader replaces a lateinit field with a fresh LiveData from
 * the database opened in init, so call it before reading the field and observe the returned object
 * afterwards.
 */
package si.ralsaren.db_room.view_model.livestock

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.documents.Gmid
import si.ralsaren.db_room.model.livestock.MoveTypeRoom
import si.ralsaren.farming.livestock.register.model.SubjectWithGmid

class LivestockEliminationViewModel(application: Application): AndroidViewModel(application) {
    private lateinit var mDB: AppDatabase
    lateinit var elimiationType: LiveData<List<MoveTypeRoom>>
    lateinit var gmidsForAutocomplete: LiveData<List<SubjectWithGmid>>
    lateinit var holdings: LiveData<List<Gmid>>

    init {
        initDatabase()
    }

    private fun initDatabase(){
        mDB = AppDatabase.getRoomDatabase(this.getApplication())
    }

    fun getAllEliminationType(){
        elimiationType = mDB.moveTypeModel().getAllEliminationType()
    }

    fun loadGmidsForAutocomplete(){
        // Uses a different subject query from the arrival view model, which loads previous owners
        // for its autocompletion.
        gmidsForAutocomplete = mDB.subjectModel().getAllGmidsForAutocomplete()
    }

    fun loadHoldings() {
        holdings = mDB.setGmidModel().getAll()
    }
}

/*
 * Exposes animal group filters from the persistent database as LiveData: either all filters
 * through loadAnimalGroupFilters, or only those matching a list of anQId values. Both properties
 * stay unset until their method runs, and each call swaps in a new query object.
 */
package si.ralsaren.db_room.view_model.bluetooth

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.bluetooth.AnimalGroupsFilter

class AnimalGroupsFilterViewModel(application: Application): AndroidViewModel(application) {
    private lateinit var database: AppDatabase
    lateinit var animalGroupFilters: LiveData<List<AnimalGroupsFilter>>
    lateinit var animalGroupFiltersByAnQId: LiveData<List<AnimalGroupsFilter>>

    init {
        initDatabase()
    }

    private fun initDatabase() {
        database = AppDatabase.getRoomDatabase(this.getApplication())
    }

    fun loadAnimalGroupFilters() {
        animalGroupFilters = database.animalGroupFilterModel().getAllFiltersForSession()
    }

    /**
     * Each call builds a new query from the given ids and overwrites the property, so observers
     * must subscribe again to see results for a new id list.
     */
    fun getAnimalGroupFiltersByAnQId(anQIds: List<Int>) {
        animalGroupFiltersByAnQId = database.animalGroupFilterModel().getGroupFiltersByAnQId(anQIds)
    }
}

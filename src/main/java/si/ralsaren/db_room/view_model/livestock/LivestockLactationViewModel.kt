/*
 * Builds a paged LiveData of one animal's lactation records from a Room data source factory. Each
 * call to getLactationForAnimal replaces the lactation field, and that call must happen before the
 * field is read.
 */
package si.ralsaren.db_room.view_model.livestock

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.paging.LivePagedListBuilder
import android.arch.paging.PagedList

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.livestock.LivestockMilkLactation

class LivestockLactationViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase
    lateinit var lactation: LiveData<PagedList<LivestockMilkLactation>>

    init {
        initDatabase()
    }

    private fun initDatabase() {
        mDB = AppDatabase.getRoomDatabase(this.getApplication())
    }

    fun getLactationForAnimal(acAnimal: String) {
        // Pages hold 10 items with no placeholders; with 20 items loaded, reading item 15 falls
        // within the prefetch distance of 5 and triggers the next page.
        val pagedListConfig = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPrefetchDistance(5)
                .setPageSize(10).build()

        val factory = mDB.livestockILactationCycleModel().getLactation(acAnimal)

        lactation = LivePagedListBuilder<Int, LivestockMilkLactation>(factory, pagedListConfig)
                .build()

    }
}

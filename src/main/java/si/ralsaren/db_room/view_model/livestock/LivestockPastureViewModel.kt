/*
 * Exposes the pasture table as LiveData of paged lists built from the DAO's data source factory.
 * The database handle is fetched at construction, and livestockPasturePaged holds data only after
 * getAllLivestockPasturePaged has run.
 */
package si.ralsaren.db_room.view_model.livestock

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.paging.LivePagedListBuilder
import android.arch.paging.PagedList
import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.livestock.LivestockPastureRoom

class LivestockPastureViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var mDB: AppDatabase
    /**
     * Null until getAllLivestockPasturePaged runs; each call assigns a new LiveData, so observers
     * must subscribe again.
     */
    var livestockPasturePaged: LiveData<PagedList<LivestockPastureRoom>>? = null

    init {
        initDatabase()
    }

    //Initialize database
    private fun initDatabase() {
        mDB = AppDatabase.getRoomDatabase(this.getApplication())
    }

    // Initiate PageList configuration
    private fun createPagedListConfig(): PagedList.Config {
        // Pages of 10 rows; loading starts when the user is within 20 rows, two pages, of the
        // loaded end.
        return PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPrefetchDistance(20)
                .setPageSize(10)
                .build()
    }

    // Loads all pastures from database as a paged list
    fun getAllLivestockPasturePaged() {

        val dataSourceFactory = mDB.livestockPastureModel().getAllLivestockPasturePaged()
        val config = createPagedListConfig()

        // set the paged list
        livestockPasturePaged = LivePagedListBuilder(dataSourceFactory, config).build()
    }
}

/*
 * Provides a paged list of livestock for milk control from a single DAO query. getAllForMilking
 * must run before livestock is observed. Each call replaces livestock with a new LiveData, so
 * observers must re-attach after calling it.
 */
package si.ralsaren.db_room.view_model.livestock

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.paging.LivePagedListBuilder
import android.arch.paging.PagedList
import android.content.Context
import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.livestock.LiveStockRoom

class LivestockMilkControlViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase
    /**
     * Null until getAllForMilking is called.
     */
    var livestock: LiveData<PagedList<LiveStockRoom>>? = null

    init {
        initDatabase()
    }

    private fun initDatabase() {
        mDB = AppDatabase.getRoomDatabase(getApplication<Application>() as Context)
    }

    private fun createPagedListConfig(): PagedList.Config {
        // With placeholders off, the list grows as pages load and holds no null items. Loading
        // ahead starts within 20 items of a loaded edge.
        return PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPrefetchDistance(20)
                .setPageSize(10).build()
    }

    fun getAllForMilking(acSetOfAnimalType: String) {
        val config = createPagedListConfig()
        livestock = LivePagedListBuilder(mDB.livestockModel().getAllMilking(acSetOfAnimalType), config).build()
    }
}

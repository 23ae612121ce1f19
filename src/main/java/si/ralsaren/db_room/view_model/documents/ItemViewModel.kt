package si.ralsaren.db_room.view_model.documents

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.MutableLiveData
import android.arch.paging.LivePagedListBuilder
import android.arch.paging.PagedList

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.documents.SetItem

class ItemViewModel(application: Application) : AndroidViewModel(application) {

    var idents: MutableLiveData<PagedList<SetItem?>>? = MutableLiveData()

    private lateinit var database: AppDatabase

    init {
        initDatabase()
    }

    private fun initDatabase() {
        database = AppDatabase.getRoomDatabase(this.getApplication())
    }


    /**
     * Pages of 10 with no placeholders; loading starts when 20 items remain, which is two pages
     * ahead.
     */
    private fun createPagedListConfig(): PagedList.Config {
        return PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPrefetchDistance(20)
                .setPageSize(10)
                .build()
    }

    /**
     * Each call adds a new observeForever that is never removed. Earlier queries keep posting into
     * idents, so results from different filters can interleave.
     */
    fun filterIdents(acClassif : String) {
        val datasource = database.identModel().getAllFillterdByAcClassif(acClassif)
        val pagedListConfig = createPagedListConfig()
        // postValue is used so that updates can be delivered from any thread.
        LivePagedListBuilder(datasource, pagedListConfig)
                .build().observeForever { pagedList ->
                    idents?.postValue(pagedList)
                }
    }

    /**
     * Like filterIdents, this adds another permanent observer on every call.
     */
    fun getAllIdents(){
        val datasource = database.identModel().getAll()
        val pagedListConfig = createPagedListConfig()
        LivePagedListBuilder(datasource, pagedListConfig)
                .build().observeForever { pagedList ->
                    idents?.postValue(pagedList)
                }
    }
}

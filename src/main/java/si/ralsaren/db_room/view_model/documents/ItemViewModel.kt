/*
 * Pages SetItem rows from Room into one long-lived idents LiveData, so a screen observes a single
 * object while the query behind it changes. Each query method builds a paged source with
 * LivePagedListBuilder. load then moves a forever-observer onto that source, and the observer
 * reposts every page list into idents. onCleared detaches the observer, because observeForever
 * binds it to no lifecycle. The database handle is set in init, before either query method can
 * run.
 */
package si.ralsaren.db_room.view_model.documents

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.paging.LivePagedListBuilder
import android.arch.paging.PagedList

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.documents.SetItem

class ItemViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Stays the same object across queries. Values arrive through postValue, so they reach
     * observers on the main thread after the posting call returns.
     */
    var idents: MutableLiveData<PagedList<SetItem?>>? = MutableLiveData()

    private lateinit var database: AppDatabase
    private var identsSource: LiveData<PagedList<SetItem?>>? = null
    private val identsObserver = Observer<PagedList<SetItem?>> { pagedList ->
        idents?.postValue(pagedList)
    }

    init {
        initDatabase()
    }

    private fun initDatabase() {
        database = AppDatabase.getRoomDatabase(this.getApplication())
    }


    /**
     * Loads pages of 10 rows and fetches more once access comes within 20 rows of an end.
     * Placeholders are off, so the list size counts only loaded rows.
     */
    private fun createPagedListConfig(): PagedList.Config {
        return PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPrefetchDistance(20)
                .setPageSize(10)
                .build()
    }

    /** Feeds idents from this query only: the previous query's observer is removed first. */
    private fun load(next: LiveData<PagedList<SetItem?>>) {
        identsSource?.removeObserver(identsObserver)
        identsSource = next
        next.observeForever(identsObserver)
    }

    /**
     * Each call replaces the previous query, so only the latest filter posts into idents.
     */
    fun filterIdents(acClassif : String) {
        val datasource = database.identModel().getAllFillterdByAcClassif(acClassif)
        val pagedListConfig = createPagedListConfig()
        load(LivePagedListBuilder(datasource, pagedListConfig).build())
    }

    /**
     * Like filterIdents, this replaces the previous query.
     */
    fun getAllIdents(){
        val datasource = database.identModel().getAll()
        val pagedListConfig = createPagedListConfig()
        load(LivePagedListBuilder(datasource, pagedListConfig).build())
    }

    override fun onCleared() {
        identsSource?.removeObserver(identsObserver)
        super.onCleared()
    }
}

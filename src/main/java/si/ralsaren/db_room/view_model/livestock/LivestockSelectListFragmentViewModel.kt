package si.ralsaren.db_room.view_model.livestock

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.paging.LivePagedListBuilder
import android.arch.paging.PagedList
import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.db_room.model.livestock.LiveStockRoom

class LivestockSelectListFragmentViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Keeps one MutableLiveData across reloads, so observers attached once see every new paged
     * list.
     */
    var livestock: MutableLiveData<PagedList<LiveStockRoom>>? = MutableLiveData()
    lateinit var breeds: LiveData<List<SetItem>>
    private lateinit var mDB: AppDatabase
    private var pagedSource: LiveData<PagedList<LiveStockRoom>>? = null
    private val pagedObserver = Observer<PagedList<LiveStockRoom>> { list ->
        livestock?.postValue(
                list
        )
    }

    init {
        initDatabase()
    }

    //iniciates database
    private fun initDatabase() {
        mDB = AppDatabase.getRoomDatabase(this.getApplication())
    }

    // initiates PagedListConfig that paginate the list to max 10 items per page.
    // If user scrolls too fast, placeholders are shown for items not already loaded.
    private fun createPagedListConfig(): PagedList.Config {
        // With placeholders the list reports its full size up front, and the prefetch distance of
        // 200 loads far ahead of the visible rows.
        return (PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setPrefetchDistance(200)
                .setPageSize(10)
                .build())
    }

    //loads all breeds from database that ar assigned as animal breeds
    fun getAllBreedsByAnimalType(animalType: String?) {
        breeds = mDB.identModel().getAllBreedsOfAnimalType(animalType)
    }

    //loads all animals by gmId and animalType.
    fun getAnimalsByGmidAndType(gmid: String?, type: String?, breeds: List<String>?) {

        //get source factory for paginated list
        val dataSourceFactory = mDB.livestockModel().getAllAnimalsByGmidAndType(gmid, type, breeds)
        //config paged list builder
        val config = createPagedListConfig()

        // The observer of the previous query is removed before the new one is attached, so only
        // the latest query posts into livestock.
        pagedSource?.removeObserver(pagedObserver)
        pagedSource = LivePagedListBuilder(dataSourceFactory, config).build()
        pagedSource?.observeForever(pagedObserver)
    }

    override fun onCleared() {
        pagedSource?.removeObserver(pagedObserver)
        super.onCleared()
    }
}

/*
 * Exposes livestock rows for a weighing screen as paged lists that arrive through the livestock
 * holder, and exposes the farm holdings as a LiveData on request. Each of the two query methods
 * builds a LivePagedListBuilder over a Room data source and passes it, with a fresh observer, to
 * observeLivestock. observeLivestock remembers that source and observer as a pair so the next
 * query or onCleared can detach them. The database handle is fetched in init, so it exists before
 * any query method runs.
 */
package si.ralsaren.db_room.view_model.livestock

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.paging.LivePagedListBuilder
import android.arch.paging.PagedList

import org.joda.time.DateTime

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.documents.Gmid
import si.ralsaren.db_room.model.livestock.LiveStockRoom

/**
 * Holds paged livestock for weighing; each query call replaces the forever-observed paged list
 * whose pages post into the livestock holder.
 */
class LivestockWeighingViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Assigned in init through initDatabase, so every public method can use it without a null
     * check.
     */
    private lateinit var mDB: AppDatabase
    /**
     * Initialised here and never reassigned in this class, so UI observers attached once keep
     * receiving the lists from each later query.
     */
    var livestock: MutableLiveData<PagedList<LiveStockRoom>>? = MutableLiveData()
    /**
     * Stays null until loadHoldings runs.
     */
    var holdings: LiveData<List<Gmid>>? = null
    /**
     * Kept together with livestockObserver so removeObserver is always called on the source that
     * observer was registered with.
     */
    private var livestockSource: LiveData<PagedList<LiveStockRoom>>? = null
    private var livestockObserver: Observer<PagedList<LiveStockRoom>>? = null

    init {
        initDatabase()

    }

    private fun initDatabase() {
        mDB = AppDatabase.getRoomDatabase(getApplication())
    }


    /**
     * With placeholders on, the list reports the full row count and holds nulls for rows not yet
     * loaded. Pages of 10 with prefetch 20 start a load once scrolling comes within 20 items,
     * about two pages, of the loaded edge.
     */
    private fun buildConfig(): PagedList.Config{
        return PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setPrefetchDistance(20)
                .setPageSize(10)
                .build()
    }

    /**
     * Replaces holdings with a new LiveData on each call, so observers of the previous object must
     * subscribe again.
     */
    fun loadHoldings(){
        this.holdings = mDB.setGmidModel().getAll()
    }

    fun getLivestockForWeighing(acHolding: String, acIsAutoID: String, acSetOfAnimalType:String, adDate: DateTime){
        val livestockDataSource = mDB.livestockModel().getAllLivestockWeighing(acHolding,acIsAutoID,acSetOfAnimalType,adDate)
        val pagedListConfig: PagedList.Config = buildConfig()
        // observeForever has no lifecycle owner, so this observer stays registered until removed;
        // calling this again removes the earlier observer first.
        observeLivestock(LivePagedListBuilder(livestockDataSource, pagedListConfig)
                .build(), object : Observer<PagedList<LiveStockRoom>>{
                    override fun onChanged(pagedList: PagedList<LiveStockRoom>?) {
                        // postValue may be called off the main thread; if several lists are posted
                        // before the main thread runs, only the last one is delivered.
                        postLivestock(pagedList)
                    }
                })
    }

    private fun postLivestock(list: PagedList<LiveStockRoom>?) {
        livestock?.postValue(list)
    }

    /**
     * The old pair is removed before the fields are overwritten; otherwise the earlier source
     * would keep posting stale pages into livestock.
     */
    private fun observeLivestock(source: LiveData<PagedList<LiveStockRoom>>, observer: Observer<PagedList<LiveStockRoom>>) {
        livestockObserver?.let { livestockSource?.removeObserver(it) }
        livestockSource = source
        livestockObserver = observer
        source.observeForever(observer)
    }

    /**
     * Without this, the forever-registered source keeps a reference to the observer, and through
     * it to this view model, after clearing.
     */
    override fun onCleared() {
        livestockObserver?.let { livestockSource?.removeObserver(it) }
        livestockSource = null
        livestockObserver = null
        super.onCleared()
    }

    // Filter specially for bluetooth
    fun getLivestockForWeighingBluetoothFilter(animalsList: List<String>?){
        // animalsList is passed through unchanged; how a null list filters is decided by the DAO
        // query.
        val livestockDataSource = mDB.livestockModel().getAllLivestockWeighingBluetooth(animalsList)
        val pagedListConfig: PagedList.Config = buildConfig()
        observeLivestock(LivePagedListBuilder(livestockDataSource, pagedListConfig)
                .build(), object : Observer<PagedList<LiveStockRoom>>{
                    override fun onChanged(pagedList: PagedList<LiveStockRoom>?) {
                        postLivestock(pagedList)
                    }
                })
    }
}

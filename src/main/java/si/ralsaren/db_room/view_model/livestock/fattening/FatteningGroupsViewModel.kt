/*
 * Lists fattening pig and poultry groups for a chosen gmid as paged lists, along with the gmids to
 * choose from. Each paged query builds a LivePagedListBuilder over a Room DataSource.Factory and
 * observes it with observeForever. It relays every new page list into a MutableLiveData that keeps
 * the same object across queries. The current source and observer for each species are kept so
 * that a new query, and onCleared, can detach the old one. Without this, earlier queries would
 * keep posting into the same field.
 */
package si.ralsaren.db_room.view_model.livestock.fattening

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.paging.DataSource
import android.arch.paging.LivePagedListBuilder
import android.arch.paging.PagedList

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.livestock.fattening_pigs.PigGroupsRoom
import si.ralsaren.db_room.model.livestock.poultry.PoultryMeatRoom

class FatteningGroupsViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase
    /**
     * getPigsGmids and getPoultryGmids share this field, and the later call replaces the LiveData,
     * so observers must attach again.
     */
    lateinit var gmids: LiveData<List<String>>
    var groupsPigs: MutableLiveData<PagedList<PigGroupsRoom>>? = MutableLiveData()
    var fatteningPoultry: MutableLiveData<PagedList<PoultryMeatRoom>>? = MutableLiveData()
    /**
     * The source and its observer are stored as a pair because removeObserver needs the exact
     * observer instance that was registered on that source.
     */
    private var pigsSource: LiveData<PagedList<PigGroupsRoom>>? = null
    private var pigsObserver: Observer<PagedList<PigGroupsRoom>>? = null
    private var poultrySource: LiveData<PagedList<PoultryMeatRoom>>? = null
    private var poultryObserver: Observer<PagedList<PoultryMeatRoom>>? = null

    init {
        initDatabase()
    }

    private fun initDatabase(){
        mDB = AppDatabase.getRoomDatabase(this.getApplication())
    }

    /**
     * Uses pages of 10 items and starts loading when scrolling comes within 20 items of the loaded
     * edge; placeholders let the list report its full size before pages arrive.
     */
    private fun createPagedListConfig(): PagedList.Config {
        return PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPrefetchDistance(20)
            .setPageSize(10)
            .build()
    }

    fun getFatteningPigsOnGmid(gmid: String?){
        val pigFatteningOnGmid: DataSource.Factory<Int, PigGroupsRoom> = mDB.pigFatteningModel().getPigFatteningOnGmid(gmid)
        val config: PagedList.Config = createPagedListConfig()
        // observeForever has no lifecycle owner, so the previous query's observer is removed
        // before the new one posts into groupsPigs.
        pigsObserver?.let { pigsSource?.removeObserver(it) }
        val source = LivePagedListBuilder(pigFatteningOnGmid, config).build()
        val observer = object: Observer<PagedList<PigGroupsRoom>>{
            override fun onChanged(list: PagedList<PigGroupsRoom>?) {
                // postValue hands the list to the main thread asynchronously, so groupsPigs
                // changes after this callback rather than during it.
                groupsPigs?.postValue(list)
            }
        }
        pigsSource = source
        pigsObserver = observer
        source.observeForever(observer)
    }

    fun getPigsGmids() {
        gmids = mDB.livestockHerdModel().getPigGroupsGmids()
    }

    fun getPoultryGmids() {
        gmids = mDB.livestockHerdModel().getPoultryGroupsGmids()
    }

    fun getPoultryMeatOnGmid(gmid: String?, animalType: String?){
        val poultryOnGmid: DataSource.Factory<Int, PoultryMeatRoom> = mDB.poultryMeatModel().getPoultryOnGmid(gmid, animalType)
        val config: PagedList.Config = createPagedListConfig()
        // As with pigs, the previous query's observer is removed before the new one posts into
        // fatteningPoultry.
        poultryObserver?.let { poultrySource?.removeObserver(it) }
        val source = LivePagedListBuilder(poultryOnGmid, config).build()
        val observer = object : Observer<PagedList<PoultryMeatRoom>>{
            override fun onChanged(list: PagedList<PoultryMeatRoom>?) {
                fatteningPoultry?.postValue(list)
            }
        }
        poultrySource = source
        poultryObserver = observer
        source.observeForever(observer)
    }

    /**
     * Observers added with observeForever are never removed automatically, so the sources would
     * keep this ViewModel reachable after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        pigsObserver?.let { pigsSource?.removeObserver(it) }
        poultryObserver?.let { poultrySource?.removeObserver(it) }
    }

}

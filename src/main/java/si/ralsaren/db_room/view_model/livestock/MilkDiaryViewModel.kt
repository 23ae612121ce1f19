/*
 * Supplies the milk diary screen. A paged list of livestock eligible for milking is posted into
 * livestock. Several Room LiveData lookups, such as warehouses, the default milking warehouse, the
 * milk unit item, animal type classifications, workers and holdings, are each assigned when their
 * loader method is called. getAllLivestockForMilking moves one reused observer from the previous
 * paged source to the new one, and onCleared detaches it. The nullable lookups stay null until
 * loaded, and the lateinit ones throw if read first.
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
import si.ralsaren.db_room.model.WorkerRoom
import si.ralsaren.db_room.model.documents.Classif
import si.ralsaren.db_room.model.documents.Gmid
import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.db_room.model.documents.SetSubject
import si.ralsaren.db_room.model.livestock.LiveStockRoom

class MilkDiaryViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase
    /**
     * Initialised once and not reassigned here, so observers attached early still receive every
     * later query's pages.
     */
    var livestock: MutableLiveData<PagedList<LiveStockRoom>>? = MutableLiveData()
    /**
     * Null until loadWarehouses runs.
     */
    var warehouses : LiveData<List<SetSubject>>? = null
    /**
     * Null until getMilkingWarehouse runs.
     */
    var defaultMilkingWarehouse : LiveData<SetSubject>? = null
    /**
     * Null until getMilkAcUm runs; each call replaces it for the given animal type and
     * classification.
     */
    var milkAcUm: LiveData<SetItem>? = null
    /**
     * Reading any of these three lateinit fields before its loader runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var animalTypesClassification : LiveData<List<Classif>>
    lateinit var workers: LiveData<List<WorkerRoom>>
    lateinit var holding: LiveData<List<Gmid>>
    private var livestockSource: LiveData<PagedList<LiveStockRoom>>? = null
    /**
     * A single reused instance, so removeObserver can detach it from whichever source was observed
     * before.
     */
    private val livestockObserver = object : Observer<PagedList<LiveStockRoom>>{
        override fun onChanged(pagedList: PagedList<LiveStockRoom>?) {
            postLivestock(pagedList)
        }
    }

    init {
        initDatabase()

    }

    private fun initDatabase() {
        mDB = AppDatabase.getRoomDatabase(getApplication())
    }


    /**
     * Placeholders are off, so the list contains only rows already loaded, in pages of 10.
     */
    private fun buildConfig(): PagedList.Config{
        return PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPrefetchDistance(20)
                .setPageSize(10)
                .build()
    }

    /**
     * classif and holding may be null and go to the DAO unchanged; eliminationDate is passed along
     * with them as a query filter.
     */
    fun getAllLivestockForMilking(acSetOfAnimalType:String, classif: String?,  holding: String?, eliminationDate: DateTime ){
        val livestockDataSource = mDB.livestockModel().getAllLivestockForMilking(acSetOfAnimalType, classif,holding, eliminationDate )
        val pagedListConfig: PagedList.Config = buildConfig()
        // Each call detaches the observer from the previous query before observing the new one,
        // so only the latest query posts into livestock.
        livestockSource?.removeObserver(livestockObserver)
        livestockSource = LivePagedListBuilder(livestockDataSource, pagedListConfig).build()
        livestockSource?.observeForever(livestockObserver)
    }

    override fun onCleared() {
        // Without this, the forever observer keeps this view model reachable from the paged source
        // after clearing.
        livestockSource?.removeObserver(livestockObserver)
        super.onCleared()
    }

    private fun postLivestock(list: PagedList<LiveStockRoom>?) {
        livestock?.postValue(list)
    }
    fun getAnimalTypeClassifications(setOfAnimalType: String){
        this.animalTypesClassification = mDB.classifModel().getAllAnimalTypeByType(setOfAnimalType)
    }
    fun getHoldings(){
        // Replaces holding with a new LiveData, so observers of the earlier object must subscribe
        // again.
        this.holding = mDB.setGmidModel().getAll()
    }
    fun getMilkAcUm(animalType: String?, acClassif: String?){
        this.milkAcUm =  mDB.identModel().getMilkAcUm(animalType, acClassif)
    }
    fun loadWarehouses(){
        this.warehouses = mDB.subjectModel().getAllWarehouses()
    }
    fun getMilkingWarehouse(){
        // Replaces the previous LiveData, so any observer must re-attach after each call.
        this.defaultMilkingWarehouse =  mDB.subjectModel().getMilkingWarehouse()
    }
    fun loadWorkers(){
        // Reassigns the lateinit workers field; repeated calls create a new LiveData each time.
        this.workers = mDB.workerModel().getAll()
    }
}

/*
 * Turns Room queries into paged livestock lists and checks a farm's animal count against a licence
 * quantity. Each get… loader builds a PagedList source from a DAO query with the shared config and
 * passes it to load, which forwards its pages into livestock. getNumberOfAnimalsByType sets
 * licenceQuantity and numberOfAnimalsByType, and checkQuantity then compares a count with that
 * quantity. The database handle is opened in init, so every query method can use it right after
 * construction.
 */
package si.ralsaren.db_room.view_model.livestock

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.paging.LivePagedListBuilder
import android.arch.paging.PagedList
import android.content.Context
import org.joda.time.DateTime
import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.TfaParamRoom
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.farming.login.LicenseHelper
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.userprefs.DatabaseLicense

/**
 * Holds the paged livestock list and licence counts for the list screen; every loader posts into
 * the same livestock LiveData, and each loader first removes the previous one's source, so the last
 * query started wins.
 */
class LivestockListFragmentViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase
    /**
     * Stays the same object across loaders, so a screen observes it once. Posting goes through a
     * safe call, so if this is set to null, incoming pages are dropped.
     */
    var livestock: MutableLiveData<PagedList<LiveStockRoom>>? = MutableLiveData()
    lateinit var tfaParam: LiveData<TfaParamRoom>
    lateinit var numberOfAnimalsByType: LiveData<Int>

    /**
     * Null until getNumberOfAnimalsByType runs, and also null when no licence is found for the
     * type; checkQuantity then returns false for any count.
     */
    var licenceQuantity : Int? = null

    /**
     * The LiveData that post is attached to right now, kept so that the next load can detach it.
     */
    private var source: LiveData<PagedList<LiveStockRoom>>? = null
    /**
     * postValue hands the page to the main thread; if several pages arrive before that runs, only
     * the last is delivered.
     */
    private val post = Observer<PagedList<LiveStockRoom>> { livestock?.postValue(it) }

    /** Feeds livestock from this query only: the previous loader's source is removed first. */
    private fun load(next: LiveData<PagedList<LiveStockRoom>>) {
        source?.removeObserver(post)
        source = next
        // observeForever needs no lifecycle owner, so the source stays active and keeps posting
        // until load removes it, whatever state the screen is in.
        next.observeForever(post)
    }

    init {
        initDatabase()
    }

    private fun initDatabase() {
        mDB = AppDatabase.getRoomDatabase(getApplication<Application>() as Context)
    }

    /**
     * With placeholders on, the list reports the full query count and holds null for rows not
     * loaded yet, so adapters must handle null items. Pages are 10 rows, and loading starts when
     * the view is within 200 items of a loaded edge.
     */
    private fun createPagedListConfig(): PagedList.Config {
        return PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setPrefetchDistance(200)
                .setPageSize(10).build()
    }


    /**
     * Call getNumberOfAnimalsByType first. At or below 1000 the limit is (quantity - 1) * 1.1, e.g.
     * 100 gives 108; the licence quantity itself stays as it is. Without a licence nothing passes.
     */
    fun checkQuantity(numberInFarm: Int?) : Boolean{
        var limit = licenceQuantity
        limit?.let {
            // Above 1000 the limit is the quantity itself, so with 1500, a count of 1500 passes
            // and 1501 fails.
            if (it <= 1000){
                //10% more than licence has
                limit = ((it - 1) * 1.1).toInt()
            }
        }
        // The comparison is inclusive, and a null count or null limit gives false.
        return numberInFarm != null && limit != null && numberInFarm <= limit!!
    }

    fun loadTfaParam() {
        // Each call assigns a new LiveData, so observers attached to an earlier instance do not
        // see this query.
        tfaParam = mDB.tfaParamModel().getAllParamData()
    }

    //mark: get livestock data
    fun getAllLivestockAutoID(acSetOfAnimalType: String, classIf: String) {
        val config = createPagedListConfig()
        // Every loader creates a fresh paged source and passes its filter strings to the DAO
        // unchanged; load then switches livestock over to it.
        load(LivePagedListBuilder(mDB.livestockModel().getAllLivestockAutoID(acSetOfAnimalType, classIf), config)
                .build())
    }


    fun getAllLivestockEliminatedWithDates(
        acSetOfAnimalType: String,
        breed: String,
        animalId: String,
        name: String,
        herd: String,
        orientation: String,
        health: String,
        since: DateTime,
        before: DateTime
    ) {
        val config = createPagedListConfig()
        load(LivePagedListBuilder(mDB.livestockModel().getAllLivestockEliminatedWithDates(acSetOfAnimalType, breed, animalId, name, herd, orientation, health, since, before), config)
                .build())
    }

    fun getAllLivestockEliminated(acSetOfAnimalType: String, classIf: String) {
        val config = createPagedListConfig()
        load(LivePagedListBuilder(mDB.livestockModel().getAllLivestockEliminated(acSetOfAnimalType, classIf), config)
                .build())
    }

    fun getAllLivestockNotEliminated(
            acSetOfAnimalType: String,
            breed: String,
            animalId: String,
            name: String,
            herd: String,
            orientation: String,
            health: String
    ) {
        val config = createPagedListConfig()
        load(LivePagedListBuilder(mDB.livestockModel().getAllLivestockNotEliminated(acSetOfAnimalType, breed, animalId, name, herd, orientation, health), config)
                .build())
    }

    fun getAllLivestockWithType(acSetOfAnimalType: String, classIf: String) {
        val config = createPagedListConfig()
        load(LivePagedListBuilder(mDB.livestockModel().getAllLivestockWithType(acSetOfAnimalType, classIf), config)
                .build())
    }

    fun getAllLivestockHomeGmid(acSetOfAnimalType: String, classIf: String) {
        val config = createPagedListConfig()
        load(LivePagedListBuilder(mDB.livestockModel().getAllLivestockHomeGmid(acSetOfAnimalType, classIf), config)
                .build())
    }


    /**
     * The licence name returned for animalType decides both the quantity read from DatabaseLicense
     * and which animal types are counted.
     */
    fun getNumberOfAnimalsByType(animalType: String?) {
        //which license are we using
        val type = LicenseHelper.getLicenseName(animalType)
        //get quantity
        licenceQuantity = DatabaseLicense.getLicense(type)?.quantity

        // Only these three names assign numberOfAnimalsByType. Any other name leaves its previous
        // value, and before the first assignment the lateinit property throws when read. Cows and
        // horses are counted together under one licence.
        if(type == "PAFG"){
             numberOfAnimalsByType = mDB.livestockModel().getNumberOfActiveAnimalsByType(listOf(Constants.getLivestockTypeCow(), Constants.getLivestockTypeHorses()))
        }
        if(type == "PAFI"){
            numberOfAnimalsByType = mDB.livestockModel().getNumberOfActiveAnimalsByType(listOf(Constants.getLivestockTypeSheepAndGoats()))
        }
        if(type == "PAFN"){
            numberOfAnimalsByType = mDB.livestockModel().getNumberOfActiveAnimalsByType(listOf(Constants.getLivestockTypePig()))
        }
    }
}

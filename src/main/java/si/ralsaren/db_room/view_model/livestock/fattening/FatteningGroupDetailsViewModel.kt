/*
 * Serves the detail view of one fattening group from Room as LiveData: pig arrivals, departures,
 * events and weighings, and poultry events, arrivals with departures, and egg production. The
 * database is obtained once at construction. Each getter puts a new LiveData into its own lateinit
 * field, so reading a field before its getter has run throws UninitializedPropertyAccessException.
 * A repeated call leaves earlier observers attached to the old query's LiveData.
 */
package si.ralsaren.db_room.view_model.livestock.fattening

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.livestock.fattening_pigs.PigGroupsRoom
import si.ralsaren.db_room.model.livestock.poultry.PoultryMeatRoom
import si.ralsaren.db_room.model.livestock.poultry.PoultryPackingItemRoom

class FatteningGroupDetailsViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase
    /**
     * The four pig fields share the row type PigGroupsRoom and differ only in which
     * pigFatteningModel query fills them.
     */
    lateinit var pigEvents: LiveData<List<PigGroupsRoom>>
    lateinit var pigWeighing: LiveData<List<PigGroupsRoom>>
    lateinit var pigArrivals: LiveData<List<PigGroupsRoom>>
    lateinit var pigDepartures: LiveData<List<PigGroupsRoom>>
    lateinit var poultryEvents: LiveData<List<PoultryMeatRoom>>
    lateinit var poultryEggProduction: LiveData<List<PoultryPackingItemRoom>>
    lateinit var poultryArrivalsDepartures: LiveData<List<PoultryMeatRoom>>


    init {
        initDatabase()
    }

    private fun initDatabase(){
        mDB = AppDatabase.getRoomDatabase(this.getApplication())
    }

    fun getPigArrivals(gmid: String?,herdCode:String?){
        pigArrivals = mDB.pigFatteningModel().getPigGroupsOnGmidByHerdCode(gmid,herdCode)
    }

    fun getPigDepartures(gmid: String?,herdCode:String?){
        pigDepartures = mDB.pigFatteningModel().getPigDisposalsOnGmidByHerd(gmid,herdCode)
    }

    fun getPigEvents(gmid: String?,herdCode: String?){
        pigEvents = mDB.pigFatteningModel().getPigEventsOnGmigByHerd(gmid,herdCode)
    }

    fun getPigWeighing(gmid:String?, herdCode: String?){
        pigWeighing = mDB.pigFatteningModel().getPigWeighingOnGmidByHerd(gmid,herdCode)
    }

    /**
     * Filters on breed and animal type as well as gmid and herd code, while the pig queries use
     * only those last two; arrivals and departures come back in this single field.
     */
    fun getPoultryArrivalsDepartures(gmid: String?, herdCode: String?, breed: String?, animalType: String?){
        poultryArrivalsDepartures = mDB.poultryMeatModel().getPoultryArrivalsAndDisposalsOnGmidByHerdBreedAndAnimalType(gmid,herdCode,breed, animalType)
    }

    /**
     * Keyed only by animal group, with no gmid or herd code, unlike every other query in this
     * class.
     */
    fun getPoultryEggProduction(animalGroup:String?){
        poultryEggProduction = mDB.poultryPackingItemModel().getPoultryEggProductionByGroup(animalGroup)
    }

    fun getPoultryEvents(gmid: String?, herdCode: String?, breed: String?){
        poultryEvents = mDB.poultryMeatModel().getPoultryEventsOnGmidByHerdAndBreed(gmid,herdCode,breed)
    }

}

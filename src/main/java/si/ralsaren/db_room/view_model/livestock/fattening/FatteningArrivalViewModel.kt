/*
 * Backs the fattening-arrival form with Room lookups. Arrival types, previous owners, breeds,
 * contracts, existing pig ids and herd groups are LiveData fields that each getter method
 * reassigns, so observers must attach after the call. The document date flows through a private
 * MutableLiveData. A pig found by serial number lands in a plain field written by a background
 * job.
 */
package si.ralsaren.db_room.view_model.livestock.fattening

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.arasthel.asyncjob.AsyncJob

import org.joda.time.DateTime

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.documents.ContractRoom
import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.db_room.model.livestock.LivestockHerdRoom
import si.ralsaren.db_room.model.livestock.MoveTypeRoom
import si.ralsaren.db_room.model.livestock.fattening_pigs.PigGroupsRoom
import si.ralsaren.farming.livestock.register.model.SubjectWithGmid
import si.ralsaren.farming.misc.constants.Constants

class FatteningArrivalViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var database: AppDatabase

    /**
     * Held as MutableLiveData so the chosen date can be posted from any thread and observed;
     * dateArrival beside it is a plain field this class never sets.
     */
    private var dateDocument:MutableLiveData<DateTime>? = null
    var dateArrival: DateTime? = null

    var pigBySerialNo: PigGroupsRoom? = null

    lateinit var previousOwners: LiveData<List<SubjectWithGmid>>
    lateinit var arrivalTypes: LiveData<List<MoveTypeRoom>>
    lateinit var breeds: LiveData<List<SetItem>>
    lateinit var pigExistingId: LiveData<List<String>>
    lateinit var contractsByGmid: LiveData<List<ContractRoom>>
    lateinit var groups: LiveData<List<LivestockHerdRoom>>

    init {
        dateDocument = MutableLiveData()
        initDatabase()
    }

    private fun initDatabase() {
        database = AppDatabase.getRoomDatabase(this.getApplication())
    }

    // get all available arrival types
    fun getAllArrivalTypes() {
          arrivalTypes = database.moveTypeModel().getAllArrivalTypes()
    }

    // get all vendors
    fun getAllPreviousOwners() {
        previousOwners = database.subjectModel().getAllPreviousOwners()
    }

    // get all breeds for a given species
    fun getBreeds(fatteningType: String, animalType: String?) {

        // For pigs the breed list is filtered by fatteningType and animalType is not passed on;
        // every other animalType goes to the per-animal-type query instead.
        if(animalType == Constants.getLivestockTypePig())
            breeds = database.identModel().getAllBreedsByClassif(fatteningType)
        else
            breeds = database.identModel().getAllBreedsOfAnimalType(animalType)
    }

    // get contract for the selected gmid home and date
    fun getContractsByGmid(gmid: String?, dateArrival: DateTime?) {
        contractsByGmid = database.contractModel().getAllContractsByGmid(gmid, dateArrival)
    }

    // get selected document date
    fun getDateDocument() : LiveData<DateTime>? {
        return dateDocument
    }

    // get existing pig Ids on the given gmid
    fun getExistingPigIds(gmid: String?) {
        pigExistingId = database.pigFatteningModel().getExistingPigIdsOnGmid(gmid)
    }

    // get pig by serial number
    fun getPigBySerialNo(serialNo: String?) {
        // The query runs off the main thread and nothing signals its end, so pigBySerialNo keeps
        // its previous value, null at first, until the job assigns it.
        AsyncJob.doInBackground { pigBySerialNo = database.pigFatteningModel().getPigBySerialNo(serialNo) }
    }

    // get available pig groups for selected gmid
    fun getPigGroups(gmid: String?) {
        // Pig and poultry lookups write the same groups field, so whichever of the two methods ran
        // last decides what groups holds.
        groups = database.livestockHerdModel().getHerdsByGmidAndAnimalTypePig(gmid)
    }

    // get available poultry groups for selected gmid
    fun getPoultryGroups(gmid: String?) {
        groups = database.livestockHerdModel().getHerdsByGmidAndAnimalTypePoultry(gmid)
    }

    // set document date
    fun setDateDocument(selectedDate: DateTime?) {
        // postValue delivers the date later on the main thread, so observers of getDateDocument
        // see it, not an immediate read.
        dateDocument?.postValue(selectedDate)
    }
}

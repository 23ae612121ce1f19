/*
 * Backs a livestock health screen with Room queries exposed as LiveData. Most methods replace a
 * field with a new query LiveData, and that field stays null or uninitialised until its method
 * runs. Medicines take a separate path. getAllMedicine loads the full list in the background into
 * both allMedicine and the observable medicine stream. filterMedicine later posts a narrowed list
 * into that same stream, so observers of getfilteredMedicine see whichever list was posted last.
 */
package si.ralsaren.db_room.view_model.livestock

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.arasthel.asyncjob.AsyncJob

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.db_room.model.documents.SetSubject
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.model.livestock.LivestockVeterinarianRoom
import si.ralsaren.db_room.model.livestock.VetEventTypeRoom
import si.ralsaren.farming.livestock.health.HealthWithMedicines
import si.ralsaren.farming.livestock.health.model.LivestockRoomOnTreatment

class LivestockHealthViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB : AppDatabase
    lateinit var vetEventTypes: LiveData<List<VetEventTypeRoom>>
    lateinit var veterinarians: LiveData<List<LivestockVeterinarianRoom>>
    var warehouses: LiveData<List<SetSubject>>? = null
    var health: LiveData<List<HealthWithMedicines>>? = null
    var livestockList : LiveData<List<LivestockRoomOnTreatment>>? = null
    var livestock : LiveData<LiveStockRoom>? = null

    /**
     * Unfiltered list kept as the source for filtering; it is null until the background load in
     * getAllMedicine finishes and is written from that background thread.
     */
    var allMedicine: List<SetItem>? = null
    private var medicine: MutableLiveData<List<SetItem>>? = MutableLiveData()

    init {
        initDatabase()
    }

    fun getfilteredMedicine(): LiveData<List<SetItem>>? {
        return medicine
    }

    private fun initDatabase() {
        // Init database
        mDB = AppDatabase.getRoomDatabase(this.getApplication())
    }

    /**
     * Does no filtering itself; the caller passes the already filtered list, which replaces the
     * current contents of the medicine stream.
     */
    fun filterMedicine(arrayList: ArrayList<SetItem>) {
        medicine?.postValue(arrayList)
    }

    fun getAllMedicine(){
        AsyncJob.doInBackground(object : AsyncJob.OnBackgroundJob {
            override fun doOnBackground() {
                // Assigned before the post, so by the time observers receive the list, the full
                // set is already stored here.
                allMedicine = mDB.identModel().getAllMedicine()
                medicine?.postValue(allMedicine)
            }
        })
    }

    fun getHealthForAnimal(acAnimal: String){
        health = mDB.livestockHealthModel().getHealthForAnimal(acAnimal)
    }
    fun getLivestockByID(acAnimal: String,acSetOfAnimalType: String){
        livestock = mDB.livestockModel().getLivestockByID(acAnimal,acSetOfAnimalType)
    }
    fun getLivestockList(acSetOfAnimalType: String,anGroupInputID: Int?){
        livestockList = mDB.livestockModel().getAllLivestockGroupHealth(acSetOfAnimalType, anGroupInputID)
    }

    // Events
    fun getVetEventTypes() {
        vetEventTypes = mDB.vetEventTypeModel().getAll()
    }

    // Veterinarian
    fun getVeterinarians() {
        veterinarians = mDB.livestockVeterinarianModel().getAll()
    }

    //Warehouses
    fun getWarehouses() {
        warehouses = mDB.subjectModel().getAllWarehouses()
    }
}

/*
 * Backs a fattening-treatment screen with data read through AppDatabase. Each list getter replaces
 * one of the lateinit LiveData fields with a fresh query, so a caller must run the getter before
 * reading or observing that field. Observers attached to an earlier instance will not see the new
 * query. The pig and poultry variants write into the same groups and groupTreatment fields, so
 * whichever runs last decides the contents. The set methods and getVetServiceHealth query on an
 * AsyncJob background thread, and the set methods publish through postValue to the holders
 * returned by the matching get methods.
 */
package si.ralsaren.db_room.view_model.livestock.fattening

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.arasthel.asyncjob.AsyncJob

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.WorkerRoom
import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.db_room.model.documents.SetSubject
import si.ralsaren.db_room.model.livestock.LivestockHerdRoom
import si.ralsaren.db_room.model.livestock.LivestockVeterinarianRoom
import si.ralsaren.db_room.model.livestock.VetEventTypeRoom
import si.ralsaren.db_room.model.livestock.fattening_pigs.PigGroupsRoom
import si.ralsaren.db_room.model.livestock.poultry.PoultryMeatRoom
import si.ralsaren.farming.livestock.fattening.model.AddedLivestock

class FatteningTreatmentsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Assigned once in init, before any getter can run.
     */
    private lateinit var mDB : AppDatabase

    /**
     * Filled by either getPigGroups or getPoultryGroups; reading it before one of them runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var groups : LiveData<List<LivestockHerdRoom>>
    lateinit var groupTreatment : LiveData<List<AddedLivestock>>
    lateinit var medicines : LiveData<List<SetItem>>
    lateinit var veterinarians : LiveData<List<LivestockVeterinarianRoom>>
    lateinit var warehouses : LiveData<List<SetSubject>>
    lateinit var workers : LiveData<List<WorkerRoom>>
    lateinit var vetEventTypes : LiveData<List<VetEventTypeRoom>>

    /**
     * Stays null until the background job started by getVetServiceHealth finishes, and nothing
     * signals when that happens.
     */
    var vetServiceTask : String? = null

    var fatteningPig : MutableLiveData<PigGroupsRoom>? = MutableLiveData()
    var fatteningPoultry : MutableLiveData<PoultryMeatRoom>? = MutableLiveData()

    init {
        initDatabase()
    }

    private fun initDatabase(){
        mDB = AppDatabase.getRoomDatabase(getApplication<Application>())
    }

    fun getAllMedicines(){
        medicines = mDB.identModel().getAllMedicines()
    }

    /**
     * Returned as read-only LiveData, so callers can observe the holder but cannot post to it.
     */
    fun getFatteningPig() : LiveData<PigGroupsRoom>? {
        return fatteningPig
    }

    fun getFatteningPoultry() : LiveData<PoultryMeatRoom>? {
        return fatteningPoultry
    }

    fun getPigGroups(gmid : String?){
        groups = mDB.livestockHerdModel().getHerdsByGmidAndAnimalTypePig(gmid)
    }

    fun getPigGroupsTreatment(gmid : String?){
        groupTreatment = mDB.pigFatteningModel().getPigFatteningOnGmidForTreatment(gmid)
    }

    fun getPoultryGroups(gmid : String?){
        groups = mDB.livestockHerdModel().getHerdsByGmidAndAnimalTypePoultry(gmid)
    }

    fun getPoultryGroupsTreatment(gmid : String?, animalType: String?){
        groupTreatment = mDB.poultryMeatModel().getPoultryOnGmidForTreatment(gmid, animalType)
    }

    fun getVetEventTypes(){
        vetEventTypes = mDB.vetEventTypeModel().getAll()
    }

    fun getVetServiceHealth() {
        AsyncJob.doInBackground(object : AsyncJob.OnBackgroundJob {
            override fun doOnBackground() {
                vetServiceTask = mDB.tfaParamModel().getVetServiceHealth()
            }
        })
    }

    fun getVeterinarians(){
        veterinarians = mDB.livestockVeterinarianModel().getAll()
    }

    fun getWarehouses(){
        warehouses = mDB.subjectModel().getAllWarehouses()
    }

    fun getWorkers(){
        workers = mDB.workerModel().getAll()
    }

    fun setFatteningPig(gmid : String?, herdCode : String?){
        AsyncJob.doInBackground(object : AsyncJob.OnBackgroundJob{
            override fun doOnBackground() {
                // postValue is used because setValue may only be called on the main thread; the
                // value reaches observers later, on the main thread.
                fatteningPig?.postValue(mDB.pigFatteningModel().getPigByGmidAndHerdCode(gmid, herdCode))
            }
        })
    }

    fun setFatteningPoultry(gmid : String?, animalType: String?, herdCode : String?){
        AsyncJob.doInBackground(object : AsyncJob.OnBackgroundJob{
            override fun doOnBackground() {
                fatteningPoultry?.postValue(mDB.poultryMeatModel().getPoultryByGmidTypeAndHerdCode(gmid, animalType, herdCode))
            }
        })
    }

}

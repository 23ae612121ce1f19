/*
 * Supplies a livestock feeding screen with database data through LiveData. The constructor opens
 * the Room database once. Each get method then replaces one public field with a fresh query
 * LiveData, so a field must be read only after its method has run, and observers stay on the
 * object they subscribed to. The two search methods instead run their queries on a background
 * thread and post the results into long-lived MutableLiveData exposed by getLivestock and
 * getHerds.
 */
package si.ralsaren.db_room.view_model.livestock

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.arasthel.asyncjob.AsyncJob

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.SetResursRoom
import si.ralsaren.db_room.model.WorkerRoom
import si.ralsaren.db_room.model.documents.Gmid
import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.model.livestock.LivestockHerdRoom
import si.ralsaren.db_room.model.livestock.meals.Meal

class LivestockFeedingViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB : AppDatabase

    /**
     * Lateinit: reading this before getGetMealsForAnimalType has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var meals: LiveData<List<Meal>>
    /**
     * Created once and only refilled by searchLivestock, so an observer attached through
     * getLivestock keeps receiving every later search result.
     */
    private var livestock: MutableLiveData<List<LiveStockRoom>>? = MutableLiveData()
    lateinit var defaultFeedingTask: LiveData<String?>
    lateinit var stableTasks: LiveData<List<SetItem>>
    lateinit var gmids: LiveData<List<Gmid>>
    private var herds: MutableLiveData<List<LivestockHerdRoom>>? = MutableLiveData()
    lateinit var tools: LiveData<List<SetResursRoom>>
    lateinit var workers: LiveData<List<WorkerRoom>>

    init {
        initDatabase()
    }

    private fun initDatabase() {
        // Init database
        mDB = AppDatabase.getRoomDatabase(this.getApplication())
    }

    fun getDefaultFeedingTask(){
        defaultFeedingTask = mDB.tfaParamModel().getDefaultFeedingTask()
    }
    fun getGetMealsForAnimalType(acSetOfAnimalType: String){
        meals = mDB.mealModel().getMealsForAnimalType(acSetOfAnimalType)
    }
    fun getGmids(){
        gmids = mDB.setGmidModel().getAll()
    }
    fun getStableTasks(){
        stableTasks = mDB.identModel().getStableTasks()
    }

    fun getTools(){
        tools = mDB.setResurs().getLivestockTools()
    }
    fun getWorkers(){
        workers = mDB.workerModel().getAll()
    }

    fun searchHerds(gmid: String?, animalType: String?) {
        // The query runs off the main thread and postValue hands the list to the main thread; if
        // two searches finish before delivery, only the later result reaches observers.
        AsyncJob.doInBackground(object : AsyncJob.OnBackgroundJob {
            override fun doOnBackground() {
                herds?.postValue(mDB.livestockHerdModel().getHerdsByGmidAndAnimalType(gmid, animalType))
            }
        })
    }

    fun searchLivestock(gmid: String?, animalType: String?, birthDate: List<String>?) {
        AsyncJob.doInBackground(object : AsyncJob.OnBackgroundJob {
            override fun doOnBackground() {
                livestock?.postValue(mDB.livestockModel().getLivestockFeeding(gmid, animalType, birthDate))
            }
        })
    }

    fun getLivestock() : MutableLiveData<List<LiveStockRoom>>? {
        return livestock
    }

    fun getHerds() : MutableLiveData<List<LivestockHerdRoom>>? {
        return herds
    }

}

package si.ralsaren.db_room.view_model.livestock

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.arasthel.asyncjob.AsyncJob
import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.TfaParamRoom
import si.ralsaren.db_room.model.livestock.InseminTypeRoom
import si.ralsaren.db_room.model.livestock.LivestockVeterinarianRoom
import si.ralsaren.farming.livestock.reproduction.model.ReproductionWithLivestock

class LivestockReproductionViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var mDB: AppDatabase
    lateinit var livestockReproduction: LiveData<List<ReproductionWithLivestock>>
    /**
     * Filled on a background thread; observers get the type once getInseminationTypeByName's
     * query is done (null when no type has the name).
     */
    val inseminationType : MutableLiveData<InseminTypeRoom?> = MutableLiveData()
    val veterinarians : MutableLiveData<LivestockVeterinarianRoom?> = MutableLiveData()
    lateinit var tfaParam : LiveData<TfaParamRoom>

    init {
        initDatabase()
    }

    //Initialize database
    private fun initDatabase() {
        mDB = AppDatabase.getRoomDatabase(this.getApplication())
    }

    // Loads the insemination type with the given name from database
    fun getInseminationTypeByName(name: String?) {
        // Background job that does not have return
        AsyncJob.doInBackground(object : AsyncJob.OnBackgroundJob {
            // Runs off the main thread, which Room requires for a direct, non-LiveData query.
            override fun doOnBackground() {
                inseminationType.postValue(mDB.inseminationTypeModel().getInseminTypeByName(name))
            }
        })
    }

    // Load Reproduction for a single animal
    fun getLivestockReproduction(animalID: String?, animalType: String?) {
        // Replaces the LiveData, so observers of the earlier instance receive no further updates;
        // re-observe after each call.
        livestockReproduction = mDB.livestockReproductionModel().getAllNonSheepOrGoats(animalID, animalType)
    }

    // Load Reproduction for a single animal
    fun getLivestockSheepAndGoatsReproduction(animalID: String?, animalType: String?) {
        // Same replacement rule as getLivestockReproduction, but querying sheep and goat records.
        livestockReproduction = mDB.livestockReproductionModel().getAllSheepAndGoats(animalID, animalType)
    }

    fun getTfaParam_2() {
        tfaParam = mDB.tfaParamModel().getAllParamData()
    }

    /**
     * Like getInseminationTypeByName, the result is posted to veterinarians from a background
     * thread; observers get it when the query is done.
     */
    fun getVeterinarians(name: String?) {
        // Background job that does not have return
        AsyncJob.doInBackground(object : AsyncJob.OnBackgroundJob {
            override fun doOnBackground() {
                veterinarians.postValue(mDB.livestockVeterinarianModel().getVetByNameAndService(name))
            }
        })
    }
}

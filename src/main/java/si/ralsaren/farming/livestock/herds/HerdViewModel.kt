/*
 * Supplies a herd screen with data from the app's Room database. The database handle is fetched
 * once at construction. The load methods assign the orientation and animal-type LiveData straight
 * from the database. A search runs on a background thread and posts the matching livestock into a
 * LiveData that observers read through getLivestockList.
 */
package si.ralsaren.farming.livestock.herds

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.arasthel.asyncjob.AsyncJob

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.documents.Classif
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.model.livestock.LivestockOrientationRoom

class HerdViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var mDB: AppDatabase
    private var livestockList = MutableLiveData<List<LiveStockRoom>>()
    /**
     * Stays unset until loadAnimalOrientations runs, and reading it earlier throws
     * UninitializedPropertyAccessException; animalTypes likewise needs getAnimalTypesForHerds
     * first, and each call replaces the instance that observers hold.
     */
    lateinit var animalOrientations: LiveData<List<LivestockOrientationRoom>>
    lateinit var animalTypes: LiveData<List<Classif>>
    
    init {
        initDatabase()
    }
    
    private fun initDatabase() {
        mDB = AppDatabase.getRoomDatabase(getApplication<Application>())
    }
    
    fun getLivestockList(): LiveData<List<LiveStockRoom>>? = livestockList
    
    fun loadAnimalOrientations() {
        animalOrientations = mDB.livestockOrientationModel().getAllLiveData()
    }
    
    fun getAnimalTypesForHerds() {
        animalTypes = mDB.classifModel().getFilteredForHerds()
    }
    
    fun searchAnimalByTypeAndClassif(animalType: String?, acClassif: String?) {
        AsyncJob.doInBackground(object : AsyncJob.OnBackgroundJob {
            override fun doOnBackground() {
                // postValue is used because this runs off the main thread; null filters reach the
                // query unchanged.
                livestockList.postValue(mDB.livestockModel().getAllLivestockByTypeClassif(animalType, acClassif))
            }
        })
    }
}

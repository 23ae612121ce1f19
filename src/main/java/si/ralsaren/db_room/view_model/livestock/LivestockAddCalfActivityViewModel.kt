/*
 * Gathers the animal type checks, breeds and orientation choices needed to add a calf.
 * getAnimalTypes fills four integer counters on a background job, while isPigOrHorseNo is set at
 * once as LiveData. The isX checks read those counters, so they report false until the job has
 * written them. Orientation lists are posted into orientationData for observers.
 */
package si.ralsaren.db_room.view_model.livestock

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.arasthel.asyncjob.AsyncJob

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.db_room.model.livestock.LivestockOrientationRoom
import si.ralsaren.farming.misc.constants.Constants

class LivestockAddCalfActivityViewModel(application: Application) : AndroidViewModel(application) {
    private var orientationData : MutableLiveData<List<LivestockOrientationRoom>>? = MutableLiveData()
    /**
     * Each counter acts as a flag: any value other than 0 makes the matching isX check true.
     */
    private var pigNo : Int = 0
    private var cowNo : Int = 0
    private var horseNo : Int = 0
    private var sheepOrGoatOrPigNo : Int = 0
    private lateinit var database: AppDatabase

    lateinit var breeds : LiveData<List<SetItem>>
    lateinit var isPigOrHorseNo : LiveData<Int>
    init{
        initDatabase()
    }

    private fun initDatabase(){
        database = AppDatabase.getRoomDatabase(getApplication())
    }

    fun getAnimalTypes(animalType:Int){
        AsyncJob.doInBackground(object : AsyncJob.OnBackgroundJob {
            override fun doOnBackground() {
                pigNo = database.livestockModel().isLivestockPigNo(animalType)
                cowNo = database.livestockModel().isLivestockCow(animalType)
                horseNo = database.livestockModel().isLivestockHorse(animalType)
                sheepOrGoatOrPigNo = database.livestockModel().isLivestockSheepOrGoatOrPig(animalType)
            }
        })
        // Built on the calling thread right after the job is started, so it does not wait for the
        // counters.
        isPigOrHorseNo = database.livestockModel().isLivestockPigOrHorse(animalType)
    }

    fun isPig(): Boolean {
        return pigNo != 0
    }

    fun isCow(): Boolean {
        return cowNo != 0
    }

    fun isHorse(): Boolean {
        return horseNo != 0
    }

    fun getBreeds(animalType: String){
        breeds = database.identModel().getAllBreedsOfAnimalType(animalType)
    }

    fun orientation() : LiveData<List<LivestockOrientationRoom>>?{
        return orientationData
    }

    fun getOrientation(animalType: String?,number:Int?){
        // A null number posts null to observers rather than leaving the previous list in place.
        if(number != null){
            AsyncJob.doInBackground(object : AsyncJob.OnBackgroundJob {
                override fun doOnBackground() {
                    // Horses, pigs, or a number of 1 for any other type get the pig-and-horse
                    // list. For example, a cow type with number 2 gets the full list.
                    if (animalType == Constants.getLivestockTypeHorses() || animalType == Constants.getLivestockTypePig() || number == 1) {
                        orientationData?.postValue(database.livestockOrientationModel().getAllForPigsAndHorses())
                    } else {
                        orientationData?.postValue(database.livestockOrientationModel().getAll())
                    }
                }
            })
        }
        else orientationData?.postValue(null)

    }
    fun isSheepOrGoatOrPig() :Boolean {
        return sheepOrGoatOrPigNo != 0
    }

}

/*
 * Holds the lookup lists for a livestock arrival form, all read from the shared database handle
 * taken in init. Each loader replaces a lateinit field with a new LiveData from a query, so
 * callers must call the loader before reading that field and must observe the new object
 * afterwards; reading a field first throws UninitializedPropertyAccessException. Orientation works
 * differently: one MutableLiveData lives for the whole view model, getOrientation fills it from a
 * background thread, and orientation() exposes it, so observers can subscribe before or after
 * loading.
 */
package si.ralsaren.db_room.view_model.livestock

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.arasthel.asyncjob.AsyncJob

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.documents.Classif
import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.db_room.model.livestock.LivestockGenotypeRoom
import si.ralsaren.db_room.model.livestock.LivestockHerdRoom
import si.ralsaren.db_room.model.livestock.LivestockOrientationRoom
import si.ralsaren.db_room.model.livestock.MoveTypeRoom
import si.ralsaren.farming.livestock.register.model.SubjectWithGmid
import si.ralsaren.farming.misc.constants.Constants

class LivestockArrivalViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var mDB: AppDatabase
    lateinit var gmidsForAutocomplete: LiveData<List<SubjectWithGmid>>
    lateinit var animalType: LiveData<List<Classif>>
    lateinit var arrivalTypes: LiveData<List<MoveTypeRoom>>
    lateinit var breeds: LiveData<List<SetItem>>
    lateinit var genotype: LiveData<List<LivestockGenotypeRoom>>
    lateinit var locations: LiveData<List<LivestockHerdRoom>>
    /**
     * Created once and never reassigned here, so observers of orientation() keep receiving every
     * later post; the ?. calls skip posting only if it were null.
     */
    private var livestockOrientation: MutableLiveData<List<LivestockOrientationRoom>>? = MutableLiveData()

    init {
        initDatabase()
    }

    private fun initDatabase(){
        mDB = AppDatabase.getRoomDatabase(this.getApplication())
    }

    fun getAllGenotype(){
        genotype = mDB.livestockGenotypeModel().getAll()
    }

    fun getAllLocationsByAnimalTypeAndClassif(animalType: String?, classif: String?){
        // isNullOrBlank sends null, "" and "  " alike to the animal-type-only query.
        locations = if(classif.isNullOrBlank())
            mDB.livestockHerdModel().getAllLocationsByAnimalType(animalType)
        else
            mDB.livestockHerdModel().getAllLocationsByAnimalTypeAndClassif(animalType, classif)
    }

    fun getAnimalType(setOfAnimalType: String){
        animalType = mDB.classifModel().getAllAnimalTypeByType(setOfAnimalType)
    }

    fun loadArrivalTypes(){
        arrivalTypes = mDB.moveTypeModel().getAllArrivalTypes()
    }

    fun getBreeds(setOfAnimalType: String, classif: String){
        // Unlike the location loader, only an empty string counts as missing here, so "  " takes
        // the classif query; in that branch setOfAnimalType is not used.
        breeds = if(classif.isEmpty()) mDB.identModel().getAllBreedsOfAnimalType(setOfAnimalType) else mDB.identModel().getAllBreedsByClassif(classif)
    }

    fun loadGmidsForAutocomplete(){
        gmidsForAutocomplete = mDB.subjectModel().getPreviousOwners()
    }

    // Horses, pigs and gender code 1 get the reduced orientation list
    fun getOrientation(livestockType: String?, genderCode: Int){
        // The queries run off the main thread, which is why postValue is used; setValue from a
        // background thread would throw.
        AsyncJob.doInBackground(object: AsyncJob.OnBackgroundJob {
            override fun doOnBackground() {
                // Either condition is enough: a type matching neither constant but with genderCode
                // 1 still gets the reduced list, while genderCode 2 for the same type gets the
                // full list.
                if(livestockType == Constants.getLivestockTypeHorses() || livestockType == Constants.getLivestockTypePig() || genderCode == 1)
                    livestockOrientation?.postValue(mDB.livestockOrientationModel().getAllForPigsAndHorses())
                else
                    livestockOrientation?.postValue(mDB.livestockOrientationModel().getAll())
            }
        })
    }

    /**
     * Returns the same instance on each call, so observing it before getOrientation is safe.
     */
    fun orientation(): LiveData<List<LivestockOrientationRoom>>? = livestockOrientation
}

/*
 * Holds the state of a farm registration form as LiveData that the UI reads and writes: text
 * fields, one orientation per species, and five species checkboxes. The init block sets every
 * checkbox to false and opens the Room database. Later calls fill the post, country and
 * orientation lists from it. getFarmInformationObject then packs the current values into a
 * FarmRegistration, turning each checkbox into "T" or "F".
 */
package si.ralsaren.veon.model

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.documents.CountryRoom
import si.ralsaren.db_room.model.documents.PostRoom
import si.ralsaren.db_room.model.livestock.LivestockOrientationRoom

public class FarmRegistrationViewModel(application: Application) : AndroidViewModel(application) {

    //access a db
    private lateinit var mDB: AppDatabase

    //make empty string observables
    val acSubject = MutableLiveData<String>()
    val acName3  = MutableLiveData<String>()
    val acAddress  = MutableLiveData<String>()
    val acPost = MutableLiveData<String>()
    val acPostName = MutableLiveData<String>()
    val acCountry  = MutableLiveData<String>()
    val acOwner  = MutableLiveData<String>()
    val acAnimalsOnFarmCattle  = MutableLiveData<String>()
    val acOrientationCattle  = MutableLiveData<String>()
    val acAnimalsOnFarmSheep  = MutableLiveData<String>()
    val acOrientationSheep   = MutableLiveData<String>()
    val acAnimalsOnFarmGoat   = MutableLiveData<String>()
    val acOrientationGoat    = MutableLiveData<String>()
    val acAnimalsOnFarmPigs  = MutableLiveData<String>()
    val acOrientationPigs   = MutableLiveData<String>()
    val acAnimalsOnFarmEquine  = MutableLiveData<String>()
    val acOrientationEquine  = MutableLiveData<String>()

    /**
     * These lists are lateinit. Reading them before getPosts, loadCountries or loadOrientations
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var posts : LiveData<List<PostRoom>>
    lateinit var countrys: LiveData<List<CountryRoom>>
    lateinit var orientations : LiveData<List<LivestockOrientationRoom>>

   val cb_sheep = MutableLiveData<Boolean>()
   val cb_cattle = MutableLiveData<Boolean>()
   val cb_goat = MutableLiveData<Boolean>()
   val cb_pigs = MutableLiveData<Boolean>()
   val cb_horses = MutableLiveData<Boolean>()

   /**
    * postValue hands the value to the main thread, so a checkbox's value can still be null until
    * that task has run.
    */
   init {
       cb_sheep.postValue(false)
       cb_cattle.postValue(false)
       cb_goat.postValue(false)
       cb_pigs.postValue(false)
       cb_horses.postValue(false)
       getDb()
   }


    private fun getDb() {
        mDB = AppDatabase.getRoomDatabase(getApplication())

    }


    /**
     * Maps true to "T" and false to "F". The cast needs a non-null value.
     */
    fun getCharFromBoolean(isChecked: Boolean?): String {
        return if (isChecked as Boolean){
            "T"
        } else{
            "F"
        }
    }

    fun loadCountries() {
        countrys = mDB.countryModel().getAll()
    }

    /**
     * Reads each field's current value, so fields never set come through as null. For each species
     * it passes the checkbox flag and then its orientation.
     */
    fun getFarmInformationObject(): FarmRegistration {
        return FarmRegistration(
            acSubject.value, acName3.value,
            acAddress.value, acPost.value,
            acCountry.value,
            acOwner.value,

            getCharFromBoolean(cb_cattle.value),
            acOrientationCattle.value,

            getCharFromBoolean(cb_sheep.value),
            acOrientationSheep.value,


            getCharFromBoolean(cb_goat.value),
            acOrientationGoat.value,

            getCharFromBoolean(cb_pigs.value),
            acOrientationPigs.value,

            getCharFromBoolean(cb_horses.value),
            acOrientationEquine.value)

    }

    fun loadOrientations() {
        orientations = mDB.livestockOrientationModel().getAllLiveData()
    }

    /**
     * Checks sheep, cattle, goat, pigs and horses in that order and returns true at the first
     * ticked box. Every box is read only when the ones before it are false.
     */
    fun isValidCheckBoxSelection(): Boolean{
        if (cb_sheep.value as Boolean){
            return true
        } else if (cb_cattle.value as Boolean){
            return true
        } else if (cb_goat.value as Boolean){
            return true
        } else if (cb_pigs.value as Boolean){
            return true
        } else if(cb_horses.value as Boolean){
            return true
        }
        return false
    }

    /**
     * Builds the pattern by wrapping the code, so "SI" becomes "%SI-%". A null code gives
     * "%null-%".
     */
    fun getPosts(isoCode: String?) {
        this.posts = mDB.postModel().getAll("%$isoCode-%")
    }

}

/*
 * Loads lookup data for a livestock search: breeds, herds and health status types arrive as
 * LiveData, while orientations are read directly into a plain list. Each loader replaces its own
 * field, so a lateinit field read before its loader has run throws, and orientation stays null
 * until getIfPigOrHorse has run.
 */
package si.ralsaren.db_room.view_model.livestock

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.db_room.model.livestock.HealthStatusTypeRoom
import si.ralsaren.db_room.model.livestock.LivestockHerdRoom
import si.ralsaren.db_room.model.livestock.LivestockOrientationRoom

class LivestockSearchViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var mDB: AppDatabase
    lateinit var allActiveBreeds: LiveData<List<SetItem>>
    var orientation : List<LivestockOrientationRoom>? = null
    lateinit var livestockHerd : LiveData<List<LivestockHerdRoom>>
    lateinit var healthType : LiveData<List<HealthStatusTypeRoom>>

    init {
        initDatabase()
    }

    //Initialize database
    private fun initDatabase() {
        mDB = AppDatabase.getRoomDatabase(this.getApplication())
    }

    private fun loadAllOrientations() {
        orientation = mDB.livestockOrientationModel().getAll()
    }

    private fun loadPigAndHorseOrientations() {
        orientation = mDB.livestockOrientationModel().getAllForPigsAndHorses()
    }

    // Loads all active breeds from database
    fun getAllActiveBreeds(setOfAnimalType: String) {
        allActiveBreeds = mDB.identModel().getAllBreedsOfAnimalType(setOfAnimalType)
    }

    fun getAllHerdsByAnimalType(animalType : String?) {
        livestockHerd = mDB.livestockHerdModel().getAllByAnimalType(animalType)
    }

    fun getHealthStatusType(){
        healthType = mDB.healthStatusTypeModel().getAll()
    }

    /**
     * Both queries run on the calling thread and return plain values, so orientation is already
     * set when this returns. A result of 0 from isPigOrHorse loads every orientation; any other
     * value, for example 1, loads only the pig and horse set.
     */
    fun getIfPigOrHorse(animalType: String?){
        val animalTypeId = mDB.tfaParamModel().isPigOrHorse(animalType)

        if(animalTypeId == 0)
            loadAllOrientations()
        else//else get the orientations for pigs and horses
            loadPigAndHorseOrientations()
    }
}

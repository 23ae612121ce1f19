/*
 * Loads the weigh-in records of one animal as LiveData, queried by animal and animal type.
 */
package si.ralsaren.db_room.view_model.livestock

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.livestock.LivestockWeighInRoom

class LivestockWeighingSingleAnimalViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var mDB: AppDatabase
    lateinit var weighing: LiveData<List<LivestockWeighInRoom>>

    init {
        initDatabase()
    }

    //Initialize database
    private fun initDatabase() {
        mDB = AppDatabase.getRoomDatabase(this.getApplication())
    }

    /**
     * Each call assigns a new LiveData, so observers must subscribe again; reading weighing before
     * the first call throws.
     */
    fun getWeighing(animal : String?, animalType: String?) {
        weighing = mDB.livestockWeighInModel().getWeighingForAnimal(animal, animalType)
    }
}

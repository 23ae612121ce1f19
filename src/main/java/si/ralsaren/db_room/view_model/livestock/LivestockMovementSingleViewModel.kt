/*
 * Loads one animal's movement records from Room as LiveData. getMovements must run before
 * movements is read, because the lateinit property is unset until then. Each call replaces the
 * LiveData, so observers must attach to the new instance.
 */
package si.ralsaren.db_room.view_model.livestock

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.content.Context
import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.livestock.LivestockMovementRoom

class LivestockMovementSingleViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase
    lateinit var movements: LiveData<List<LivestockMovementRoom>>

    init {
        initDatabase()
    }

    private fun initDatabase() {
        mDB = AppDatabase.getRoomDatabase(getApplication<Application>() as Context)
    }


    /**
     * animal goes to the DAO as it is, null included.
     */
    fun getMovements(animal: String?) {
        movements = mDB.livestockMovementModel().getAllByAnimal(animal)
    }

}

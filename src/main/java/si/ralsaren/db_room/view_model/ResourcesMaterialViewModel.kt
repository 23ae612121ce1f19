/*
 * Passes lists of resource material rows to the persistent database. Construction fetches both
 * database handles through init, so insertAll works on the first call.
 */
package si.ralsaren.db_room.view_model

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.AppTempDatabase
import si.ralsaren.db_room.model.WoExItemResourcesMaterialRoom

class ResourcesMaterialViewModel(application: Application): AndroidViewModel(application) {
    private lateinit var tempDatabase: AppTempDatabase
    private lateinit var database: AppDatabase

    init {
        initDatabase()
    }

    private fun initDatabase() {
        tempDatabase = AppTempDatabase.getTemporaryRoomDatabase(this.getApplication())
        database = AppDatabase.getRoomDatabase(this.getApplication())
    }

    /**
     * Hands the whole list to the DAO in one call on the caller's thread. Nothing here switches
     * threads or catches failures.
     */
    fun insertAll(resourcesMaterial: List<WoExItemResourcesMaterialRoom>) {
        database.woExItemResourceMaterialModel().insertAll(resourcesMaterial)
    }
}

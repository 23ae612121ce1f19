/*
 * ViewModel that opens both the main and the temporary Room databases and bulk-inserts
 * WoExItemResourcesCARoom rows into either one.
 */
package si.ralsaren.db_room.view_model

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.AppTempDatabase
import si.ralsaren.db_room.model.WoExItemResourcesCARoom

class ResourcesCAViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var database: AppDatabase
    private lateinit var tempDatabase: AppTempDatabase

    init {
        getDB()
    }

    /**
     * Writes to the temporary database only; insertAll below sends the same kind of rows to the
     * main database.
     */
    fun addResourcesTemporary(resources: List<WoExItemResourcesCARoom>) {
        tempDatabase.woExItemResourceCAModelTemporary().insertAll(resources)
    }

    /**
     * Both databases are opened at construction, so either insert can be called right away.
     */
    fun getDB() {
        tempDatabase =
            AppTempDatabase.getTemporaryRoomDatabase(this.getApplication())
        database =
            AppDatabase.getRoomDatabase(this.getApplication())
    }

    fun insertAll(resourcesCA: List<WoExItemResourcesCARoom>) {
        database.woExItemResourceCAModel().insertAll(resourcesCA)
    }
}

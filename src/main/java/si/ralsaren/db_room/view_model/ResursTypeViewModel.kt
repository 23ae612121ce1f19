/*
 * Stores resource-type rows in either the persistent database or the separate temporary one. Both
 * handles are fetched in init, so either insert method can be called right after construction. The
 * two methods differ only in which database receives the list.
 */
package si.ralsaren.db_room.view_model

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.AppTempDatabase
import si.ralsaren.db_room.model.SetResursTypeRoom

class ResursTypeViewModel(application: Application): AndroidViewModel(application) {
    private lateinit var tempDatabase: AppTempDatabase
    private lateinit var database: AppDatabase

    init {
        initDatabase()
    }

    private fun initDatabase() {
        tempDatabase = AppTempDatabase.getTemporaryRoomDatabase(this.getApplication())
        database = AppDatabase.getRoomDatabase(this.getApplication())
    }

    fun insertAll(resourceTypes: List<SetResursTypeRoom>) {
        database.setResursType().insertAll(resourceTypes)
    }

    /**
     * Writes go to the temporary database only. Nothing here copies them into the persistent one.
     */
    fun insertAllTemporary(resources: List<SetResursTypeRoom>) {
        tempDatabase.setResursTypeTemporary().insertAll(resources)
    }
}

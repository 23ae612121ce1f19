/*
 * Bulk-inserts resource rows into either the persistent or the temporary database, depending on
 * which method is called. Both handles are set in init, and each insert runs synchronously on the
 * caller's thread with no error handling here.
 */
package si.ralsaren.db_room.view_model

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.AppTempDatabase
import si.ralsaren.db_room.model.SetResursRoom

class ResursViewModel(application: Application): AndroidViewModel(application) {
    private lateinit var tempDatabase: AppTempDatabase
    private lateinit var database: AppDatabase

    init {
        initDatabase()
    }

    private fun initDatabase() {
        tempDatabase = AppTempDatabase.getTemporaryRoomDatabase(this.getApplication())
        database = AppDatabase.getRoomDatabase(this.getApplication())
    }

    fun insertAll(resources: List<SetResursRoom>) {
        database.setResurs().insertAll(resources)
    }

    /**
     * Uses the temporary database's own DAO, so rows written here are kept apart from those
     * written by insertAll.
     */
    fun insertAllTemporary(resources: List<SetResursRoom>) {
        tempDatabase.setResursTemporary().insertAll(resources)
    }
}

/*
 * ViewModel bound to either the temporary or the main Room database, chosen by the temporaryTable
 * constructor flag, that bulk-inserts resource link rows.
 */
package si.ralsaren.db_room.view_model

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.AppTempDatabase
import si.ralsaren.db_room.model.LinkWoExItemResWoExItemResRoom

class LinkResourcesViewModel (application: Application, private val temporaryTable: Boolean) : AndroidViewModel(application) {
    private lateinit var  tempDatabase: AppTempDatabase
    private lateinit var database: AppDatabase

    init {
        getDB()
    }

    /**
     * Writes only to tempDatabase, so a model built with temporaryTable false leaves it unset and
     * this call throws.
     */
    fun addLinksIntoDB(links: List<LinkWoExItemResWoExItemResRoom>) {
        tempDatabase.linkWoExItemModelTemporary().insertAll(links)
    }

    /**
     * Sets exactly one of the two lateinit databases; the other stays unset for the model's
     * lifetime.
     */
    fun getDB() {
        if (temporaryTable) {
            tempDatabase =
                AppTempDatabase.getTemporaryRoomDatabase(this.getApplication())
        } else {
            database =
                AppDatabase.getRoomDatabase(this.getApplication())
        }
    }

}

/*
 * ViewModel over both the main and temporary Room databases that inserts, updates and looks up
 * work-order item resources by key and number, by worker, or by anQId. Each lookup replaces one of
 * the public LiveData fields, so callers run a lookup before reading or observing its field.
 * Inserts and updates call the DAO directly on the caller's thread.
 */
package si.ralsaren.db_room.view_model

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.AppTempDatabase
import si.ralsaren.db_room.model.WoExItemResourcesRoom
import si.ralsaren.db_room.model.WorkProgressQty

class ResourcesByWoExItemAcKeyAndAnNoViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var database: AppDatabase
    private lateinit var tempDatabase: AppTempDatabase

    /**
     * Each field is lateinit and set only by its lookup method; reading it first throws.
     */
    lateinit var workProgress: LiveData<WorkProgressQty>
    lateinit var woExItemRes: LiveData<WoExItemResourcesRoom>

    lateinit var resources: LiveData<List<WoExItemResourcesRoom>>

    lateinit var resourcesTemp: LiveData<List<WoExItemResourcesRoom>>

    init {
        getDB()
    }

    /**
     * Goes to the main database, unlike addResourcesIgnoreTemporary, which writes to the temporary
     * database.
     */
    fun addResources(resources: List<WoExItemResourcesRoom>) {
        database.woExItemResourceModel().insertAll(resources)
    }

    fun addResourcesIgnoreTemporary(resources: List<WoExItemResourcesRoom>) {
        tempDatabase.woExItemResourceModelTemporary().insertAllIgnore(resources)
    }



    /**
     * Opens both databases, since methods below use each of them.
     */
    fun getDB() {

        tempDatabase =
            AppTempDatabase.getTemporaryRoomDatabase(this.getApplication())
        database =
            AppDatabase.getRoomDatabase(this.getApplication())
    }

    fun getResourcesTemporary(acKey: String, anNo: Int) {
        resourcesTemp = tempDatabase.woExItemResourceModelTemporary().getAllWoExItemResourcesByAcKeyAndAnNo(acKey, anNo)
    }

    fun getWorkProgress(acKey: String, anNo: Int) {
        workProgress = database.woExItemResourceModel().getWorkProgress(acKey, anNo)
    }

    fun searchResourceWithAnQIdTemporary(anQId: Long) {
        woExItemRes = tempDatabase.woExItemResourceModelTemporary().getWoExItemResourceByAnQId(anQId)
    }

    /**
     * acKey is nullable but forced with !!, so a null key throws NullPointerException before any
     * query runs.
     */
    fun searchResources(acKey: String?, anNo: Int) {
        resources = database.woExItemResourceModel().getAllWoExItemResourcesByAcKeyAndAnNo(acKey!!, anNo)
    }

    /**
     * Assigns the same resources field as searchResources, so the last call wins and observers of
     * the previous LiveData stop receiving updates.
     */
    fun searchResourcesForWorker(acKey: String, anNo: Int, acWorker: String) {
        resources = database.woExItemResourceModel().getListWoExItemResourcesByAcKeyAndAnNoForWorker(acKey, anNo, acWorker)
    }

    fun updateResourceTemporary(resource: WoExItemResourcesRoom) {
        tempDatabase.woExItemResourceModelTemporary().updateWoExItemRes(resource)
    }
}

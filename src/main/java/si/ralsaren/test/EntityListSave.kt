/*
 * Saves synced entity lists and records their sync time, optionally behind a storage check. Lists
 * whose first element is a StorageSize go through DataStorageSize; if space is short, an event is
 * posted and nothing is saved or recorded. The sync time is written only after saving finishes.
 */
package si.ralsaren.test

import de.greenrobot.event.EventBus
import si.ralsaren.farming.DataLabFarming
import si.ralsaren.farming.misc.userprefs.PreferenceManager
import si.ralsaren.offline.database.DbSession
import si.ralsaren.offline.entity.Entity

/**
 * Saves inside one DbSession transaction: success is marked only after every save, and end runs in
 * finally even when a save throws.
 */
fun saveAllEntities(list:ArrayList<out Entity>) {
    try {
        DbSession.begin()
        for (e in list) {
            e.save()
        }
        DbSession.success()
    } finally {
        DbSession.end()
    }
}

fun ArrayList<out Entity>?.saveAllEntitiesAndCheckStorageAndSaveSyncTime(
    syncTime: String,
    syncConstantValue: String
) {
    // Null or empty lists do nothing, so no sync time is stored.
    if (this != null) {
        if (this.isNotEmpty()) {
            // Only the first element's type decides whether the storage check runs.
            if (this[0] is StorageSize) {
                val storageCheck =
                    DataStorageSize(this as ArrayList<out StorageSize>).isSpaceAvaliable()
                if (!storageCheck) {
                    EventBus.getDefault().post("No space available")
                    return;
                }
            }

                saveAllEntities(this)
            setSyncTimeInPreference(syncTime,syncConstantValue)
            }
    }
}

/**
 * insertAll runs only after the storage check has passed, and the sync time is stored after it.
 */
fun ArrayList<out Any>?.saveAllRoomEntitiesAndCheckStorageAndSaveSyncTime(
    syncTime: String,
    syncConstantValue: String, insertAll:() -> Unit
) {
    if (this != null) {
        if (this.isNotEmpty()) {
            if (this[0] is StorageSize) {
                val storageCheck =
                    DataStorageSize(this as ArrayList<out StorageSize>).isSpaceAvaliable()
                if (!storageCheck) {
                    EventBus.getDefault().post("No space available")
                    return;
                }
            }

            insertAll()
            setSyncTimeInPreference(syncTime,syncConstantValue)
        }
    }
}


fun setSyncTimeInPreference(syncTime: String, syncConstantValue: String) {
    PreferenceManager(DataLabFarming.appContext).setSyncPrefs(syncConstantValue, syncTime)
}

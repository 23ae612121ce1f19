package si.ralsaren.farming.livestock.bluetooth.activity

import android.content.Context

import com.arasthel.asyncjob.AsyncJob

import org.joda.time.DateTime

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.bluetooth.MarkedAnimalsForSession

/**
 * Marks an animal read by the RFID reader as checked in the current session (session 1, the one
 * the session screen shows), but only when one of the session's group filters accepts it.
 */
object BluetoothAnimalFilterSessionUtil {

    const val SESSION_ID = 1

    @JvmStatic
    fun markForSessionIfInFilter(ctx: Context, rfid: String) {
        if (rfid.isEmpty()) return
        AsyncJob.doInBackground(object : AsyncJob.OnBackgroundJob {
            override fun doOnBackground() {
                val db = AppDatabase.getRoomDatabase(ctx)
                if (db.livestockModel().isAnimalInFilter(rfid, SESSION_ID) > 0) {
                    db.markedStatusAnimalModel().insert(MarkedAnimalsForSession(SESSION_ID, rfid, DateTime.now(), ""))
                }
            }
        })
    }
}

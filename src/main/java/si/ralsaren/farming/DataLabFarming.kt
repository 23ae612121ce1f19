package si.ralsaren.farming

import android.app.Application
import android.content.Context
import si.ralsaren.db_room.AppDatabase
import si.ralsaren.farming.misc.constants.Constants

/**
 * The application: keeps the application context that the REST clients, the legacy store and the
 * preferences read before any screen exists.
 */
class DataLabFarming : Application() {

    /** MAC address of the chosen receipt printer. */
    var printerAddress: String? = null

    override fun onCreate() {
        appContext = applicationContext
        super.onCreate()
        // Constants and the view models read the database through getRoomDbInstance()
        AppDatabase.getRoomDatabase(this)
        Constants.fillAllConstantsFromRoomDB()
    }

    companion object {
        /** A static field for Java; Kotlin reads it as a property or through getAppContext(). */
        @get:JvmName("appContextProperty")
        lateinit var appContext: Context

        fun getAppContext(): Context = appContext

        fun getAppName(): String = appContext.getString(R.string.app_name)
    }
}

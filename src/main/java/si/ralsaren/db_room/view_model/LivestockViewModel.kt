/*
 * ViewModel that opens the app database and, on creation, exposes all livestock rows as one
 * LiveData that callers can observe but not replace.
 */
package si.ralsaren.db_room.view_model

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.livestock.LiveStockRoom

class LivestockViewModel(application: Application) : AndroidViewModel(application) {
    lateinit var livestockList: LiveData<List<LiveStockRoom>>
        private set
    private lateinit var database: AppDatabase

    init {
        // initDatabase must run first, since database is lateinit and is read on the next line.
        initDatabase()
        livestockList = database.livestockModel().getAllLivestock()
    }
    private fun initDatabase() {
        database = AppDatabase.getRoomDatabase(this.getApplication())
    }
}

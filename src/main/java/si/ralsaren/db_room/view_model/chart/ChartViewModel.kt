/*
 * Obtains a Room database handle in init for a chart screen and offers no queries of its own.
 */
package si.ralsaren.db_room.view_model.chart

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import si.ralsaren.db_room.AppDatabase

class ChartViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var database: AppDatabase

    init {
        initDatabase()
    }

    private fun initDatabase() {
        database = AppDatabase.getRoomDatabase(this.getApplication())
    }
}

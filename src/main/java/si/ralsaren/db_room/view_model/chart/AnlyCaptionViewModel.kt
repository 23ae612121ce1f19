/*
 * Looks up AnlyCaptions rows by variable name in the Room database that init obtains from
 * AppDatabase.getRoomDatabase; the result is a plain list, so the query runs on the calling
 * thread.
 */
package si.ralsaren.db_room.view_model.chart

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.chart.AnlyCaptions

class AnlyCaptionViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var database: AppDatabase

    init {
        initDatabase()
    }

    private fun initDatabase() {
        database = AppDatabase.getRoomDatabase(this.getApplication())
    }

    /**
     * varNames is passed on unchanged, so an empty list reaches searchByVarNames as is.
     */
    fun getCaptionsForVariables(varNames: MutableList<String>): List<AnlyCaptions>{
        return database.anlyCaptionModel().searchByVarNames(varNames = varNames)
    }
}

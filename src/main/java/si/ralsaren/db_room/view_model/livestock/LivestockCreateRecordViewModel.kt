/*
 * Supplies the orientation list for creating a record. Both loaders assign the same field from
 * different queries, so it holds whichever was called last; observers attached to an earlier
 * LiveData stay on the old query and must re-observe after switching.
 */
package si.ralsaren.db_room.view_model.livestock

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.livestock.LivestockOrientationRoom

class LivestockCreateRecordViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var mDB: AppDatabase
    lateinit var livestockOrientation: LiveData<List<LivestockOrientationRoom>>

    init {
        initDatabase()
    }

    private fun initDatabase(){
        mDB = AppDatabase.getRoomDatabase(this.getApplication())
    }

    fun getOrientation(){
        livestockOrientation = mDB.livestockOrientationModel().getAllLiveData()
    }

    fun getOrientationNoMilk() {
        livestockOrientation = mDB.livestockOrientationModel().getAllForPigsAndHorsesLiveData()
    }
}

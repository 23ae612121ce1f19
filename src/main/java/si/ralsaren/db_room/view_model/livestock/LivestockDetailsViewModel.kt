/*
 * Loads data for a livestock details screen through three independent loaders, each assigning a
 * lateinit LiveData that must be loaded before it is read or observed. Eliminated livestock come
 * from one of two queries depending on whether a move key is given; the elimination type for a
 * reversal is looked up by name and yields a single Int.
 */
package si.ralsaren.db_room.view_model.livestock

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.TfaParamRoom
import si.ralsaren.db_room.model.livestock.LiveStockRoom

class LivestockDetailsViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var mDB: AppDatabase
    //livestock data
    lateinit var livestoctEliminationCancel: LiveData<List<LiveStockRoom>>
    lateinit var eliminationType: LiveData<Int>
    lateinit var tfaParam: LiveData<TfaParamRoom>

    init {
        initDatabase()
    }

    private fun initDatabase(){
        mDB = AppDatabase.getRoomDatabase(this.getApplication())
    }

    fun getAllEliminatedLivestock(animalType: String?, moveKey: String?) {
        // A null, empty or whitespace-only moveKey selects the query without a move key, so "  "
        // is treated the same as null.
        livestoctEliminationCancel = if (moveKey.isNullOrBlank())
            mDB.livestockModel().getAllEliminatedLivestockNoMoveKey(animalType)
        else
            mDB.livestockModel().getAllEliminatedLivestockWithMoveKey(animalType, moveKey)
    }

    /**
     * Calling this again with another name replaces the field, so existing observers keep watching
     * the previous lookup.
     */
    fun getEliminationType(eliminationName: String) {
        eliminationType = mDB.moveTypeModel().getAllEliminationTypeForReversal(eliminationName)
    }

    fun loadTfaParam(){
        tfaParam = mDB.tfaParamModel().getAllParamData()
    }
}

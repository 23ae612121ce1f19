/*
 * Supplies a fattening-weighing screen with LiveData queries from AppDatabase, which is opened
 * once at construction. Each getter replaces its lateinit field with a new query, so that field
 * must be observed only after its getter runs, and observed again after each later call.
 */
package si.ralsaren.db_room.view_model.livestock.fattening

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.livestock.poultry.PoultryMeatRoom
import si.ralsaren.farming.livestock.fattening.model.AddedLivestock
import si.ralsaren.farming.livestock.fattening.model.PigHerdsWeighing

class FatteningWeighingViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase

    /**
     * Shared by the pig and poultry weighing getters; the most recent call decides which query it
     * holds.
     */
    lateinit var groupWeighing: LiveData<List<AddedLivestock>>
    lateinit var pigHerds: LiveData<List<PigHerdsWeighing>>
    lateinit var poultryGroups: LiveData<List<PoultryMeatRoom>>

    init {
        initDatabase()
    }

    private fun initDatabase(){
        mDB = AppDatabase.getRoomDatabase(getApplication<Application>())
    }

    fun getPigGroupsWeighing(gmid: String?){
        groupWeighing = mDB.pigFatteningModel().getPigFatteningOnGmidForWeighing(gmid)
    }

    fun getPigHerds(){
        pigHerds = mDB.livestockHerdModel().getPigGroupsForWeighing()
    }

    /**
     * Takes chickenType before gmid, the reverse of the argument order in
     * getPoultryGroupsWeighing.
     */
    fun getPoultryGroups(chickenType: String?, gmid: String?){
        poultryGroups = mDB.poultryMeatModel().getPoultryWeighingGroups(chickenType, gmid)
    }

    fun getPoultryGroupsWeighing(gmid : String?, animalType: String?){
        groupWeighing = mDB.poultryMeatModel().getPoultryOnGmidForWeighing(gmid, animalType)
    }

}

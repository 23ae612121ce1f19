/*
 * Gives a livestock disposal screen its Room query results as LiveData, with one field for each
 * query. The constructor gets the database once through AppDatabase.getRoomDatabase. Each fetch
 * method then puts a new LiveData into its lateinit field. A fetch method must therefore run
 * before its field is read, or the read throws UninitializedPropertyAccessException, and observers
 * must attach after the call.
 */
package si.ralsaren.db_room.view_model.livestock.fattening

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.documents.SetSubject
import si.ralsaren.db_room.model.livestock.MoveTypeRoom
import si.ralsaren.db_room.model.livestock.fattening_pigs.PigDisposalRoom
import si.ralsaren.farming.livestock.fattening.model.AddedLivestock
import si.ralsaren.farming.livestock.fattening.model.PoultryDisposal

class FatteningDisposalViewModel (application: Application): AndroidViewModel(application){

    private lateinit var mDB: AppDatabase
    lateinit var homeGmid: LiveData<String>
    lateinit var customers: LiveData<List<SetSubject>>
    lateinit var herdsPigs: LiveData<List<PigDisposalRoom>>
    /**
     * Both getPigGroupsDisposal and getPoultryGroupsDisposal fill this field, so the method called
     * last decides whether it holds pig groups or poultry groups.
     */
    lateinit var groupDisposal: LiveData<List<AddedLivestock>>
    lateinit var eliminationType: LiveData<List<MoveTypeRoom>>
    lateinit var groupsPoultry: LiveData<List<PoultryDisposal>>

    init {
        initDatabase()
    }

    private fun initDatabase(){
        mDB = AppDatabase.getRoomDatabase(this.getApplication())
    }

    fun getAllCustomers() {
        customers = mDB.subjectModel().getAllCustomers()
    }

    fun getEliminationType_2(){
        eliminationType = mDB.moveTypeModel().getAllEliminationType()
    }

    fun getHomeGmid_2(){
        homeGmid = mDB.subjectModel().getHomeGmid()
    }

    /**
     * Putting a new LiveData here does not move existing observers, which keep watching the
     * LiveData from the earlier call.
     */
    fun getPigGroupsDisposal(gmid: String?){
        groupDisposal = mDB.pigDisposalModel().getGroupsForDisposal(gmid)
    }
    fun getPigHerds(){
        herdsPigs = mDB.pigDisposalModel().getHerdsForDisposal()
    }

    fun getPoultryGroups(chickenType:String?,gmid:String?){
        groupsPoultry = mDB.poultryMeatModel().getPoultryDisposalGroups(chickenType,gmid)
    }

    fun getPoultryGroupsDisposal(gmid: String?, animalType: String?){
        groupDisposal = mDB.poultryMeatModel().getPoultryOnGmidForDisposal(gmid,animalType)
    }
}

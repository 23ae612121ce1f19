/*
 * Backs a fattening pig transfer screen with breeds, the gmid, pig groups for a gmid and a paged
 * list of pigs for transfer from Room, and keeps the date the user picked. Each get method must
 * run before its field is read. The date is written through setDate and read through date.
 */
package si.ralsaren.db_room.view_model.livestock.fattening

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.paging.LivePagedListBuilder
import android.arch.paging.PagedList

import org.joda.time.DateTime

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.model.livestock.fattening_pigs.PigGroupsRoom

class FatteningTransferViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var database: AppDatabase
    lateinit var gmid: LiveData<String>
    lateinit var livestock: LiveData<PagedList<LiveStockRoom>>
    lateinit var breeds: LiveData<List<SetItem>>
    lateinit var groups: LiveData<List<PigGroupsRoom>>
    private var dateLiveData: MutableLiveData<DateTime>? = MutableLiveData()

    init {
        initDatabase()
    }

    private fun initDatabase() {
        database = AppDatabase.getRoomDatabase(getApplication())
    }

    /**
     * Pages hold 10 rows, and the next page starts loading once the visible position is within 20
     * items of the loaded edge. With placeholders enabled, the list reports its full size and uses
     * nulls for rows not yet loaded.
     */
    private fun createPagedListConfig(): PagedList.Config {
        return PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setPrefetchDistance(20)
                .setPageSize(10)
                .build()
    }

    fun getBreeds(fatteningType: String) {
        breeds = database.identModel().getAllBreedsByClassif(fatteningType)
    }
    val date : LiveData<DateTime>?
    get() = dateLiveData

    fun getGmid() {
        gmid = database.setGmidModel().getGmid()
    }

    fun getLivestock() {
        val factory = database.livestockModel().getFatteningPigsForTransfer()
        val pagedListConfig = createPagedListConfig()
        // The result emits a fresh PagedList whenever the factory's data source is invalidated.
        livestock = LivePagedListBuilder<Int, LiveStockRoom>(factory, pagedListConfig)
                .build()
    }

    fun getPigsGroupsTransfer(gmid: String?) {
        groups = database.pigFatteningModel().getPigFatteningOnGmidForSpinner(gmid)
    }

    fun setDate(selectedDate: DateTime) {
        // postValue works from any thread, and the value reaches observers later on the main
        // thread. If several values are posted before then, only the last is delivered.
        dateLiveData?.postValue(selectedDate)
    }

}

/*
 * Holds the queries behind a CA list screen, all run against the shared Room database fetched once
 * in init. getCAsWithIDAndDate builds the paged result lazily and keeps it until setSearch clears
 * it. A new filter therefore only takes effect after setSearch followed by another build. The
 * dialog search instead posts a plain list into filteredCAs from a background job.
 */
package si.ralsaren.db_room.view_model.fields

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.paging.LivePagedListBuilder
import android.arch.paging.PagedList

import com.arasthel.asyncjob.AsyncJob

import org.joda.time.DateTime

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.fields.FieldCA
import si.ralsaren.farming.map.model.FieldCAAndFieldLinkCA

class FieldCAViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var database: AppDatabase
    lateinit var fieldCA: LiveData<List<FieldCA>>
    private var filteredCAs : MutableLiveData<List<FieldCA>>? = MutableLiveData()
    private var pagedFieldCAs :LiveData<PagedList<FieldCA>>? = null
    private var fieldCAAndLinks : List<FieldCAAndFieldLinkCA>? = null
    init {
        initDatabase()
    }
    private fun initDatabase(){
        database = AppDatabase.getRoomDatabase(getApplication())
    }

    /**
     * Pages hold 10 rows, and loading starts once reading comes within 20 rows of the loaded end.
     * With placeholders off, the list size equals the rows loaded so far.
     */
    private fun createPagedConfig(): PagedList.Config {

        return PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPrefetchDistance(20)
            .setPageSize(10).build()
    }




    fun getCAsWithIDAndDate(id:Int?,date:DateTime?,acCA:String?) {
        // Once built, later calls with a different id, date or acCA are ignored until setSearch
        // sets this back to null.
        if(pagedFieldCAs == null) {
            val factory = database.fieldCAModel().getAllCAWithIdAndDatePaged(id,date,acCA)
            val config = createPagedConfig()
            pagedFieldCAs = LivePagedListBuilder(factory, config).build()
        }

    }

    fun searcCAsWithIDAndDateDialog(id:Int?,date:DateTime?,acCA:String?){
        AsyncJob.doInBackground(object : AsyncJob.OnBackgroundJob {
            override fun doOnBackground() {
                // postValue is used because this runs off the main thread, and observers still
                // receive the list on the main thread.
                filteredCAs?.postValue(database.fieldCAModel().getAllCAWithId(id,date,acCA))
            }
        })
    }
    fun searchFieldsCAWithDate(date:DateTime) {
        fieldCA = database.fieldCAModel().getAllFieldCAAndLinkCA()
    }


    fun searchFieldsCAWithDateTest(caId:Int){
        fieldCAAndLinks = database.fieldCAModel().getAllFieldCAAndLinkCATest(caId)
    }


    fun setSearch(){
        pagedFieldCAs = null
    }

    fun getFieldCAWithIDAndDate():LiveData<PagedList<FieldCA>>? {
        return  pagedFieldCAs
    }
    fun getFilteredCAsDialog():LiveData<List<FieldCA>>? {
        return  filteredCAs
    }

    fun setFieldCAWithIDAndDate(data:LiveData<PagedList<FieldCA>>?) {
        pagedFieldCAs = data
    }


}

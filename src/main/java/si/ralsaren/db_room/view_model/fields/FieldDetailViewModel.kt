/*
 * Supplies field-detail data to a screen in three forms. The first is an unfiltered paged list,
 * forwarded through a forever observer into pagedFieldDetails. The second is a filtered paged list
 * that is cached until setSearch. The third is a plain filtered list posted from a background job.
 * Field names are queried once at construction. The forever observer must be detached in
 * onCleared, so the source and the holder it feeds are tracked in separate fields.
 */
package si.ralsaren.db_room.view_model.fields

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.paging.LivePagedListBuilder
import android.arch.paging.PagedList

import com.arasthel.asyncjob.AsyncJob

import org.joda.time.DateTime

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.farming.map.model.FieldWithDetail

class FieldDetailViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var database: AppDatabase
    /**
     * Created here so the screen can observe it before getAllFieldWithDetail has ever run;
     * setFieldWithDetail can swap it out later.
     */
    private var pagedFieldDetails :MutableLiveData<PagedList<FieldWithDetail>>? = MutableLiveData()
    private var pagedFilteredDetails :LiveData<PagedList<FieldWithDetail>>? = null
    private var filteredFieldDetails : MutableLiveData<List<FieldWithDetail>>? = MutableLiveData()
    private lateinit var fieldNames : LiveData<List<String>>
    private var allDetailsSource : LiveData<PagedList<FieldWithDetail>>? = null
    private val allDetailsObserver = object : Observer<PagedList<FieldWithDetail>?> {
        override fun onChanged(pagedList: PagedList<FieldWithDetail>?){
            // Reads the field on each emission, so after setFieldWithDetail pages go into the
            // replacement, and a null field silently drops them.
            pagedFieldDetails?.postValue(pagedList)
        }
    }

    init {
        initDatabase()
        // Field names are queried once here, before any other method can be called, and
        // setFieldName can replace them later.
        fieldNames = database.fieldDetailModel().getFieldNames()
    }
    private fun initDatabase(){
        database = AppDatabase.getRoomDatabase(getApplication())
    }

    private fun createPagedConfig(): PagedList.Config {

        return PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPrefetchDistance(20)
            .setPageSize(10).build()
    }

    /**
     * Each call builds a new paged source and moves the forever observer to it from the previous one;
     * every page list it emits is forwarded into pagedFieldDetails.
     */
    fun getAllFieldWithDetail(){
            allDetailsSource?.removeObserver(allDetailsObserver)
            val factory = database.fieldDetailModel().getAllFieldWithDetail()
            val config = createPagedConfig()
            val pagedListLiveData = LivePagedListBuilder(factory, config).build()
            pagedListLiveData.observeForever(allDetailsObserver)
            allDetailsSource = pagedListLiveData
    }

    /**
     * observeForever is not bound to a lifecycle, so without this removal the paged source would
     * keep the observer, and through it this view model, referenced after clearing.
     */
    override fun onCleared() {
        allDetailsSource?.removeObserver(allDetailsObserver)
        allDetailsSource = null
        super.onCleared()
    }


    fun searchFieldsDetailsWithDateAndNameDialog(date:DateTime?,field:String?){
        AsyncJob.doInBackground(object : AsyncJob.OnBackgroundJob {
            override fun doOnBackground() {
                // Runs on a background job, so postValue hands the filtered list to observers on
                // the main thread.
                filteredFieldDetails?.postValue(database.fieldDetailModel().filterFieldsWithDetail(date,field))
            }
        })
    }

    fun searchFieldsDetailsWithDateAndNamePaged(date:DateTime?,field:String?){
        // Cached like the CA search: the same paged list is reused whatever date or field is
        // passed, until setSearch nulls it.
        if(pagedFilteredDetails == null){
            val factory = database.fieldDetailModel().filterFieldsWithDetailPaged(date,field)
            val config = createPagedConfig()
            pagedFilteredDetails = LivePagedListBuilder(factory, config).build()
        }
    }

    fun getFilteredFieldWithDetailsPagedSearch() : LiveData<PagedList<FieldWithDetail>>?{
        return pagedFilteredDetails
    }

    fun getfilteredFieldWithDetailsDialog(): LiveData<List<FieldWithDetail>>?{
        return filteredFieldDetails
    }

    fun setSearch(){
        pagedFilteredDetails = null
    }

    fun getFieldWithDetail() : MutableLiveData<PagedList<FieldWithDetail>>?{
        return pagedFieldDetails
    }

    fun setFieldWithDetail(data : MutableLiveData<PagedList<FieldWithDetail>>?){
        this.pagedFieldDetails = data
    }

    fun setFieldName(data : LiveData<List<String>>){
        this.fieldNames = data
    }

    fun getFieldName(): LiveData<List<String>> {
        return this.fieldNames
    }
}

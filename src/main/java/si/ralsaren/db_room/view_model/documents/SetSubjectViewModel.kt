/*
 * Pages SetSubject rows from Room into one subjects LiveData that the screen keeps observing.
 * getAllSubjects builds a paged source and attaches a forever-observer that reposts each page list
 * into subjects. onCleared removes that observer. observeForever ties it to no lifecycle, so
 * without the removal the source would stay active after the view model is gone.
 */
package si.ralsaren.db_room.view_model.documents

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.paging.LivePagedListBuilder
import android.arch.paging.PagedList

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.documents.SetSubject

class SetSubjectViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The same object for the view model's whole life. It is updated only through postValue, so
     * changes reach observers on the main thread.
     */
    var subjects: MutableLiveData<PagedList<SetSubject?>>? = MutableLiveData()

    private lateinit var database: AppDatabase
    private var subjectsSource: LiveData<PagedList<SetSubject?>>? = null
    private val subjectsObserver = Observer<PagedList<SetSubject?>> { pagedList ->
        subjects?.postValue(pagedList)
    }

    init {
        initDatabase()
    }

    private fun initDatabase() {
        database = AppDatabase.getRoomDatabase(this.getApplication())
    }


    /**
     * Loads pages of 10 rows and prefetches once access comes within 20 rows of an end.
     * Placeholders are off, so unloaded rows are absent rather than null.
     */
    private  fun createPagedListConfig(): PagedList.Config {
        return PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPrefetchDistance(20)
                .setPageSize(10)
                .build()
    }

    /**
     * The observer is moved from the previous query to the new one, so only the latest query posts
     * into subjects; it is removed when the view model is cleared.
     */
    fun getAllSubjects() {
        val datasource = database.subjectModel().getAll()
        val pagedListConfig = createPagedListConfig()
        subjectsSource?.removeObserver(subjectsObserver)
        subjectsSource = LivePagedListBuilder(datasource, pagedListConfig).build()
        subjectsSource?.observeForever(subjectsObserver)
    }

    override fun onCleared() {
        subjectsSource?.removeObserver(subjectsObserver)
        super.onCleared()
    }

}

package si.ralsaren.db_room.view_model.documents

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.MutableLiveData
import android.arch.paging.LivePagedListBuilder
import android.arch.paging.PagedList

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.documents.SetSubject

class SetSubjectViewModel(application: Application) : AndroidViewModel(application) {

    var subjects: MutableLiveData<PagedList<SetSubject?>>? = MutableLiveData()

    private lateinit var database: AppDatabase

    init {
        initDatabase()
    }

    private fun initDatabase() {
        database = AppDatabase.getRoomDatabase(this.getApplication())
    }


    /**
     * Pages of 10 with no placeholders; 20 items of prefetch keeps two pages loaded ahead of the
     * scroll position.
     */
    private  fun createPagedListConfig(): PagedList.Config {
        return PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPrefetchDistance(20)
                .setPageSize(10)
                .build()
    }

    /**
     * observeForever is never removed, so every call leaves one more observer posting into
     * subjects for the life of the process.
     */
    fun getAllSubjects() {
        val datasource = database.subjectModel().getAll()
        val pagedListConfig = createPagedListConfig()
        LivePagedListBuilder(datasource, pagedListConfig)
                .build().observeForever { pagedList ->
                    subjects?.postValue(pagedList)
                }
    }

}

/*
 * Exposes livestock material data from the Room database to the UI. Warehouses, home gmids and
 * item types are LiveData queries held in lateinit fields, so each load method must run before its
 * field is read or observed. Items filtered by classification are queried on a background thread
 * and posted into one MutableLiveData that getItems returns for every query.
 */
package si.ralsaren.db_room.view_model.livestock

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.arasthel.asyncjob.AsyncJob

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.documents.Gmid
import si.ralsaren.db_room.model.documents.SetSubject
import si.ralsaren.farming.livestock.Item.LivestockItem
import si.ralsaren.farming.livestock.Item.LivestockItemType

class StableTaskMaterialViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var database: AppDatabase
    private var livestockItems: MutableLiveData<List<LivestockItem>>? = null

    lateinit var warehouses: LiveData<List<SetSubject>>
    lateinit var homeGmids: LiveData<List<Gmid>>
    lateinit var itemTypes: LiveData<List<LivestockItemType>>

    init {
        livestockItems = MutableLiveData()
        initDatabase()
    }

    private fun initDatabase() {
        database = AppDatabase.getRoomDatabase(this.getApplication())
    }

    fun getAllItemTypes() {
        itemTypes = database.livestockModel().getAllLivestockItemType()
    }

    fun loadHomeGmids() {
        homeGmids = database.setGmidModel().getAll()
    }

    fun getItems(): LiveData<List<LivestockItem>>? {
        return livestockItems
    }

    fun getItemsWithClassif(classif: String?) {
        // postValue hands the result to the main thread, and if several queries finish before it
        // runs, observers receive only the last list.
        AsyncJob.doInBackground { livestockItems?.postValue(database.livestockModel().getItemsClassif(classif))  }
    }

    fun loadWarehouses() {
        warehouses = database.subjectModel().getAllWarehouses()
    }

}

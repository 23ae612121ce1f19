/*
 * Supplies an egg and poultry packing screen with LiveData queries from the Room database, through
 * the handle obtained in init. A caller first invokes a get method, which assigns a new LiveData
 * to a public field, and then observes that field. Calling the method again replaces the
 * reference, so existing observers stay attached to the old LiveData.
 */
package si.ralsaren.db_room.view_model.livestock.fattening

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.documents.SetSubject
import si.ralsaren.db_room.model.livestock.LivestockHerdRoom
import si.ralsaren.db_room.model.livestock.poultry.PoultryPackingItemRoom

class FatteningPackingViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var database: AppDatabase
    lateinit var allPoultryOnGmid: LiveData<List<LivestockHerdRoom>>
    /**
     * This field and the next hold single strings read through tfaParamModel, not lists.
     */
    lateinit var defaultEggWarehouse: LiveData<String>
    lateinit var typeEggCollection: LiveData<String>
    /**
     * Three methods write this field: getAllSortedEggs, getAllUnsortedEggs and getAllWithProdSt.
     * Whichever ran last decides which query it holds, so the screen must observe it after
     * choosing.
     */
    lateinit var poultryPackingItems: LiveData<List<PoultryPackingItemRoom>>
    lateinit var allWarehouses: LiveData<List<SetSubject>>
    lateinit var carriers: LiveData<List<SetSubject>>

    init {
        initDatabase()
    }

    private fun initDatabase() {
        database = AppDatabase.getRoomDatabase(getApplication())
    }

    fun getAllCarriers() {
        carriers = database.subjectModel().getAllCarriers()
    }
    /**
     * gmid may be null and is passed to the query unchanged.
     */
    fun getAllPoultryOnGmid(gmid: String?) {
        allPoultryOnGmid = database.livestockHerdModel().getAllPoultryOnGmid(gmid)
    }
    fun getAllSortedEggs() {
        poultryPackingItems = database.poultryPackingItemModel().getAllSortedEggs()
    }
    fun getAllUnsortedEggs() {
        poultryPackingItems = database.poultryPackingItemModel().getAllUnsortedEggs()
    }
    fun getAllWarehouses() {
        allWarehouses = database.subjectModel().getAllWarehouses()
    }
    fun getAllWithProdSt() {
        poultryPackingItems = database.poultryPackingItemModel().getAllWithProdSt()
    }
    fun getDefaultEggWarehouse() {
        defaultEggWarehouse = database.tfaParamModel().getDefaultEggWarehouse()
    }
    fun getTypeOfEggCollection() {
        typeEggCollection = database.tfaParamModel().getTypeOfEggCollection()
    }

}

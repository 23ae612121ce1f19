/*
 * Opens the app's Room database when the view model is created. Each loader method replaces one
 * LiveData property with a fresh query, so a caller must call it before reading that lateinit
 * property. getCAsWithUseType loads in the background and fills a plain field, which
 * cAsWithTypeArray exposes.
 */
package si.ralsaren.db_room.view_model.livestock

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.fields.FieldCA
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.farming.livestock.Item.LivestockItemType

class LivestockAddEditGrazingViewModel(application: Application): AndroidViewModel(application) {

    /**
     * Unset until getAllAnimalsFromString runs; each call points it at a new query result.
     */
    lateinit var animalsFromString: LiveData<List<LiveStockRoom>>
    lateinit var animalTypes: LiveData<List<LivestockItemType>>
    private lateinit var mDB: AppDatabase

    init {
        initDatabase()
    }


    private fun initDatabase(){
        mDB = AppDatabase.getRoomDatabase(this.getApplication())
    }

    fun getAllAnimalsFromString(animalIDs:List<String>?){
        animalsFromString = mDB.livestockModel().getAnimalsFromString(animalIDs)
    }

    fun getAnimalTypes_2(){
        animalTypes = mDB.livestockModel().getAnimalsItemTypes()
    }

    /**
     * Stays null until the background query started by getCAsWithUseType has stored its list.
     */
    private var cAsWithType:ArrayList<FieldCA>? = null

    val cAsWithTypeArray :ArrayList<FieldCA>?
        get() {
            return cAsWithType
        }

    // Loads the field CAs in the background; the result is read through cAsWithTypeArray
    fun getCAsWithUseType(useType:Int,  startDate: DateTime) {

        // Does not wait for the query, so reading cAsWithTypeArray right after this call can still
        // return null.
        GlobalScope.launch {
            cAsWithType = mDB.fieldCAModel().getCAsWithType(useType, startDate) as ArrayList<FieldCA>
        }

    }

}

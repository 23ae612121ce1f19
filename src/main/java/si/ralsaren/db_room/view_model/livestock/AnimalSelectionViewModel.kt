/*
 * Runs livestock and herd lookups for an animal picker. The two LiveData queries are stored in
 * lateinit fields, so reading animalsByGmid or animalsFromString before its loader has run throws
 * UninitializedPropertyAccessException. The herd lookups return plain lists and run on whichever
 * thread calls them. Their results stay null until the matching loader or setter runs.
 */
package si.ralsaren.db_room.view_model.livestock

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.model.livestock.LivestockHerdRoom

class AnimalSelectionViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var database: AppDatabase
    lateinit var animalsByGmid: LiveData<List<LiveStockRoom>>
    lateinit var animalsFromString: LiveData<List<LiveStockRoom>>
    private var herdsByClassif : List<LivestockHerdRoom>? = null
    private var herdsByAnimalIds : List<LivestockHerdRoom>? = null

    init {
        initDatabase()
    }

    private fun initDatabase() {
        database = AppDatabase.getRoomDatabase(getApplication())
    }

    fun getAllAnimalsByGmid(gmids:List<String>?,setOfAnimalType:String?,classIf:String?){
        // Each call replaces the LiveData, so observers attached to the earlier instance get none
        // of the new query's results.
        animalsByGmid = database.livestockModel().getAllAnimalsByGmid(gmids,setOfAnimalType,classIf)
    }

    fun getAllAnimalsFromString(animalIDs:List<String>?){
        animalsFromString = database.livestockModel().getAnimalsFromString(animalIDs)
    }

    fun getGmidsByClassifAndAnimalType(classif:String?,animalType:String?){
        // The stored result is read back through getArrayGmids and replaced through setArrayGmids.
        herdsByClassif = database.livestockHerdModel().getGmidsDynamically(classif,animalType)
    }

    fun getGmidsFromAnimals(animalIDs : List<String>?){
        herdsByAnimalIds = database.livestockHerdModel().getGmidsFromAnimalIds(animalIDs)
    }

    fun getGmidsFromAnimals() : List<LivestockHerdRoom>?{
        return this.herdsByAnimalIds
    }

    fun setGmidsFromAnimals(gmids: List<LivestockHerdRoom>?){
        this.herdsByAnimalIds = gmids
    }

    fun getArrayGmids(): List<LivestockHerdRoom>? {
        return this.herdsByClassif
    }

    fun setArrayGmids(gmids: List<LivestockHerdRoom>?){
        this.herdsByClassif = gmids
    }
}

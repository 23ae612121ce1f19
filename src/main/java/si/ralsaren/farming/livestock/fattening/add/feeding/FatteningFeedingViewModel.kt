/*
 * Supplies a feeding screen with Room-backed lists of pig groups, meals, poultry flocks, stable
 * tasks, warehouses and workers. The database handle is fetched once, in init. Each list field
 * stays unassigned until its load method runs. That method then replaces the field with a new
 * LiveData from the matching DAO query, so callers must load first and observe only afterwards.
 */
package si.ralsaren.farming.livestock.fattening.add.feeding

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.WorkerRoom
import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.db_room.model.documents.SetSubject
import si.ralsaren.db_room.model.livestock.fattening_pigs.PigGroupsRoom
import si.ralsaren.db_room.model.livestock.meals.Meal
import si.ralsaren.db_room.model.livestock.poultry.PoultryMeatRoom

class FatteningFeedingViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Reading any of these lateinit fields before its load method has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pigGroups: LiveData<List<PigGroupsRoom>>
    lateinit var meals: LiveData<List<Meal>>
    lateinit var poultryMeals: LiveData<List<Meal>>
    lateinit var stableTasks: LiveData<List<SetItem>>
    lateinit var warehouses: LiveData<List<SetSubject>>

    lateinit var workers: LiveData<List<WorkerRoom>>
    lateinit var poultryMeat: LiveData<List<PoultryMeatRoom>>

    private lateinit var database: AppDatabase

    init {
        initDatabase()
    }

    private fun initDatabase() {
        database = AppDatabase.getRoomDatabase(getApplication())
    }


    fun getGetMealsForPigs() {
        meals = database.mealModel().getMealsForPigs()
    }

    /**
     * Each call swaps in a new LiveData filtered by acGmid, and observers of the previous object
     * stay attached to that old query.
     */
    fun getPigFattening(acGmid: String) {
        pigGroups = database.pigFatteningModel().getPigFatteningOnGmidForSpinner(acGmid)
    }

    fun loadPoultryMeals() {
        poultryMeals = database.mealModel().getAll()
    }

    fun getPoultryMeat(acGmid: String, acSetOfAnimalType: String) {
        poultryMeat = database.poultryMeatModel().getPoultryOnGmidForSpinner(acGmid, acSetOfAnimalType)
    }

    fun loadStableTasks() {
        stableTasks = database.identModel().getStableTasks()
    }
    fun loadWarehouses() {
        warehouses = database.subjectModel().getAllWarehouses()
    }
    fun loadWorkers() {
        workers = database.workerModel().getAll()
    }
}

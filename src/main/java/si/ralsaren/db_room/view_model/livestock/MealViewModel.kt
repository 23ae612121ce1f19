/*
 * Backs the meal screens. A paged list of all meals streams into meals, and the nutrition types,
 * animal types and a single meal with its items are exposed as Room LiveData. Two background
 * searches post their results into private holders, which callers read through getBreedTypes and
 * getItems. getAllMeals moves one reused observer from the previous paged source to the new one,
 * and onCleared detaches it. The lateinit LiveData fields throw if read before the method that
 * assigns them has run.
 */
package si.ralsaren.db_room.view_model.livestock

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.paging.LivePagedListBuilder
import android.arch.paging.PagedList

import com.arasthel.asyncjob.AsyncJob

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.db_room.model.livestock.AnimalBreedType
import si.ralsaren.db_room.model.livestock.meals.Meal
import si.ralsaren.db_room.model.livestock.meals.SetItemNutriTypes
import si.ralsaren.farming.livestock.feeding.model.LivestockType
import si.ralsaren.farming.livestock.meals.model.MealWithItems

class MealViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase
    /**
     * Initialised once and never reassigned here, so it receives the pages of whichever
     * getAllMeals call ran last.
     */
    var meals: MutableLiveData<PagedList<Meal>>? = MutableLiveData()
    /**
     * Assigned only by getAllNutriTypes; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nutriTypes: LiveData<List<SetItemNutriTypes>>
    /**
     * Assigned only by loadAnimalTypes; reading it first throws.
     */
    lateinit var animalTypes: LiveData<List<LivestockType>>
    /**
     * Written only through postValue from background jobs and exposed read-only through getItems.
     */
    private var items: MutableLiveData<List<SetItem>> = MutableLiveData()
    /**
     * Written only from the background search in searchAnimalBreedType and read through
     * getBreedTypes.
     */
    private var breedTypes: MutableLiveData<List<AnimalBreedType>> = MutableLiveData()
    /**
     * Assigned only by getMealWithItems; the nullable element allows a null value when no meal
     * matches.
     */
    lateinit var mealsWithItems: LiveData<MealWithItems?>
    private var mealsSource: LiveData<PagedList<Meal>>? = null
    /**
     * One instance is reused across queries so removeObserver can find and detach it from the
     * previous source.
     */
    private val mealsObserver = object : Observer<PagedList<Meal>> {
        override fun onChanged(pagedList: PagedList<Meal>?) {
            postMeals(pagedList)
        }
    }

    init {
        initDatabase()
    }
    private fun initDatabase() {
        mDB = AppDatabase.getRoomDatabase(getApplication())
    }

    /**
     * Placeholders are off, so the list grows as pages load instead of holding null entries for
     * unloaded rows.
     */
    private fun buildConfig(): PagedList.Config {
        return PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPrefetchDistance(20)
                .setPageSize(10)
                .build()
    }


    fun getAllMeals(){
        val livestockDataSource = mDB.mealModel().getAllMeal()
        val pagedListConfig: PagedList.Config = buildConfig()
        // Observed forever with no owner; each call first detaches the observer from the previous
        // query, so only the latest one posts into meals.
        mealsSource?.removeObserver(mealsObserver)
        mealsSource = LivePagedListBuilder(livestockDataSource, pagedListConfig).build()
        mealsSource?.observeForever(mealsObserver)
    }

    override fun onCleared() {
        // Detaching here stops the forever-registered source from holding this view model after it
        // is cleared.
        mealsSource?.removeObserver(mealsObserver)
        super.onCleared()
    }
    private fun postMeals(list: PagedList<Meal>?) {
        meals?.postValue(list)
    }


    fun getAllNutriTypes(){
        nutriTypes = mDB.nutriTypeModel().getAllNutriTypes()
    }
    fun loadAnimalTypes(){
        this.animalTypes = mDB.livestockHerdModel().getAnimalTypesWithNames()
    }


    fun getBreedTypes(): LiveData<List<AnimalBreedType>>? {
        return breedTypes
    }

    fun getItems(): LiveData<List<SetItem>>? {
        return items
    }


    /**
     * The query runs on an AsyncJob background thread because Room rejects main-thread queries by
     * default. If two searches overlap, the one that finishes last wins, whichever was started
     * last.
     */
    fun searchAnimalBreedType(query: String?) {
        AsyncJob.doInBackground(object : AsyncJob.OnBackgroundJob {
            override fun doOnBackground() {
                breedTypes.postValue(mDB.setAnimalBreedType().getItemsForMeals(query))

            }
        })

    }

    /**
     * classif, name and code are forwarded as-is to the DAO, which decides how null name or code
     * filters.
     */
    fun searchSetItems(classif: Array<String>, name: String?, code: String?) {
        AsyncJob.doInBackground(object : AsyncJob.OnBackgroundJob {
            override fun doOnBackground() {
                items.postValue(mDB.identModel().getItemsForMeals(classif, name, code))

            }
        })
    }

    /**
     * Each call replaces mealsWithItems with a new LiveData, so observers of the previous meal
     * must subscribe again.
     */
    fun getMealWithItems(meal:String){
        mealsWithItems = mDB.mealModel().getMealWithItems(meal)

    }

}

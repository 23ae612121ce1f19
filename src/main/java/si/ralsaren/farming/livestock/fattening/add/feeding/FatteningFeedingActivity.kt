package si.ralsaren.farming.livestock.fattening.add.feeding

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import si.ralsaren.db_room.model.WorkerRoom
import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.db_room.model.livestock.meals.Meal
import si.ralsaren.db_room.model.livestock.poultry.PoultryMeatRoom
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.fattening.add.FatteningEventActivity
import si.ralsaren.farming.livestock.fattening.add.model.FatteningGroupAdd
import si.ralsaren.farming.livestock.fattening.add.model.FeedingAdd
import si.ralsaren.farming.livestock.fattening.groups.FatteningGroupsActivity.FatteningType
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons
import si.ralsaren.rest.RestClient

/**
 * Feeding of the groups on one holding: pigs pick a meal per group in the list, poultry groups are
 * filled in FatteningFeedingDialog; the chosen groups go to PUT /api/fatteningfeeding.
 */
class FatteningFeedingActivity : FatteningEventActivity(), FatteningFeedingDialog.OnFeedinDialog,
    PoultryFeedingAdapter.OnPoultryFeedingItemClickedListener {

    private lateinit var viewModel: FatteningFeedingViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var dateLayout: DateWithIcons
    private lateinit var spinnerTask: CustomSpinnerWithTitle<Any>
    private lateinit var spinnerWorker: CustomSpinnerWithTitle<Any>
    private var pigAdapter: FatteningFeedingAdapter? = null
    private var poultryAdapter: PoultryFeedingAdapter? = null
    private var poultryMeals: List<Meal> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupScreen(R.layout.activity_fattening_event, R.string.fattening_feeding)
        recyclerView = findViewById(R.id.recycler_view_groups)
        recyclerView.layoutManager = LinearLayoutManager(this)
        dateLayout = setupDate()
        spinnerTask = setupSpinner(R.id.spinner_task)
        spinnerWorker = setupSpinner(R.id.spinner_worker)

        viewModel = ViewModelProviders.of(this).get(FatteningFeedingViewModel::class.java)
        viewModel.loadStableTasks()
        viewModel.stableTasks.observe(this, Observer {
            val list = ArrayList<Any>(it ?: emptyList())
            list.add(0, SetItem(getString(R.string.select)))
            spinnerTask.setSpinner(this, list)
        })
        viewModel.loadWorkers()
        viewModel.workers.observe(this, Observer {
            val list = ArrayList<Any>(it ?: emptyList())
            list.add(0, WorkerRoom(getString(R.string.select)))
            spinnerWorker.setSpinner(this, list)
        })

        val gmid = acGmid ?: ""
        if (fatteningType == FatteningType.PIG) {
            viewModel.getGetMealsForPigs()
            viewModel.meals.observe(this, Observer { meals ->
                val mealList = ArrayList(meals ?: emptyList())
                mealList.add(0, Meal(getString(R.string.select_meal)))
                viewModel.getPigFattening(gmid)
                viewModel.pigGroups.observe(this, Observer {
                    pigAdapter = FatteningFeedingAdapter(ArrayList(it ?: emptyList()), mealList)
                    recyclerView.adapter = pigAdapter
                    showEmpty(it.isNullOrEmpty())
                })
            })
        } else {
            viewModel.loadPoultryMeals()
            viewModel.poultryMeals.observe(this, Observer { poultryMeals = it ?: emptyList() })
            viewModel.getPoultryMeat(gmid, poultryType())
            viewModel.poultryMeat.observe(this, Observer {
                poultryAdapter = PoultryFeedingAdapter(ArrayList(it ?: emptyList()), this)
                recyclerView.adapter = poultryAdapter
                showEmpty(it.isNullOrEmpty())
            })
        }
    }

    private fun showEmpty(empty: Boolean) {
        findViewById<View>(R.id.tv_groups_empty).visibility = if (empty) View.VISIBLE else View.GONE
    }

    override fun snackBarView(): View = recyclerView

    override fun onPoultryFeedingItemClick(poultryFeeding: PoultryMeatRoom) {
        val dialog = FatteningFeedingDialog()
        val args = Bundle()
        args.putSerializable("fatteningFeeding", poultryFeeding)
        args.putSerializable("meal", ArrayList(poultryMeals))
        dialog.arguments = args
        dialog.show(supportFragmentManager, "dialogFeeding")
    }

    override fun onOkSelected() {
        poultryAdapter?.notifyDataSetChanged()
    }

    override fun save() {
        if (dateLayout.getEtDateLayout().isEmpty()) {
            dateLayout.setTitleColor(R.color.light_red)
            return
        }
        val gmid = acGmid
        val date = dateLayout.getmDate().toLocalDate().toString()
        val task = if (spinnerTask.selectedItemPosition > 0) (spinnerTask.itemSelected as SetItem).acIdent else null
        val worker = if (spinnerWorker.selectedItemPosition > 0) (spinnerWorker.itemSelected as WorkerRoom).acWorker else null
        val list = ArrayList<FeedingAdd>()
        pigAdapter?.getSelectedAnimals()?.forEach { group ->
            list.add(FeedingAdd().apply {
                acGmid = gmid
                acGroup = group.acHerdCode
                acMeal = group.meal
                acTask = task
                acWorker = worker
                adEventDate = date
                anNoOfAnimals = group.anNoOfAnimalsCurrent ?: 0
                fatteningGroup = FatteningGroupAdd().apply {
                    acGMID = gmid
                    acHerdCode = group.acHerdCode
                    acHerdName = group.acHerdName
                }
            })
        }
        poultryAdapter?.getSelectedAnimals()?.forEach { group ->
            list.add(FeedingAdd().apply {
                acGmid = gmid
                acGroup = group.acHerdCode
                acMeal = group.meal
                acTask = task
                acWorker = worker
                adEventDate = date
                anNoOfAnimals = group.anNoOfAnimalsCurrent ?: 0
                fatteningGroup = FatteningGroupAdd().apply {
                    acGMID = gmid
                    acHerdCode = group.acHerdCode
                    acHerdName = group.acHerdName
                    acBreed = group.acBreed
                    acSetOfAnimalType = group.acSetOfAnimalType
                    acWarehouse = group.warehouse
                    anQty = group.qtyPerAnimal
                }
            })
        }
        if (list.isEmpty()) {
            showError(R.string.no_animals_selected)
            return
        }
        sendOrQueue("addFatteningFeeding", fatteningType.toString(), list) {
            RestClient.getApiService().sendAddFeedingRequest(fatteningType.toString(), list, it)
        }
    }
}

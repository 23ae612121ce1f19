package si.ralsaren.farming.livestock.meals

import android.app.Activity
import android.app.AlertDialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import org.joda.time.DateTime
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.db_room.model.livestock.AnimalBreedType
import si.ralsaren.db_room.model.livestock.meals.Meal
import si.ralsaren.db_room.model.livestock.meals.MealItem
import si.ralsaren.db_room.model.livestock.meals.SetItemNutriTypes
import si.ralsaren.db_room.view_model.livestock.MealViewModel
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.feeding.model.LivestockType
import si.ralsaren.farming.livestock.task.SendOrQueue
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.farming.misc.custom_widgets.fill
import si.ralsaren.farming.misc.utils.DateUtil
import si.ralsaren.farming.misc.utils.GsonUtil
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.offline.model.request.OfflineRequest
import si.ralsaren.test.OfflineRequestDownloadTest
import si.ralsaren.test.ResponseHelperTest
import si.ralsaren.test.RestClientTest

/**
 * Prepares a meal (extra "meal" to edit one): code, name, animal kind and breed, average animal
 * mass, note, active; saved through PUT api/livestock/addmeal (queued as "addMeal" offline). A
 * saved meal's items (item, nutrient type, quantity per animal) are added through
 * PUT api/livestock/addmealitem and removed with a long tap (PUT api/livestock/mealitem/delete).
 */
class MealActivity : BaseActivity(), CustomSpinnerWithTitle.GetDataFromView<Any> {

    private lateinit var viewModel: MealViewModel
    private var meal: Meal? = null
    private var items: List<MealItem> = emptyList()
    private lateinit var spinnerAnimalType: CustomSpinnerWithTitle<*>
    private lateinit var spinnerBreed: CustomSpinnerWithTitle<*>
    private lateinit var rvItems: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCrashlyticsScreenName(javaClass.simpleName)
        setContentView(R.layout.activity_meal)
        meal = intent.getSerializableExtra("meal") as Meal?
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.meal_prepare)

        spinnerAnimalType = findViewById(R.id.spinner_meal_animal_type)
        spinnerBreed = findViewById(R.id.spinner_meal_breed)
        spinnerAnimalType.setGetDataFromView(this)
        spinnerBreed.setGetDataFromView(this)
        rvItems = findViewById(R.id.rv_meal_items)
        rvItems.layoutManager = LinearLayoutManager(this)
        meal?.let {
            findViewById<EditText>(R.id.et_meal_code).setText(it.acMeal)
            findViewById<EditText>(R.id.et_meal_code).isEnabled = false
            findViewById<EditText>(R.id.et_meal_name).setText(it.acMealName)
            findViewById<EditText>(R.id.et_meal_about).setText(it.acAbout)
            findViewById<EditText>(R.id.et_meal_mass).setText(it.anAvarageAnimalMass?.toString() ?: "")
            findViewById<CheckBox>(R.id.cb_meal_active).isChecked = it.acStatus == "A"
        }

        viewModel = ViewModelProviders.of(this).get(MealViewModel::class.java)
        viewModel.loadAnimalTypes()
        viewModel.animalTypes.observe(this, Observer { types ->
            // the list comes again whenever its tables change: the kind chosen so far stays
            val chosen = if (spinnerAnimalType.selectedItemPosition > 0) spinnerAnimalType.itemSelected as LivestockType else null
            val list = ArrayList<Any>()
            list.add(LivestockType(null, getString(R.string.txt_spinner_choose)))
            list.addAll(types ?: emptyList())
            spinnerAnimalType.setSpinner(this, list)
            val kind = if (chosen != null) chosen.acSetOfAnimalType else meal?.acAnimalType
            val index = list.indexOfFirst { (it as LivestockType).acSetOfAnimalType == kind }
            if (index > 0) spinnerAnimalType.setSelected(index)
        })
        viewModel.getBreedTypes()?.observe(this, Observer { breeds ->
            val list = ArrayList<Any>()
            list.add(AnimalBreedType(0, null, getString(R.string.txt_spinner_choose), null, null))
            list.addAll(breeds ?: emptyList())
            spinnerBreed.setSpinner(this, list)
            val index = list.indexOfFirst { (it as AnimalBreedType).acCode == meal?.acAnimalBreed }
            if (index > 0) spinnerBreed.setSelected(index)
        })
        viewModel.getAllNutriTypes()
        viewModel.nutriTypes.observe(this, Observer { })
        if (meal != null) {
            viewModel.getMealWithItems(meal!!.acMeal!!)
            viewModel.mealsWithItems.observe(this, Observer { showItems(it?.mealItems ?: emptyList()) })
        }
        findViewById<View>(R.id.btn_meal_add_item).setOnClickListener { openItemDialog() }
    }

    private fun showItems(list: List<MealItem>) {
        items = list
        rvItems.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = items.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_meal, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]
                holder.itemView.findViewById<TextView>(R.id.tv_meal_name).text = item.acIdentName ?: item.acIdent
                holder.itemView.findViewById<TextView>(R.id.tv_meal_animal_type).text = "" + item.anQty + " " + (item.acUm ?: "")
                holder.itemView.setOnLongClickListener {
                    send(RestClientTest.getApiServiceTest().deleteMealItem(item)) { refresh() }
                    true
                }
            }
        }
    }

    override fun onItemSelected(itemSelected: Any?, viewId: Int, position: Int) {
        if (viewId == spinnerAnimalType.id && position > 0) {
            viewModel.searchAnimalBreedType((itemSelected as LivestockType).acSetOfAnimalType)
        }
    }

    private fun openItemDialog() {
        val acMeal = meal?.acMeal
        if (acMeal == null) {
            SnackBarUtil.showSimpleSnackBar(rvItems, getString(R.string.meal_save_first))
            return
        }
        val view = layoutInflater.inflate(R.layout.dialog_meal_item, null)
        val spinnerNutri = view.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_nutri_type)
        val spinnerItem = view.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_meal_item)
        val nutriTypes = ArrayList<Any>()
        nutriTypes.add(SetItemNutriTypes(0, null, getString(R.string.txt_spinner_choose)))
        nutriTypes.addAll(viewModel.nutriTypes.value ?: emptyList())
        spinnerNutri.setSpinner(this, nutriTypes)
        spinnerNutri.setGetDataFromView(object : CustomSpinnerWithTitle.GetDataFromView<Any> {
            override fun onItemSelected(itemSelected: Any?, viewId: Int, position: Int) {
                if (position > 0) {
                    viewModel.searchSetItems(arrayOf((itemSelected as SetItemNutriTypes).acCode ?: ""), acMeal, null)
                }
            }
        })
        spinnerItem.setGetDataFromView(this)
        viewModel.getItems()?.observe(this, Observer { spinnerItem.fill(this, SetItem(getString(R.string.txt_spinner_choose)), it) })
        AlertDialog.Builder(this).setView(view)
                .setPositiveButton(R.string.save) { _, _ ->
                    val qty = view.findViewById<EditText>(R.id.et_meal_item_qty).text.toString()
                    if (spinnerNutri.selectedItemPosition > 0 && spinnerItem.selectedItemPosition > 0 && qty.isNotEmpty() && qty != ".") {
                        val item = spinnerItem.itemSelected as SetItem
                        val mealItem = MealItem(0, acMeal, (items.mapNotNull { it.anNo }.maxOrNull() ?: 0) + 1, item.acIdent,
                                (spinnerNutri.itemSelected as SetItemNutriTypes).acCode, item.acUm, item.acName, qty.toDouble())
                        send(RestClientTest.getApiServiceTest().putMealItem(mealItem)) { refresh() }
                    }
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    private fun refresh() {
        OfflineRequestDownloadTest(this).getMealsRoom()
    }

    private fun send(call: Call<JSONObject>, done: () -> Unit) {
        showProgressDialog()
        call.enqueue(object : Callback<JSONObject> {
            override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                dismissProgressDialog()
                val helper = ResponseHelperTest(response)
                if (helper.isSuccess()) done() else SnackBarUtil.showSimpleSnackBar(rvItems, helper.getErrorMessage())
            }

            override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                dismissProgressDialog()
                SnackBarUtil.showSimpleSnackBar(rvItems, t.localizedMessage ?: getString(R.string.send_failed))
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.option_menu_save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.option_item_save) {
            save()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun save() {
        val code = findViewById<EditText>(R.id.et_meal_code).text.toString().trim()
        if (code.isEmpty() || spinnerAnimalType.selectedItemPosition <= 0) {
            SnackBarUtil.showSimpleSnackBar(rvItems, getString(R.string.meal_code_and_kind_missing))
            return
        }
        val type = spinnerAnimalType.itemSelected as LivestockType
        val breed = if (spinnerBreed.selectedItemPosition > 0) spinnerBreed.itemSelected as AnimalBreedType else null
        val mass = findViewById<EditText>(R.id.et_meal_mass).text.toString()
        val saved = Meal(meal?.anQId, code, findViewById<EditText>(R.id.et_meal_name).text.toString(), type.acSetOfAnimalType,
                type.acName, findViewById<EditText>(R.id.et_meal_about).text.toString(), breed?.acCode, breed?.acName,
                if (findViewById<CheckBox>(R.id.cb_meal_active).isChecked) "A" else "N",
                if (mass.isEmpty() || mass == ".") null else mass.toDouble())
        if (!connectionUtil.isOnline) {
            OfflineRequest(this, "addMeal", getString(R.string.meal_prepare), code, GsonUtil.toJson(saved),
                    DateUtil().getFormattedDateAndTime(DateTime.now().millis)).save()
            SendOrQueue.finishWithResult(this, true)
            return
        }
        send(RestClientTest.getApiServiceTest().putMeal(saved)) {
            meal = saved
            setResult(Activity.RESULT_OK)
            refresh()
            viewModel.getMealWithItems(code)
            viewModel.mealsWithItems.observe(this, Observer { showItems(it?.mealItems ?: emptyList()) })
            findViewById<EditText>(R.id.et_meal_code).isEnabled = false
            SnackBarUtil.showSimpleSnackBarGreen(rvItems, getString(R.string.meal_saved))
        }
    }
}

/*
 * Collects the basic details of a packing entry: a warehouse, a poultry group, an optional carrier
 * and the hatch and packing dates. onViewCreated reads the intent extras first, then gets the view
 * model and starts loading the default warehouse name before setupViews asks the view model for
 * warehouses, groups and carriers and observes each list. The spinners and date widgets call back
 * into onItemSelected and onDateSelected, which keep the current choices in the public fields for
 * other code to read. validate passes only when the poultry group spinner is on a real group
 * rather than the placeholder at position 0.
 */
package si.ralsaren.farming.livestock.fattening.add.packing

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.activity_fattening_packing.*
import org.joda.time.DateTime
import si.ralsaren.db_room.model.documents.SetSubject
import si.ralsaren.db_room.model.livestock.LivestockHerdRoom
import si.ralsaren.db_room.view_model.livestock.fattening.FatteningPackingViewModel
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons

class FatteningPackingBasicInfoFragment : BaseFragment(), CustomSpinnerWithTitle.GetDataFromView<Any>,
    DateWithIcons.GetDateFromView {

    var selectedWarehouse: SetSubject? = null
    var selectedPoultryGroup: LivestockHerdRoom? = null
    var selectedSubject: SetSubject? = null
    private var gmid: String? = null
    var isHomeGmid = false
    private var eggCollection = false

    lateinit var fatteningPackingViewModel: FatteningPackingViewModel
    var mHatchedDate: DateTime? = null
    var mPackingDate: DateTime? = null
    private var defaultWarehouse: String? = null

    /**
     * Each flag keeps its default when its extra is missing or there are no extras at all, and
     * gmid then stays null when passed to getAllPoultryOnGmid. This must run before setupViews,
     * because the poultry query and the visibility checks read these fields.
     */
    private fun loadIntentExtras() {

        activity!!.intent.extras?.let {
            if (it.containsKey("acGMID"))
                gmid = it.getString("acGMID")

            if (it.containsKey("isHomeGmid"))
                isHomeGmid = it.getBoolean("isHomeGmid", false)

            if (it.containsKey("fatteningIsEggCollection"))
                eggCollection = it.getBoolean("fatteningIsEggCollection", false)
        }
    }

    private fun setupViews() {
        spinner_egg_warehouse
            .setGetDataFromView(this)
        observeWarehouses()

        spinner_animal_group
            .setGetDataFromView(this)
        observePoultryGroups()

        // Both dates start at the current time, so they hold values even if the user never opens a
        // picker, and the widgets are filled with these same values.
        mHatchedDate = DateTime.now()
        mPackingDate = DateTime.now()

        hatch_date_layout.setGetDateFromView(this)
        packing_date_layout.setGetDateFromView(this)

        packing_date_layout.setEtDateLayout(mPackingDate)
        hatch_date_layout.setEtDateLayout(mHatchedDate)

        // In egg collection mode the packing date widget is hidden, but mPackingDate still keeps
        // its initial value.
        if (eggCollection)
            packing_date_layout.visibility = View.GONE
        else
            packing_date_layout.visibility = View.VISIBLE

        spinner_carrier.setGetDataFromView(this)
        observeCarriers()

    }

    private fun observeCarriers() {


        fatteningPackingViewModel.getAllCarriers()
        fatteningPackingViewModel.carriers.observe(this, Observer<List<SetSubject>> {

            val list = arrayListOf<SetSubject>()
            list.addAll(it!!)

            // The placeholder sits at index 0. onItemSelected ignores position 0 for carriers, so
            // selectedSubject stays null until a real carrier is picked.
            list.add(
                0, SetSubject(
                    getString(R.string.select)
                )
            )

            spinner_carrier.setSpinner(activity, list as ArrayList<Any>)

            // Visibility is set again each time the carrier list emits, so home gmid entries never
            // show a carrier choice.
            if (isHomeGmid) {
                spinner_carrier.visibility = View.GONE
            } else {
                spinner_carrier.visibility = View.VISIBLE
            }

        })

    }

    private fun observePoultryGroups() {

        fatteningPackingViewModel.getAllPoultryOnGmid(gmid)
        fatteningPackingViewModel.allPoultryOnGmid.observe(this, Observer<List<LivestockHerdRoom>> {

            val list = arrayListOf<LivestockHerdRoom>()
            list.addAll(it!!)

            // validate looks for this placeholder at position 0 to tell that no group has been
            // chosen.
            list.add(0, LivestockHerdRoom(getString(R.string.select)))

            spinner_animal_group.setSpinner(activity, list as ArrayList<Any>)

        })

    }

    /**
     * indexOfFirst gives -1 when nothing matches, and the coerce turns that into 0, the first
     * warehouse. For example, with a default of "B" in [A, B, C] the result is 1, and with a
     * default of "D" it is 0.
     */
    private fun findDefaultWarehouseIndex(list: ArrayList<SetSubject>): Int {
        val index = list.indexOfFirst { it.acSubject == this.defaultWarehouse }
        return index.coerceAtLeast(0)
    }

    private fun observeWarehouses() {
        fatteningPackingViewModel.getAllWarehouses()
        fatteningPackingViewModel.allWarehouses.observe(this, Observer<List<SetSubject>> {
            val list = arrayListOf<SetSubject>()
            list.addAll(it!!)

            // Warehouses get no placeholder, so a real warehouse is always preselected: the
            // default one if it matches, otherwise the first.
            spinner_egg_warehouse.setSpinner(activity, list as ArrayList<Any>)
            spinner_egg_warehouse.setSelected(findDefaultWarehouseIndex(list))
        })

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.activity_fattening_packing, container, false)

    }

    /**
     * The view id picks which date to update, and callbacks from any other view are ignored.
     */
    override fun onDateSelected(dateTime: DateTime?, viewId: Int) {
        if (viewId == hatch_date_layout.id)
            mHatchedDate = dateTime
        if (viewId == packing_date_layout.id)
            mPackingDate = dateTime

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The warehouse and group casts also accept the placeholder at position 0, so
     * selectedPoultryGroup can hold the placeholder. validate catches that case by checking the
     * spinner position, not this field.
     */
    override fun onItemSelected(itemSelected: Any?, viewId: Int, position: Int) {
        if (viewId == spinner_egg_warehouse.id)
            selectedWarehouse = itemSelected as SetSubject

        if (viewId == spinner_animal_group.id)
            selectedPoultryGroup = itemSelected as LivestockHerdRoom

        if (viewId == spinner_carrier.id && position > 0)
            selectedSubject = itemSelected as SetSubject

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadIntentExtras()

        fatteningPackingViewModel =
                ViewModelProviders.of(this).get(FatteningPackingViewModel::class.java)

        // Keeps the default warehouse name that findDefaultWarehouseIndex matches against when the
        // warehouse list arrives.
        fatteningPackingViewModel.getDefaultEggWarehouse()
        fatteningPackingViewModel.defaultEggWarehouse.observe(this, Observer {
            defaultWarehouse = it
        })

        setupViews()

    }

    fun validate(): Boolean {

        // Turns the spinner title red and fails while the placeholder is selected. Passing resets
        // the title to grey, so a fixed error no longer shows as red.
        if (spinner_animal_group.selectedItemPosition == 0) {
            spinner_animal_group.setTitleColor(R.color.red)
            return false
        }

        spinner_animal_group.setTitleColor(R.color.grey_text)

        return true
    }

}

/*
 * Shows the medicines of a livestock health entry in a list and lets the user add and edit them
 * through dialogs. When the view is created, it reads the host activity's intent extras, then
 * fills the adapter with the entry's medicines in edit mode or with an empty list otherwise. The
 * add menu item and a tap on the empty view open a search dialog, and a row tap opens an edit
 * dialog. Both dialogs report back through onActivityResult, keyed by request code.
 * getSelectedMedicines hands out the adapter's selection only when every selected medicine passes
 * its check.
 */
package si.ralsaren.farming.livestock.health.add.medicine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import kotlinx.android.synthetic.main.fragment_livestock_vet_medicine.*

import si.ralsaren.db_room.model.livestock.LivestockMedicalRoom
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.health.HealthWithMedicines
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.utils.SnackBarUtil

class LivestockHealthMedicineFragment : BaseFragment(), View.OnClickListener {

    private var adapter: LivestockHealthMedicineAdapter? = null

    private var healthCycle: HealthWithMedicines? = null
    /**
     * Set only from the isEdit extra; decides whether the list starts from healthCycle's
     * medicines.
     */
    private var editMode: Boolean = false
    /**
     * Row index of the medicine being edited, kept from opening the edit dialog until its result
     * is handled.
     */
    private var selectedPosition: Int = 0

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.option_menu_add, menu)
        menu?.findItem(R.id.option_item_add)?.isVisible = true

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_livestock_vet_medicine, container, false)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The base call still runs after the dialog opens, and its result is what gets returned.
        if (item!!.itemId == R.id.option_item_add) {
        openSearchDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // Extras must be read first, since initAdapter picks its list from editMode and
        // healthCycle.
        readIntentExtras()
        initAdapter()

    }

    private fun initAdapter() {

        val medicineList = if (editMode) healthCycle?.medicines else ArrayList()

        adapter = LivestockHealthMedicineAdapter(medicineList as ArrayList<LivestockMedicalRoom>)
        { medicine, position ->


            openEditDialog(medicine, position)
        }

        // The empty view is clickable, so an empty list also offers the search dialog; onClick
        // matches it by id.
        linear_empty_rv.setOnClickListener(this)
        recyclerview_vet_medicine.setEmptyView(linear_empty_rv)

        recyclerview_vet_medicine.adapter = adapter

    }


    private fun openEditDialog(medicine: LivestockMedicalRoom?, position: Int?) {
        selectedPosition = position!!
        val bundle = Bundle()
        bundle.putSerializable("livestockMedicine", medicine)
        val dialogMedicineEdit = LivestockHealthMedicineEditDialog()
        dialogMedicineEdit.arguments = bundle
        // The target fragment and request code route the dialog's result back to onActivityResult
        // here.
        dialogMedicineEdit.setTargetFragment(this, Constants.REQUEST_CODE_EDIT_MEDICINE)
        dialogMedicineEdit.show(fragmentManager, "dialogMedicineEdit")

    }

    private fun readIntentExtras() {

        val intent = activity!!.intent
        val extras = intent.extras
        if (extras != null) {
            if (extras.containsKey("livestockHealthCycle")) {
                healthCycle = extras.getSerializable("livestockHealthCycle") as HealthWithMedicines?
            }
            if (extras.containsKey("isEdit")) {
                editMode = extras.getBoolean("isEdit")
            }
        }


    }

    private fun openSearchDialog() {

        val fragmentManager = fragmentManager
        val dialog = LivestockHealthMedicineSearchDialog()

        dialog.setTargetFragment(this, Constants.REQUEST_CODE_SEARCH_MEDICINE)
        dialog.show(fragmentManager, "dialogMedicineSearch")
    }

    /**
     * Stops at the first incomplete medicine, shows a snackbar and returns null, so the caller
     * gets either the whole selection or nothing. For example, with two medicines selected and the
     * second at quantity 0, the result is null.
     */
    fun getSelectedMedicines(): ArrayList<LivestockMedicalRoom>? {
        // every selected medicine needs a warehouse, a non-zero quantity and a date
        adapter!!.selectedMedicines().forEach {
            if (it.acWarehouse == null || it.anQty == null || it.anQty == 0 || it.adDate == null) {
                SnackBarUtil.showSimpleSnackBar(recyclerview_vet_medicine, getString(R.string.livestock_medicine_empty_quantity))
                return null
            }
        }
        return adapter!!.selectedMedicines()


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == Constants.REQUEST_CODE_SEARCH_MEDICINE) {
            if (resultCode == Activity.RESULT_OK) {
                // The search dialog returns the picked items as one serializable list, which is
                // appended to the adapter.
                val selectedMedicines = data!!.getSerializableExtra("selectedMedicineArray") as ArrayList<LivestockMedicalRoom>?
                adapter?.addMedicines(selectedMedicines)
            }
        } else if (requestCode == Constants.REQUEST_CODE_EDIT_MEDICINE) {
            if (resultCode == Activity.RESULT_OK) {

                val editedMedicine: LivestockMedicalRoom? = data?.getSerializableExtra("editedMedicine") as LivestockMedicalRoom?
                            if(editedMedicine!=null){
                    // The item is read before any removal, so its name is still available for the
                    // delete message.
                    val medicineFromDatabase = adapter!!.getItemAtPosition(selectedPosition)
                if(editedMedicine.isDeleted){
                    adapter?.removeItemAtPosition(selectedPosition)
                    SnackBarUtil.showSimpleSnackBarGreen(recyclerview_vet_medicine,
                            medicineFromDatabase.acMedical+ " "+getString(R.string.livestock_vet_diary_medicine_delete))
                }else{
                    // Edited values are copied onto the adapter's own item in place rather than
                    // replacing it, and then the whole list is redrawn.
                    medicineFromDatabase.anQty = editedMedicine.anQty
                    medicineFromDatabase.anRepetitions = editedMedicine.anRepetitions
                    medicineFromDatabase.adDateEnd = editedMedicine.adDateEnd
                    medicineFromDatabase.anRepeatEveryNDays = editedMedicine.anRepeatEveryNDays
                    medicineFromDatabase.acWarehouse = editedMedicine.acWarehouse
                    medicineFromDatabase.adDate = editedMedicine.adDate
                    adapter?.notifyDataSetChanged()
                }
                }

            }
        }

    }

    override fun onClick(view: View) {

        if (view.id == linear_empty_rv.id) {
                    openSearchDialog()
        }
    }

}

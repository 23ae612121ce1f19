/*
 * Shows a searchable medicine picker dialog and hands the checked medicines back to the fragment
 * that opened it. Typing in the name field filters the view model's full medicine list by a
 * case-insensitive prefix of acIdent and pushes the result into the view model, whose filtered
 * LiveData feeds the adapter. Row clicks set each SetItem's selected flag, and the Add button
 * turns the flagged items into LivestockMedicalRoom records delivered through the target
 * fragment's onActivityResult. The view model must be obtained before setupAdapter runs.
 */
package si.ralsaren.farming.livestock.health.add.medicine

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText

import com.crashlytics.android.Crashlytics

import java.util.ArrayList
import java.util.Locale

import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.db_room.model.livestock.LivestockMedicalRoom
import si.ralsaren.db_room.view_model.livestock.LivestockHealthViewModel
import si.ralsaren.farming.R

class LivestockHealthMedicineSearchDialog : DialogFragment(), TextWatcher, AdapterView.OnItemClickListener {

    lateinit var livestockHealthViewModel: LivestockHealthViewModel

    private var recyclerView: RecyclerView? = null

    private var medicineNameEditText: EditText? = null

    private var adapter: LivestockHealthMedicineSearchAdapter? = null

    private var selectedMedicines: ArrayList<LivestockMedicalRoom>? = null

    /**
     * Starts the adapter empty, so nothing is listed until the user types.
     */
    private fun setupAdapter() {

        adapter = LivestockHealthMedicineSearchAdapter(ArrayList())

        recyclerView?.adapter = adapter

        livestockHealthViewModel.getAllMedicine()

        val filteredMedicines = livestockHealthViewModel.getfilteredMedicine()
        filteredMedicines?.observe(this, object : Observer<List<SetItem>> {
            override fun onChanged(list: List<SetItem>?) {
                // Only updates the list while the search field has text, so an emission arriving
                // after the field is cleared does not refill the list that afterTextChanged just
                // emptied.
                if (medicineNameEditText?.text?.let { it.length > 0 }!!) {
                    adapter!!.setArrayFiltered(ArrayList(list))
                }
            }
        })
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        Crashlytics.setString("screen", javaClass.simpleName)

        /* Inflate layout */
        val rootView = activity!!.layoutInflater.inflate(R.layout.dialog_medicine_search, null)

        // Scoped to the activity, so the dialog shares the medicine lists with the host screen.
        livestockHealthViewModel = ViewModelProviders.of(activity!!).get(LivestockHealthViewModel::class.java)

        /* Init UI Elements */
        recyclerView = rootView.findViewById(R.id.dialog_search_medicine_recyclerview)

        // LayoutManager
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView?.let {
            it.layoutManager = linearLayoutManager
            it.setHasFixedSize(true)
            it.itemAnimator = null // disables animations
        }

        medicineNameEditText = rootView.findViewById(R.id.dialog_search_medicine_name)
        medicineNameEditText?.addTextChangedListener(this)

        /* Build AlertDialog */
        val builder = AlertDialog.Builder(activity)
        builder.setView(rootView)
                .setPositiveButton(R.string.add
                ) { _, _ ->
                    adapter?.let { adapter ->
                        selectedMedicines = ArrayList()


                        // Only items in the adapter's current list are checked, so a flagged item
                        // that the current search hides is not returned.
                        val itemCount = adapter.itemCount
                        for (i in 0 until itemCount) {
                            val setItem = adapter.mArrayListMedicine.get(i)

                            if (setItem.selected) {
                                var livestockMedicalRoom = LivestockMedicalRoom()
                                livestockMedicalRoom.acMedical = setItem.acIdent
                                livestockMedicalRoom.acUM = setItem.acUm
                                livestockMedicalRoom.adDateEnd = null
                                livestockMedicalRoom.anRepetitions = null

                                selectedMedicines!!.add(livestockMedicalRoom)

                                // Clears the flag on the SetItem itself, so the item does not show
                                // as checked when it appears in a later search.
                                setItem.selected = false
                            }
                        }

                        // When nothing is checked, no result is sent and the dialog just closes.
                        if (selectedMedicines!!.isNotEmpty()) {
                            returnSelectedMedicines()
                        }
                    }
                    Unit
                }
                .setNegativeButton(R.string.cancel
                ) { _, _ -> dialog.cancel() }


        // Must run after recyclerView and livestockHealthViewModel are assigned, because it
        // attaches the adapter and calls the view model.
        setupAdapter()

        return builder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun returnSelectedMedicines() {
        val bundle = Bundle()
        bundle.putSerializable("selectedMedicineArray", this.selectedMedicines)

        val intent = Intent()
        intent.putExtras(bundle)

        // The caller must set a target fragment before showing the dialog, or this throws. The
        // list is passed under the key "selectedMedicineArray" as a Serializable.
        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
    }

    private fun filterMedicines(s: String) {

        // Matches by prefix, ignoring case: a search for "ab" keeps "ABC1" but not "XAB".
        val list = livestockHealthViewModel.allMedicine?.filter { setItem -> setItem.acIdent?.toLowerCase(Locale.getDefault())?.startsWith(s.toLowerCase(Locale.getDefault()))!! }
        livestockHealthViewModel.filterMedicine(list as ArrayList<SetItem>)
    }

    override fun afterTextChanged(editable: Editable) {
        if (editable.toString().length > 0) {
            filterMedicines(editable.toString())
        } else {
            // An empty field clears the adapter directly instead of going through the view model.
            adapter!!.setArrayFiltered(ArrayList())
        }
    }

    /**
     * Toggles the row's checkbox and copies its state to SetItem.selected, which the Add button
     * reads.
     */
    override fun onItemClick(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
        val checkBox = view.findViewById<View>(R.id.dialog_search_medicine_cb) as CheckBox
        checkBox.isChecked = !checkBox.isChecked

        val setItem = adapterView.getItemAtPosition(position) as SetItem
        setItem.selected = checkBox.isChecked
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
}

/*
 * Builds an AlertDialog around one RecyclerView, in one of two modes picked by the fragment
 * arguments. Under "Livestock" it shows the animals as a two-column grid. Under
 * "blueToothFiltering" it retitles the dialog and shows the animal group filters as a vertical
 * list. If there are no arguments, or neither key is present, the list is left without an adapter.
 * The only action the dialog adds is a Close button.
 */
package si.ralsaren.farming.livestock.bluetooth.fragment

import android.app.Dialog
import android.app.DialogFragment
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import si.ralsaren.db_room.model.bluetooth.AnimalGroupsFilter
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.bluetooth.adapter.BluetoothAnimalAdapter
import si.ralsaren.farming.livestock.bluetooth.adapter.BluetoothFiltersAdapter

class LivestockFilteringDialog : DialogFragment() {

    /**
     * Passed as the grid's click handler, so tapping an animal changes nothing.
     */
    private fun onLivestockSelected(liveStock: LiveStockRoom) {
        // Selecting an animal in this dialog has no effect
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = View.inflate(activity, R.layout.dialog_livestock_list, null)
        val arguments = arguments
        if (arguments != null) {
            // "Livestock" is checked first, so if both keys are present the filter list is never
            // shown and the title keeps its layout default.
            if (arguments.containsKey("Livestock")) {
                val livestockList = arguments.getSerializable("Livestock") as ArrayList<LiveStockRoom>
                val rvAnimalList = view.findViewById<RecyclerView>(R.id.rv_livestock)
                rvAnimalList.layoutManager = GridLayoutManager(activity, 2)
                rvAnimalList.setHasFixedSize(true)
                // Clearing the item animator turns off change and move animations for the grid.
                rvAnimalList.itemAnimator = null
                val adapter = BluetoothAnimalAdapter(livestockList,this::onLivestockSelected)
                rvAnimalList.adapter = adapter
            }
            else if(arguments.containsKey("blueToothFiltering")){
                val tvTitle =view.findViewById<AppCompatTextView>(R.id.tv_bluetooth_dialog_title)
                tvTitle.text = getString(R.string.livestock_filters)
                val bluetoothFilters = arguments.getSerializable("blueToothFiltering") as ArrayList<AnimalGroupsFilter>
                // Both modes reuse the same RecyclerView id and differ only in layout manager,
                // adapter and title.
                val rvFiltersList = view.findViewById<RecyclerView>(R.id.rv_livestock)
                rvFiltersList.layoutManager = LinearLayoutManager(activity)
                rvFiltersList.setHasFixedSize(true)
                rvFiltersList.itemAnimator = null
                val adapter = BluetoothFiltersAdapter(bluetoothFilters)
                rvFiltersList.adapter = adapter
            }
        }
        val builder = AlertDialog.Builder(activity)
        builder.setView(view)
        // Close only dismisses the dialog and returns nothing to the caller.
        builder.setPositiveButton(R.string.close) { _, _ -> dismiss() }
        return builder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows a multi-choice list of the tools passed in under "toolsList", with rows pre-checked from
 * each tool's selected flag. On OK, the checked state is written back into every tool's selected
 * flag. The whole list, including unchecked tools, is then delivered in one of two ways. When the
 * "isFragment" argument is true, it goes to the target fragment through onActivityResult.
 * Otherwise it goes to the host activity through ISelectedTools.
 */
package si.ralsaren.farming.livestock.tools

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import kotlinx.android.synthetic.main.dialog_tools.view.*
import si.ralsaren.db_room.model.SetResursRoom
import si.ralsaren.farming.R

class ToolsDialog : DialogFragment() {

    private var tools: ArrayList<SetResursRoom>? = null
    private var selectedToolsListener: ISelectedTools? = null
    /**
     * Chooses where the result goes. It defaults to false unless the arguments set "isFragment".
     */
    private var isFragment = false


    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        try {
            selectedToolsListener = activity as ISelectedTools
        } catch (e: ClassCastException) {
            Log.d("WorkItemToolsDialog", "Activity doesn't implement the ISelectedWorkers interface")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A new list is built on every dialog creation, so tools from an earlier build never pile
        // up.
        tools = ArrayList()
        val arguments = arguments
        if (arguments != null) {
            if (arguments.containsKey("toolsList") && tools != null) {
                tools!!.addAll(arguments.getSerializable("toolsList") as Collection<SetResursRoom>)
            }
            if (arguments.containsKey("isFragment")) {
                isFragment = arguments.getBoolean("isFragment")
            }
        }

        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        val inflater: LayoutInflater = activity!!.layoutInflater
        val view: View = inflater.inflate(R.layout.dialog_tools, null)

        // Each row shows the SetResursRoom's toString with a checkbox.
        val adapter: ArrayAdapter<SetResursRoom> = ArrayAdapter<SetResursRoom>(activity!!, android.R.layout.simple_list_item_multiple_choice, tools!!)
        view.dialog_tools_listview.choiceMode = ListView.CHOICE_MODE_MULTIPLE
        view.dialog_tools_listview.adapter = adapter
        // For example, selected flags [false, true, true] check rows 1 and 2.
        for (i in tools!!.indices) {
            if (tools!![i].selected) {
                view.dialog_tools_listview.setItemChecked(i, true)
            }
        }


        builder.setView(view)
                .setPositiveButton(R.string.ok) { _, _ ->
                    val selectedTools = view.dialog_tools_listview.checkedItemPositions
                    for (i in 0 until view.dialog_tools_listview.count) {
                        // get(i) returns false for positions that were never checked, so every
                        // tool gets an explicit true or false.
                        tools!![i].selected = selectedTools.get(i)
                    }
                    //send data to the target fragment or the activity
                    if (isFragment) {
                        val bundle = Bundle()
                        bundle.putSerializable("selectedTools", tools)
                        // The result Intent carries the full list under "selectedTools". If no
                        // target fragment is set, nothing is delivered.
                        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtras(bundle))
                    } else {
                        // The listener receives every tool and must filter by the selected flag.
                        selectedToolsListener?.onToolsSelected(tools)
                    }
                }.setNegativeButton(R.string.cancel) { _, _ -> this.dismiss() }

        return builder.create()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}

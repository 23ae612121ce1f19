/*
 * Shows the workers passed in under the "workersList" argument as a vertical list and, when OK is
 * pressed, hands the adapter's selected workers to the host activity through ISelectedWorkers.
 * onAttach captures the host as the listener before the dialog is built. onCreateDialog then reads
 * the arguments, wires the list to a LivestockWorkersAdapterRoom and attaches the buttons. Cancel
 * only dismisses the dialog.
 */
package si.ralsaren.farming.livestock.task

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import si.ralsaren.db_room.model.WorkerRoom
import si.ralsaren.farming.R
import si.ralsaren.farming.agriculture.workitem.add.workers.ISelectedWorkers
import si.ralsaren.farming.misc.DividerDecoration

class LivestockWorkersDialog : DialogFragment() {

    /**
     * The OK handler reads the adapter back from the RecyclerView rather than from this field.
     */
    private var adapter: LivestockWorkersAdapterRoom? = null
    /**
     * Stays empty when no "workersList" argument is given, so the list then shows no rows.
     */
    private var workers = ArrayList<WorkerRoom>()
    private var selectedWorkersListener: ISelectedWorkers? = null

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        try {
            // If the host does not implement ISelectedWorkers, the cast failure is only logged and
            // the listener stays null.
            selectedWorkersListener = activity as ISelectedWorkers
        } catch (e: ClassCastException) {
            Log.d("WorkersDialog", "Activity doesn't implement the ISelectedWorkers interface")
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (arguments!=null&&arguments!!.containsKey("workersList")){
            // This is an unchecked cast, so the argument must hold an ArrayList of WorkerRoom.
            workers = arguments!!.getSerializable("workersList") as ArrayList<WorkerRoom>
        }
        val inflater = activity!!.layoutInflater
        val view = inflater.inflate(R.layout.livestock_dialog_workers, null)

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        layoutManager.scrollToPosition(0)

        // The adapter wraps this same list instance, whether it came from the arguments or is the
        // empty default.
        adapter = LivestockWorkersAdapterRoom(workers)
        view.findViewById<RecyclerView>(R.id.livestock_workers_recycler_view).layoutManager = layoutManager
        view.findViewById<RecyclerView>(R.id.livestock_workers_recycler_view).setHasFixedSize(true)
        view.findViewById<RecyclerView>(R.id.livestock_workers_recycler_view).addItemDecoration(DividerDecoration(activity!!))
        view.findViewById<RecyclerView>(R.id.livestock_workers_recycler_view).adapter = adapter

        val dialogBuilder = AlertDialog.Builder(activity)
                .setView(view)
                .setPositiveButton(R.string.ok) { _, _ ->
                    val adapter = view.findViewById<RecyclerView>(R.id.livestock_workers_recycler_view).adapter as LivestockWorkersAdapterRoom
                    val bundle = Bundle()
                    // The selection goes under the key "workersSelected", so the listener must
                    // read it from that key.
                    bundle.putSerializable("workersSelected",adapter.getSelectedWorkers())
                    selectedWorkersListener!!.onWorkersSelected(bundle)
                    this.dismiss()
                }
                .setNegativeButton(R.string.cancel) { _, _ -> this.dismiss() }


        return dialogBuilder.create()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

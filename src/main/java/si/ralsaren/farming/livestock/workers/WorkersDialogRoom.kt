/*
 * Shows a worker list taken from the fragment arguments, lets the user give hours per worker or
 * one group total, and hands the choice back to the host. onAttach keeps the host as the listener
 * when it implements ISelectedWorkers. onCreateDialog reads the arguments and wires the hours
 * checkbox and text field to the list adapter. onStart then takes over the OK button so the dialog
 * stays open when validation fails. The result bundle goes to the target fragment when isFragment
 * is set, otherwise to the listener.
 */
package si.ralsaren.farming.livestock.workers

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import si.ralsaren.db_room.model.WorkerRoom
import si.ralsaren.farming.R
import si.ralsaren.farming.agriculture.workitem.add.workers.ISelectedWorkers
import si.ralsaren.farming.misc.DividerDecoration

class WorkersDialogRoom : DialogFragment()  {

    private var workers: ArrayList<WorkerRoom> = ArrayList()
    private var workersHoursEnabled = false
    /**
     * Group hours, either typed by the user or passed in. When group mode is off, OK adds each
     * selected worker's anTime to this value.
     */
    private var workersHoursSum = 0.0
    private var groupWorkHours = false

    private var selectedWorkersListener: ISelectedWorkers? = null
    private var internalView: View? = null
    private var isFragment: Boolean = false


    override fun onAttach(context: Context?) {
        super.onAttach(context)

        try {
            // A host that does not implement the interface throws ClassCastException here. That is
            // caught and logged, so the listener stays null and only the isFragment path can
            // deliver a result.
            selectedWorkersListener = context as ISelectedWorkers
        } catch (e: ClassCastException) {
            Log.d("WorkersDialog", "Activity doesn't implement the ISelectedWorkers interface")
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing key leaves the field at its default. These values are read before the view is
        // built because the adapter and the visibility of the hours row depend on them.
        arguments?.let {
            if (it.containsKey("isFragment")) {
                isFragment = it.getBoolean("isFragment")
            }

            if (it.containsKey("workersList")) {
                workers = it.getSerializable("workersList") as ArrayList<WorkerRoom>
            }

            if (it.containsKey("setWorkersHours")) {
                workersHoursEnabled = it.getBoolean("setWorkersHours")
            }

            if (it.containsKey("workersHoursSum")) {
                workersHoursSum = it.getDouble("workersHoursSum")
            }
        }

        val dialogView = View.inflate(activity, R.layout.dialog_workers, null)
        // Kept so the OK handler in onStart can reach the list adapter and the error title.
        internalView = dialogView

        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = RecyclerView.VERTICAL


        dialogView.findViewById<RecyclerView>(R.id.rv_workers_dialog_list)!!.addItemDecoration(DividerDecoration(context))
        dialogView.findViewById<RecyclerView>(R.id.rv_workers_dialog_list)!!.setHasFixedSize(true)
        dialogView.findViewById<RecyclerView>(R.id.rv_workers_dialog_list)!!.layoutManager = mLayoutManager
        dialogView.findViewById<RecyclerView>(R.id.rv_workers_dialog_list)!!.adapter = WorkersAdapterRoom(workers, workersHoursEnabled)

        if (!workersHoursEnabled) {
            dialogView.findViewById<LinearLayout>(R.id.linear_layout_workers_hours)!!.visibility = View.GONE
        }

        dialogView.findViewById<EditText>(R.id.et_workers_hours)!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Empty text or a lone "." gives 0.0, since "." by itself cannot be parsed. For
                // example, "2.5" sets the sum to 2.5 and pushes it to the adapter.
                workersHoursSum =
                        if (s.isNotEmpty() && (s.length != 1 || s.toString() != "."))
                            s.toString().toDouble()
                        else
                            0.0

                (dialogView.findViewById<RecyclerView>(R.id.rv_workers_dialog_list)!!.adapter as WorkersAdapterRoom).setGroupHours(workersHoursSum)
            }
        })

        // Checking shows and focuses the hours field. Unchecking hides it and clears the text,
        // which through the watcher above resets the sum to 0.0.
        dialogView.findViewById<CheckBox>(R.id.cb_workers_hours)!!.setOnCheckedChangeListener { _, isChecked ->
            groupWorkHours = isChecked
            if (isChecked) {
                dialogView.findViewById<EditText>(R.id.et_workers_hours)!!.visibility = View.VISIBLE
                dialogView.findViewById<EditText>(R.id.et_workers_hours)!!.requestFocus()
            } else {
                dialogView.findViewById<EditText>(R.id.et_workers_hours)!!.visibility = View.INVISIBLE
                dialogView.findViewById<EditText>(R.id.et_workers_hours)!!.setText("")
            }
            (dialogView.findViewById<RecyclerView>(R.id.rv_workers_dialog_list)!!.adapter as WorkersAdapterRoom).setGroupWorkHours(groupWorkHours)
        }

        // The listeners are registered first so these programmatic changes reach the adapter. A
        // passed-in sum of 8.0 ticks the box and fills the field with "8.0".
        if (workersHoursSum != 0.0) {
            dialogView.findViewById<CheckBox>(R.id.cb_workers_hours)!!.isChecked = true
            dialogView.findViewById<EditText>(R.id.et_workers_hours)!!.setText(workersHoursSum.toString())
        }

        val builder = AlertDialog.Builder(activity)
                .setView(dialogView)
                .setPositiveButton(R.string.ok, NoOpClickListener)
                .setNegativeButton(R.string.cancel) { _, _ ->
                    dismiss()
                }

        return builder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The buttons only exist once the dialog is shown, which is why this is done here and not
        // in onCreateDialog. Setting the click listener replaces the default close-on-click
        // behaviour.
        val dialog = dialog as AlertDialog?
        if (dialog != null) {
            val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            positiveButton.setOnClickListener {

                var inputOk = true
                val adapter = internalView?.findViewById<RecyclerView>(R.id.rv_workers_dialog_list)?.adapter as WorkersAdapterRoom?
                val workers = if (workersHoursEnabled && adapter != null) adapter.getSelectedWorkers() else null

                workers?.let {
                    for (worker in it) {
                        // A selected worker with no hours or zero hours shows the error title and
                        // blocks closing. The loop still goes on through the other workers.
                        if (worker.anTime == null || worker.anTime == 0.0) {
                            // The error title is part of the dialog's own view
                            internalView?.findViewById<TextView>(R.id.tv_workers_error_title)?.visibility = View.VISIBLE
                            inputOk = false
                        } else if (worker.anTime != null || worker.anTime!! > 0.0) {
                            // In group mode the typed total is kept as it is. Otherwise each
                            // worker's hours are added, so 3.0 and 4.5 add 7.5.
                            if (!groupWorkHours) {
                                workersHoursSum += worker.anTime!!
                            }
                        }
                    }
                }


                val result = Bundle()
                // Stores every worker the adapter holds, not only the selected ones. The value is
                // null if the adapter could not be found.
                result.putSerializable("workersSelected", adapter?.getAllWorkers())

                // The sum is sent only in group mode.
                if (groupWorkHours) {
                    result.putDouble("workersHoursSum", workersHoursSum)
                }

                // On failed validation nothing is sent and dismiss is not called, so the user can
                // correct the hours.
                if (inputOk) {
                    if (isFragment) {
                        targetFragment?.onActivityResult(targetRequestCode, RESULT_OK, Intent().putExtras(result))
                    } else {
                        selectedWorkersListener?.onWorkersSelected(result)
                    }
                    dismiss()
                }
            }
        }
    }
}

/*
 * Shows a dialog for picking workers and, when its arguments enable it, their hours, either per
 * worker or as one group total passed to the list's adapter. onCreateDialog reads the arguments,
 * builds the list and wires the group-hours checkbox and total field to the adapter. onStart then
 * replaces the positive button's click handler, so the dialog stays open while a selected worker
 * lacks hours. On success the full worker list, plus the group total when that mode is checked,
 * goes back either to the target fragment through onActivityResult or to the attached activity
 * through ISelectedWorkers.
 */
package si.ralsaren.farming.livestock.workers

import android.app.Activity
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

import si.ralsaren.farming.R
import si.ralsaren.farming.agriculture.workitem.add.workers.ISelectedWorkers
import si.ralsaren.farming.misc.DividerDecoration
import si.ralsaren.offline.model.book_coded.Worker

class WorkersDialog : DialogFragment() {

    private var recyclerViewWorkers: RecyclerView? = null

    private var etWorkersHoursTogether: EditText? = null

    private var tvWorkersErrorTitle: TextView? = null

    private var workersList = ArrayList<Worker>()

    private var isFragment = false

    private var workersHoursEnabled = false // whether work-hours are entered for the workers

    private var workersHoursChecked =
        false // whether "group hours" check is true or false (default value is false)

    private var workersHoursSum = 0.0 // group hours calculated

    private var selectedWorkersListener: ISelectedWorkers? = null

    //==============================================================================================
    //==============================================================================================
    // Events
    //==============================================================================================
    //==============================================================================================

    override fun onAttach(activity: Context?) {
        super.onAttach(activity)
        try {
            // A null activity casts to null; an activity that does not implement ISelectedWorkers
            // is only logged, which leaves the listener null, so a non-fragment result is never
            // delivered.
            selectedWorkersListener = activity as ISelectedWorkers?
        } catch (e: ClassCastException) {
            Log.d("WorkersDialog", "Activity doesn't implement the ISelectedWorkers interface")
        }
    }


    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Each key is optional; a missing one leaves its field at the default, such as an empty
        // list or a sum of 0.0.
        arguments?.let{
            if (it.containsKey("isFragment"))
                this.isFragment = it.getBoolean("isFragment")
            if (it.containsKey("workersList"))
                this.workersList = it.getSerializable("workersList") as ArrayList<Worker>
            if (it.containsKey("setWorkersHours"))
                this.workersHoursEnabled = it.getBoolean("setWorkersHours")
            if (it.containsKey("workersHoursSum"))
                this.workersHoursSum = it.getDouble("workersHoursSum")
        }

        val viewDialog = View.inflate(activity, R.layout.dialog_workers, null)

        // RecyclerView and list of workers adapter
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        recyclerViewWorkers = viewDialog.findViewById(R.id.rv_workers_list)
        recyclerViewWorkers?.addItemDecoration(DividerDecoration(context))
        recyclerViewWorkers?.setHasFixedSize(true)
        recyclerViewWorkers?.layoutManager = layoutManager
        // The adapter gets the same list object that was read from the arguments, together with
        // the hours flag.
        recyclerViewWorkers?.adapter = WorkersAdapter(workersList, workersHoursEnabled)

        if (!workersHoursEnabled)
            viewDialog.findViewById<LinearLayout>(R.id.linear_layout_workers_hours)!!.visibility =
                    View.GONE

        // Text Changed Listener for the group hours (total hours worked by selected workers)
        etWorkersHoursTogether = viewDialog.findViewById(R.id.et_workers_hours)
        etWorkersHoursTogether?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Empty text or a lone "." counts as 0.0; any other text is parsed as a double, so
                // "7.5" gives 7.5, and every change is pushed to the adapter at once.
                workersHoursSum = if (!(s.isNotEmpty() && (s.length != 1 || s.toString() != "."))) {
                    0.0
                } else {
                    s.toString().toDouble()
                }
                (recyclerViewWorkers?.adapter as WorkersAdapter).setGroupHours(workersHoursSum)
            }
        })

        // Title used only in case of error, when a selected worker has no hours entered
        tvWorkersErrorTitle = viewDialog.findViewById(R.id.tv_workers_error_title)

        // Group Hours CheckBox Listener for the group total hours worked by selected workers
        viewDialog.findViewById<CheckBox>(R.id.cb_workers_hours)!!.setOnCheckedChangeListener { _, isChecked ->
            workersHoursChecked = isChecked
            if (workersHoursChecked) {
                etWorkersHoursTogether?.visibility = View.VISIBLE
                etWorkersHoursTogether?.requestFocus()
            } else {
                // Hiding the field also clears it, which through the watcher above resets
                // workersHoursSum to 0.0 and passes that to the adapter.
                etWorkersHoursTogether?.visibility = View.INVISIBLE
                etWorkersHoursTogether?.setText("")
            }
            (recyclerViewWorkers?.adapter as WorkersAdapter).setGroupWorkHours(workersHoursChecked)
        }
        // This runs after the checkbox listener is set, so checking the box also shows the field
        // and switches the adapter to group mode, and setText then pushes the restored total
        // through the watcher.
        if (workersHoursSum != 0.0) {
            viewDialog.findViewById<CheckBox>(R.id.cb_workers_hours)!!.isChecked = true
            etWorkersHoursTogether?.setText(workersHoursSum.toString())
        }

        val dialogBuilder = AlertDialog.Builder(activity)
        dialogBuilder.setView(viewDialog)
        dialogBuilder.setPositiveButton(R.string.ok, NoOpClickListener) // return selected workers
        dialogBuilder.setNegativeButton(R.string.cancel,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        this@WorkersDialog.dismiss() // Cancel and Dismiss dialog
                    }
                })
        return dialogBuilder.create()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onStart() {
        super.onStart()
        // After super.onStart the dialog has been shown, so its positive button exists and can be
        // fetched.
        val dialog = dialog as AlertDialog?
        if (dialog != null) {
            val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            // The handler is replaced on the button itself, so the dialog closes only through the
            // explicit dismiss below, and a failed check keeps it open with the error title shown.
            positiveButton.setOnClickListener {
                val workersAdapter = recyclerViewWorkers?.adapter as WorkersAdapter

                // Check that every selected worker has hours entered and sum their hours
                var groupSumOk = true
                if (workersHoursEnabled) {
                    // A selected worker with null or zero hours makes the check fail; outside
                    // group mode, every other selected worker's hours are added onto
                    // workersHoursSum.
                    workersAdapter.getSelectedWorkers().forEach { element ->
                        val anTime = element.anTime
                        when {
                            anTime == null || anTime == 0.0 -> {
                                tvWorkersErrorTitle?.visibility = View.VISIBLE
                                groupSumOk = false
                            }
                            anTime != null || anTime > 0.0 -> {
                                if (!workersHoursChecked) workersHoursSum += anTime
                            }
                            else -> {
                            }
                        }
                    }
                }
                val bundleResult = Bundle()
                // All workers are returned, not only the selected ones.
                bundleResult.putSerializable("workersSelected", workersAdapter.getAllWorkers())
                // The total is included only in group mode; the per-worker sum built above is not
                // sent.
                if (workersHoursChecked) bundleResult.putDouble("workersHoursSum", workersHoursSum)
                if (groupSumOk) {
                    // isFragment from the arguments chooses the route: the target fragment with
                    // targetRequestCode, or the activity listener taken in onAttach.
                    if (isFragment) {
                        targetFragment?.onActivityResult(
                            targetRequestCode,
                            Activity.RESULT_OK,
                            Intent().putExtras(bundleResult)
                        )
                    } else {
                        selectedWorkersListener?.onWorkersSelected(bundleResult)
                    }
                    this@WorkersDialog.dismiss()
                }
            }
        }
    }
}

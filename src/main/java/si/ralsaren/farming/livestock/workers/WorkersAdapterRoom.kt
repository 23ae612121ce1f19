/*
 * Binds a list of WorkerRoom rows to a RecyclerView, each row with a checkbox for selection and an
 * hours field, and stores selection and hours on the WorkerRoom objects themselves. Two modes
 * share the adapter state. With group hours enabled, setSelection splits groupHours evenly across
 * the selected workers and clears the hours of the rest. Otherwise each row's TextWatcher writes
 * the typed hours into its own worker. Checkbox changes go through WorkerCheckListener, which
 * either re-splits the group total or shows and hides the row's hours field, and callers read
 * results back through getSelectedWorkers or the shared list from getAllWorkers.
 */
package si.ralsaren.farming.livestock.workers

import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText

import java.math.BigDecimal
import java.math.RoundingMode

import si.ralsaren.db_room.model.WorkerRoom
import si.ralsaren.farming.R

/**
 * The list passed in is kept as it is, not copied, so selection and hours changes are visible to
 * whoever else holds it. setWorkerHours decides whether bound rows fill their hours field from
 * anTime and whether a checkbox change may trigger a group split.
 */
class WorkersAdapterRoom(arrayListWorkers: ArrayList<WorkerRoom>, val setWorkerHours: Boolean) : RecyclerView.Adapter<WorkersAdapterRoom.ViewHolder>() {

    private val workers = arrayListWorkers
    private var groupHoursEnabled = false
    /**
     * Nullable total for group mode; setSelection dereferences it with !!, so it must be non-null
     * whenever group hours are enabled and at least one worker is selected.
     */
    private var groupHours: Double? = 0.0

    //==============================================================================================
    //==============================================================================================
    // Another Methods
    //==============================================================================================
    //==============================================================================================

    private fun countSelected(): Int {
        // Counts the rows whose selected flag is set; the empty branch gives 0, the same result
        // the count would give.
        when {
            workers.isEmpty() -> return 0
            else ->
                return workers.count { it.selected }
        }
    }

    /**
     * Returns the very list the adapter holds, so callers see and can change the live WorkerRoom
     * objects, unselected ones included.
     */
    fun getAllWorkers(): ArrayList<WorkerRoom> {
        return workers
    }

    fun getArrayListWorkers(): ArrayList<WorkerRoom> {
        return workers
    }

    fun getGroupHours(): Double? {
        return groupHours
    }

    fun getItem(position: Int): WorkerRoom {
        return workers[position]
    }

    override fun getItemCount(): Int {
        return workers.size
    }

    // PridobiÅ¡ so trenutno izbrani delavci
    fun getSelectedWorkers(): ArrayList<WorkerRoom> {
        // Builds a new list, so changing it leaves the adapter untouched, though its elements are
        // still the shared WorkerRoom objects.
        return ArrayList(workers.filter { w -> w.selected })
    }

    fun isGroupHours(): Boolean {
        return this.groupHoursEnabled
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(workers[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_worker, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * The non-null overload stores the total and, when at least one worker is selected,
     * redistributes it at once; setSelection still does nothing unless group mode is on.
     */
    fun setGroupHours(totalHours: Double) {
        groupHours = totalHours
        if (countSelected() > 0) {
            setSelection()
        }
    }

    /**
     * The nullable overload only stores the value, with no redistribution and no refresh.
     */
    fun setGroupHours(groupHours: Double?) {
        this.groupHours = groupHours
    }

    /**
     * Switches the mode flag without notifying, so bound rows keep their current watchers until
     * they are rebound.
     */
    fun setGroupHours(groupHoursEnabled: Boolean) {
        this.groupHoursEnabled = groupHoursEnabled
    }

    // Set the value of the "group hours" check
    fun setGroupWorkHours(groupWorkHours: Boolean) {
        // The refresh makes every row rebind, which attaches or removes the per-row hours watcher
        // to match the new mode.
        groupHoursEnabled = groupWorkHours
        notifyDataSetChanged()
    }

    // Logic when selecting workers and hours
    fun setSelection() {
        if (groupHoursEnabled) {
            if (countSelected() > 0) {
                // Even split of the group total: 10.0 hours over 3 selected workers gives
                // 3.333..., which rounds half up to 3.33 each, so the shares add up to 9.99 rather
                // than 10.0.
                var hoursPerWorker = (groupHours!! / countSelected())
                val rounded =
                    BigDecimal(hoursPerWorker).setScale(2, RoundingMode.HALF_UP)
                hoursPerWorker = rounded.toDouble()
                // Unselected workers lose any hours, so only the selected ones carry a share.
                workers.forEach { worker ->
                    when {
                        worker.selected -> worker.anTime = hoursPerWorker
                        else -> worker.anTime = null
                    }
                }
            }
            // The refresh also runs when nobody is selected, so rows redraw from their current
            // anTime values without any worker's hours being changed.
            notifyDataSetChanged()
        }
    }

    //==============================================================================================
    //==============================================================================================
    // View Holder
    //==============================================================================================
    //==============================================================================================

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Watcher currently attached to this row's hours field, kept so it can be detached when
         * the holder is rebound to another worker.
         */
        private var hoursWatcher: TextWatcher? = null

        //==============================================================================================
        //==============================================================================================
        // RecyclerView Worker Check Listener
        //==============================================================================================
        //==============================================================================================

        private inner class WorkerCheckListener(private val worker: WorkerRoom) : CompoundButton.OnCheckedChangeListener {

            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // The new state is written into the worker before anything else, so a following
                // setSelection already counts it.
                worker.selected = isChecked
                when {
                    // In group mode the split is recomputed, and the adapter refresh rebinds the
                    // rows, which sets field visibility from the selected flag; otherwise the
                    // field is shown or hidden here directly.
                    setWorkerHours && isGroupHours() -> {
                        setSelection()
                    }
                    isChecked -> {
                        itemView.findViewById<EditText>(R.id.et_row_worker_nr_of_hours)!!.visibility =
                                View.VISIBLE
                        itemView.findViewById<EditText>(R.id.et_row_worker_nr_of_hours)!!
                            .requestFocus()
                    }
                    else -> {
                        itemView.findViewById<EditText>(R.id.et_row_worker_nr_of_hours)!!.visibility =
                                View.GONE
                        itemView.findViewById<EditText>(R.id.et_row_worker_nr_of_hours)!!.clearFocus()
                    }
                }
            }
        }

        //==============================================================================================
        //==============================================================================================
        // on Bind
        //==============================================================================================
        //==============================================================================================

        fun onBind(worker: WorkerRoom) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_row_worker_name)!!.text =
                    worker.acWorker
            // The watcher from the previous bind is removed so it no longer writes into that worker.
            hoursWatcher?.let {
                itemView.findViewById<EditText>(R.id.et_row_worker_nr_of_hours)?.removeTextChangedListener(it)
            }
            hoursWatcher = null
            // Per-row hours are only editable outside group mode; in group mode no watcher is
            // attached, so text in the field does not reach the worker.
            if (!isGroupHours()) {
                // Text Changed Listener for total hours worked by individual worker
                val watcher =
                    object :
                        TextWatcher {

                        override fun afterTextChanged(s: Editable) {
                            // Empty text or a lone "." clears the hours; any other text is parsed
                            // and rounded to two places, so "2.345" becomes 2.35.
                            if (!(s.isNotEmpty() && (s.length != 1 || !s.toString().startsWith(
                                    "."
                                )))
                            )
                                worker.anTime = null
                            else {
                                val hours =
                                    BigDecimal(s.toString()).setScale(
                                        2,
                                        RoundingMode.HALF_UP
                                    )
                                worker.anTime = hours.toDouble()
                            }
                        }

                        override fun beforeTextChanged(
                            s: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }
                    }
                hoursWatcher = watcher
                itemView.findViewById<EditText>(R.id.et_row_worker_nr_of_hours)?.addTextChangedListener(watcher)
            }
            // The listener is removed before isChecked is set, so a recycled row's old listener,
            // which still holds the previously bound worker, does not write this state into that
            // worker.
            itemView.findViewById<CheckBox>(R.id.cb_row_worker)!!.setOnCheckedChangeListener(null)
            itemView.findViewById<CheckBox>(R.id.cb_row_worker)!!.isChecked = worker.selected
            if (worker.selected) {
                itemView.findViewById<EditText>(R.id.et_row_worker_nr_of_hours)!!.visibility =
                        View.VISIBLE
                if (setWorkerHours) {
                    // Setting the text fires the watcher attached above, if there is one, so
                    // anTime is parsed again from its own string; a null anTime gives empty text
                    // and stays null.
                    itemView.findViewById<EditText>(R.id.et_row_worker_nr_of_hours)!!.setText(
                        worker.anTime?.let { it ->
                            it.toString()
                        })
                }
            } else {
                itemView.findViewById<EditText>(R.id.et_row_worker_nr_of_hours)!!.visibility =
                        View.GONE
            }
            // The new listener is attached last so that none of the state changes above trigger
            // it.
            itemView.findViewById<CheckBox>(R.id.cb_row_worker)!!
                .setOnCheckedChangeListener(WorkerCheckListener(worker))
        }

    }
}

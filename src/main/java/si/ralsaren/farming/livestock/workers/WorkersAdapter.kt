/*
 * Lists workers with a checkbox and an hours field, and records on each Worker whether it was
 * picked and how many hours it worked. In per-worker mode the user types hours into each selected
 * row. In group mode a total set through setGroupHours is split evenly among the selected workers
 * by setSelection(), which rewrites anTime on every worker. The adapter holds the caller's
 * ArrayList itself, so flags and hours written here show through that list. getSelectedWorkers()
 * returns the picked workers.
 */
package si.ralsaren.farming.livestock.workers

import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import kotlinx.android.synthetic.main.row_worker.view.*
import si.ralsaren.farming.R
import si.ralsaren.offline.model.book_coded.Worker
import java.math.BigDecimal
import java.math.RoundingMode

class WorkersAdapter(arrayListWorkers: ArrayList<Worker>, val setWorkerHours: Boolean) : RecyclerView.Adapter<WorkersAdapter.ViewHolder>() {

    /*
        Local list of the workers
     */
    private val workers = arrayListWorkers
    /**
     * Whether the group hours are split among all selected workers
     */
    private var groupWorkHours: Boolean = false
    /**
     * numberOfHours
     */
    private var groupHours : Double? = 0.0

    fun getAllWorkers(): ArrayList<Worker> = workers

    fun getArrayListWorkers(): ArrayList<Worker> {
        return workers
    }

    fun getGroupHours(): Double? {
        return groupHours
    }

    /**
     * Stores the total without redistributing it. In group mode, setSelection() requires this
     * total to be non-null when any worker is selected.
     */
    fun setGroupHours(groupHours: Double?){
        this.groupHours = groupHours
    }

    /**
     * Sets group mode like setGroupWorkHours does, but without refreshing the rows.
     */
    fun setGroupHours(groupHours: Boolean){
        groupWorkHours = groupHours
    }

    /**
     * A non-null Double argument picks this overload, which also redistributes the total when at
     * least one worker is selected.
     */
    fun setGroupHours(totalHours: Double){
        this.groupHours = totalHours
        if (countSelected() > 0){
            setSelection()
        }
    }

    fun getItem(position: Int): Worker = workers[position]

    override fun getItemCount(): Int = workers.size

    fun setSelection(){
        if (groupWorkHours){
            if (countSelected() > 0){
                // Divides the total by the selected count and rounds to two places, half up. For
                // example, 10 hours and 3 selected give 3.333… and so 3.33 each, while unselected
                // workers get null.
                val hoursPerWorker = BigDecimal(groupHours!!/countSelected()).setScale(2, RoundingMode.HALF_UP)
                workers.forEach{
                    it.anTime = if (it.isSelected) hoursPerWorker.toDouble() else null
                }
            }
            // Rebinds all rows so the visible fields show the new shares. This also runs when
            // nobody is selected.
            notifyDataSetChanged()
        }
    }

    fun setGroupWorkHours(groupWorkHours: Boolean){
        this.groupWorkHours = groupWorkHours
        notifyDataSetChanged()
    }

    fun isGroupHours(): Boolean{
        return groupWorkHours
    }

    private fun countSelected() = workers.count { it.isSelected  }

    /**
     * Returns only the workers that were selected by user.
     */
    fun getSelectedWorkers(): ArrayList<Worker> = workers.filterTo(ArrayList()){it.isSelected}

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(workers[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_worker, parent, false)
        )
    }


    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        private var hoursWatcher: TextWatcher? = null

        fun onBind(worker: Worker) {
            itemView.tv_row_worker_name.text = worker.acWorker
            // Holders are recycled, so the watcher from the previous bind, which wrote to a
            // different Worker, is removed first.
            hoursWatcher?.let { itemView.et_row_worker_nr_of_hours?.removeTextChangedListener(it) }
            hoursWatcher = null
            // Typed hours are only recorded per worker when group mode is off. Each bind replaces
            // the previous watcher.
            if (!isGroupHours()){
                itemView.et_row_worker_nr_of_hours?.addTextChangedListener(
                    object : TextWatcher{
                        // Writes to the Worker captured at this bind. Text other than empty or "."
                        // is rounded to two places half up, so "2.345" stores 2.35.
                        override fun afterTextChanged(s: Editable) {
                            /*
                                Remove worker anTime if edit text is empty or
                                there is single . in edit text
                            */
                            if (s.isEmpty() || (s.length == 1 && s.toString().startsWith(".")))
                                worker.anTime = null
                            else {
                                //Set new value for workHours

                                worker.anTime = s.toString().toBigDecimal().setScale(2, RoundingMode.HALF_UP).toDouble()

                            }

                        }

                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        }

                    }.also { hoursWatcher = it }

                )
            }


            //Detach the listener so that restoring the checked state does not trigger it
            itemView.cb_row_worker.setOnCheckedChangeListener(null)
            itemView.cb_row_worker.isChecked = worker.isSelected

            if (worker.isSelected) {
                //show number of hours

                itemView.et_row_worker_nr_of_hours.visibility = View.VISIBLE

                if (setWorkerHours){
                    // In per-worker mode the watcher is already attached, so this setText passes
                    // the value back through it. Null text leaves anTime null.
                    itemView.et_row_worker_nr_of_hours.setText(worker.anTime?.toString())
                }

            } else {
                itemView.et_row_worker_nr_of_hours.visibility = View.GONE
            }
            itemView.cb_row_worker.setOnCheckedChangeListener(WorkerCheckedListener(worker))
        }

        /**
         * Listener for check and uncheck of row_worker checkbox
         */
        private inner class WorkerCheckedListener(private val worker: Worker) : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                worker.isSelected = isChecked

                // When setWorkerHours is false or group mode is off, the hours field is only shown
                // and focused for typing, or hidden. Unchecking keeps anTime, but
                // getSelectedWorkers skips that worker. Otherwise the total is split again over
                // the new selection and every row is refreshed.
                if (!setWorkerHours || !isGroupHours()){
                    if (isChecked){
                        itemView.et_row_worker_nr_of_hours.visibility = View.VISIBLE
                        itemView.et_row_worker_nr_of_hours.requestFocus()
                    } else {
                        itemView.et_row_worker_nr_of_hours.visibility = View.GONE
                        itemView.et_row_worker_nr_of_hours.clearFocus()
                    }
                } else {
                    setSelection()
                }

            }
        }

    }
}

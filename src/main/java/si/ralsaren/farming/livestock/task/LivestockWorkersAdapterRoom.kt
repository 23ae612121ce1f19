/*
 * Lists workers with a checkbox each and writes every check straight into that WorkerRoom's
 * selected flag, so the list passed in is changed in place. getSelectedWorkers later collects the
 * flagged workers into a new list in their original order.
 */
package si.ralsaren.farming.livestock.task

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.row_livestock_workers.view.*
import si.ralsaren.db_room.model.WorkerRoom
import si.ralsaren.farming.R

class LivestockWorkersAdapterRoom(private val workerArrayList: ArrayList<WorkerRoom>) :
        RecyclerView.Adapter<LivestockWorkersAdapterRoom.ViewHolder>() {

    override fun getItemCount(): Int = workerArrayList.size

    /**
     * Builds a new list on each call, so later changes to it do not affect the adapter's list.
     */
    fun getSelectedWorkers(): ArrayList<WorkerRoom>
            = workerArrayList.filterTo(ArrayList(), { w -> w.selected })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBindWorker(workerArrayList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_livestock_workers, parent, false)
        return ViewHolder(v)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun onBindWorker(worker: WorkerRoom) {
            itemView.tv_row_worker_name.setText(worker.acWorker)
            itemView.cb_row_worker.isChecked = worker.selected

            // A click listener runs only on user clicks, so setting isChecked while binding does
            // not write back to the model.
            itemView.cb_row_worker.setOnClickListener {
                worker.selected = itemView.cb_row_worker.isChecked
            }
        }
    }
}

/*
 * Shows livestock tasks as rows of event, workers, hours, number, dates and note, each row bound
 * from one LivestockTaskWithWorkers. Assigning a new list to items hands both lists to
 * diffUtilUpdate from AutoUpdateAdapter, which gets a rule for matching entries. Clicking a row
 * expands or collapses its details section, using the attached RecyclerView as the root of the
 * transition. The edit label reports clicks to itemListener with the row's position.
 */
package si.ralsaren.farming.livestock.task

import android.os.Build
import android.support.v7.widget.RecyclerView
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.row_tasks_history.view.*
import kotlin.properties.Delegates
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.model.IOnItemClickListener
import si.ralsaren.farming.livestock.model.LivestockTaskWithWorkers
import si.ralsaren.farming.misc.utils.AutoUpdateAdapter
import si.ralsaren.farming.misc.utils.DateUtil

class LivestockTasksListAdapter(val itemListener: IOnItemClickListener) :
        RecyclerView.Adapter<LivestockTasksListAdapter.ViewHolder>(), AutoUpdateAdapter {

    /**
     * Set in onAttachedToRecyclerView and null until then; used as the scene root for expand and
     * collapse transitions.
     */
    private var mRecyclerView: RecyclerView? = null

    /**
     * Entries count as the same item when their anQId values are equal, so two entries whose
     * livestockTask is null also match, since null == null.
     */
    var items: List<LivestockTaskWithWorkers> by Delegates.observable(emptyList()) { _, old, new ->
        diffUtilUpdate(old, new, { o1, o2 -> o1.livestockTask?.anQId == o2.livestockTask?.anQId })
    }

    override fun getItemCount() = items.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindParentTask(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_tasks_history, parent, false)
        return ViewHolder(v)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindParentTask(livestockTask: LivestockTaskWithWorkers) {

            itemView.row_tv_tasks_event.setText(livestockTask.livestockTask?.acEvent)
            // Kotlin's joinToString defaults to ", ", so two workers show as "A, B".
            itemView.row_tv_tasks_workers.setText(livestockTask.workersList?.joinToString { it.acWorker.toString() })
            itemView.row_tv_tasks_hours_needed.setText(livestockTask.livestockTask?.anTotalHours.toString())
            itemView.tv_anno_task.setText(livestockTask.livestockTask?.anNo.toString())

            if (livestockTask.livestockTask?.adDate != null) {
                itemView.row_tv_tasks_current_date.setText(DateUtil.getLocalStringFromObjectNew(livestockTask.livestockTask?.adDate, itemView.context))
            } else {
                // A missing current date shows "/" instead of a formatted date.
                itemView.row_tv_tasks_current_date.setText("/")
            }

            itemView.row_tv_tasks_next_date.setText(DateUtil.getLocalStringFromObjectNew(livestockTask.livestockTask?.adDateNextEvent, itemView.context))
            if (livestockTask.livestockTask?.acNote.isNullOrEmpty()) {
                itemView.row_tv_tasks_note.setText("/")
            } else {
                itemView.row_tv_tasks_note.setText(livestockTask.livestockTask?.acNote)
            }

            // Toggle the expanded details section with a rotating arrow
            itemView.setOnClickListener {
                // Expanded state is read from the view's visibility on each click, so no per-item
                // flag is kept.
                val isCollapsed: Boolean = itemView.lin_lay_expanded.visibility == View.GONE

                if (isCollapsed) {
                    // The rotation is relative, so expanding and then collapsing returns the arrow
                    // to its starting angle.
                    itemView.row_cycle_expand_collapse.animate().rotationBy(180f)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // Starting the transition before changing visibility lets it animate the
                        // resulting layout change; the android.transition API needs KitKat or
                        // later.
                        TransitionManager.beginDelayedTransition(mRecyclerView, AutoTransition())
                    }
                    itemView.lin_lay_expanded.visibility = View.VISIBLE
                } else {
                    itemView.row_cycle_expand_collapse.animate().rotationBy(-180f)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        TransitionManager.beginDelayedTransition(mRecyclerView, AutoTransition())
                    }
                    itemView.lin_lay_expanded.visibility = View.GONE
                }
            }

            itemView.tv_edit.setOnClickListener {
                // adapterPosition is read at click time, so it reflects the row's position after
                // any diff updates.
                itemListener.onItemClick(itemView, adapterPosition)
            }
        }
    }
}

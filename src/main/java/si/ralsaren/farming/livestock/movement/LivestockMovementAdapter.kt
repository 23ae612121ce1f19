/*
 * Shows livestock movement records as RecyclerView rows, each with a detail panel that a tap opens
 * or closes. Assigning a new list to items passes the old and new lists to diffUtilUpdate, which
 * treats two entries as the same item when their anQId values match. The adapter keeps the
 * RecyclerView it is attached to, and row taps use it as the root of the expand and collapse
 * animation. Each bind fills the row's fields, resets it to collapsed and installs a fresh click
 * listener.
 */
package si.ralsaren.farming.livestock.movement

import android.os.Build
import android.support.v7.widget.RecyclerView
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import kotlin.properties.Delegates
import si.ralsaren.db_room.model.livestock.LivestockMovementRoom
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.custom_widgets.CustomTitleWithText
import si.ralsaren.farming.misc.utils.AutoUpdateAdapter
import si.ralsaren.farming.misc.utils.DateUtil

class LivestockMovementAdapter() : RecyclerView.Adapter<LivestockMovementAdapter.ViewHolder>(), AutoUpdateAdapter {
    /**
     * Stays null until onAttachedToRecyclerView runs, and is the scene root passed to
     * beginDelayedTransition in the click handler.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Every assignment, even of an equal list, calls diffUtilUpdate with both lists and an
     * identity check on anQId.
     */
    var items: List<LivestockMovementRoom> by Delegates.observable(emptyList()) { _, old: List<LivestockMovementRoom>, new: List<LivestockMovementRoom> ->
        diffUtilUpdate(old, new) { o, n -> o.anQId == n.anQId }
    }

    override fun onAttachedToRecyclerView(recyclerView: android.support.v7.widget.RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    //region RecyclerView Adapter
    override fun onBindViewHolder(holder: LivestockMovementAdapter.ViewHolder, pos: Int) {
        // The position indexes the current items list, so it must come from the same list that
        // getItemCount sizes.
        holder.onBind(items[pos])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LivestockMovementAdapter.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_livestock_move, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }
    //endregion

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun onBind(livestockMovement: LivestockMovementRoom) {
            // Each bind starts collapsed, so a recycled holder drops the panel and arrow of the
            // entry it showed before.
            itemView.findViewById<ImageView>(R.id.row_cycle_expand_collapse)!!.animate().cancel()
            // Cancelling first stops a rotation left running from the previous entry, which could
            // otherwise finish after this reset to 0.
            itemView.findViewById<ImageView>(R.id.row_cycle_expand_collapse)!!.rotation = 0f
            itemView.findViewById<LinearLayout>(R.id.lin_ley_expansion)!!.visibility = View.GONE
            itemView.findViewById<CustomTitleWithText>(R.id.move_history_move_date)!!
                    .setText(DateUtil.getLocalStringFromObjectNew(livestockMovement.anMoveDate,itemView.context))
            itemView.findViewById<CustomTitleWithText>(R.id.move_history_from_location)!!
                    .setText(livestockMovement.acFromLocationString())
            itemView.findViewById<CustomTitleWithText>(R.id.type_of_movement)!!
                    .setText(livestockMovement.acMoveTypeName)
            itemView.findViewById<CustomTitleWithText>(R.id.to_location)!!
                    .setText(livestockMovement.acToLocationString())
            itemView.findViewById<CustomTitleWithText>(R.id.list_moved_animals)!!
                    .setText(livestockMovement.acMovedAnimalsList)


            // Each bind replaces the listener, so a recycled holder's handler acts on its current
            // views.
            itemView.setOnClickListener(View.OnClickListener {
                var ley = itemView.findViewById<LinearLayout>(R.id.lin_ley_expansion)
                // The expanded state lives only in the panel's visibility, not in the item; bind
                // resets it to collapsed.
                if (ley!!.visibility == View.GONE) {
                    // rotationBy is relative, so +180 here and -180 on collapse bring the arrow
                    // back to 0.
                    itemView.findViewById<ImageView>(R.id.row_cycle_expand_collapse)!!.animate().rotationBy(180f)
                    // Transitions need KITKAT or later; on older versions the panel appears
                    // without animation.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // Starting the transition before the visibility change animates the new
                        // layout across the whole list, so the rows below shift smoothly.
                        TransitionManager.beginDelayedTransition(recyclerView, AutoTransition())
                    }
                    ley = itemView.findViewById<LinearLayout>(R.id.lin_ley_expansion)
                    ley!!.visibility = View.VISIBLE
                } else {
                    itemView.findViewById<ImageView>(R.id.row_cycle_expand_collapse)!!.animate().rotationBy(-180f)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        TransitionManager.beginDelayedTransition(recyclerView, AutoTransition())
                    }
                    ley = itemView.findViewById<LinearLayout>(R.id.lin_ley_expansion)
                    ley!!.visibility = View.GONE
                }
            })
        }
    }
}

/*
 * Shows paged lactation records in a RecyclerView as rows whose detail section opens and closes on
 * tap. The adapter keeps the RecyclerView it is attached to, so a row tap can start a delayed auto
 * transition over the whole list. Each ViewHolder remembers the arrow's inflated rotation and
 * restores it, along with the collapsed state, on every bind, so a recycled row never carries over
 * another record's expansion. Diffing treats rows with equal anQId as the same item and rebinds
 * them when full equality differs.
 */
package si.ralsaren.farming.livestock.milk.lactation

import android.arch.paging.PagedListAdapter
import android.os.Build
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.row_lactation.view.*
import si.ralsaren.db_room.model.livestock.LivestockMilkLactation
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.utils.DateUtil
import si.ralsaren.farming.misc.utils.toStringLocale

class LactationAdapter : PagedListAdapter<LivestockMilkLactation, LactationAdapter.ViewHolder>(diffCallback) {
    /**
     * Null until onAttachedToRecyclerView runs; animateLayoutChange uses it as the transition's
     * scene root.
     */
    private var recyclerView: RecyclerView? = null

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<LivestockMilkLactation>() {
            override fun areContentsTheSame(
                oldItem: LivestockMilkLactation,
                newItem: LivestockMilkLactation
            ): Boolean =
                oldItem == newItem

            override fun areItemsTheSame(
                oldItem: LivestockMilkLactation,
                newItem: LivestockMilkLactation
            ): Boolean =
                oldItem.anQId == newItem.anQId
        }
    }

    private fun animateLayoutChange() {
        // The transition calls run only on KITKAT and newer; older devices change the layout
        // without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val transition = AutoTransition()
            // This animates the next layout pass of the whole list, so rows below slide as the
            // details open or close.
            TransitionManager.beginDelayedTransition(recyclerView, transition)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for placeholders not yet loaded, and such rows are left unbound.
        getItem(position)?.let { holder.onBindLactation(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return LayoutInflater.from(parent.context).inflate(R.layout.row_lactation, parent, false).let { ViewHolder(it) }
    }


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * This is read once at inflation, before any animation, so it holds the layout's collapsed
         * angle.
         */
        private val collapsedRotation = view.row_cycle_expand_collapse.rotation

        fun onBindLactation(lactation: LivestockMilkLactation) {
            // A running rotation is cancelled first so it cannot overwrite the reset angle after
            // the row is recycled.
            itemView.row_cycle_expand_collapse.animate().cancel()
            itemView.row_cycle_expand_collapse.rotation = collapsedRotation
            itemView.lin_ley_expansion.visibility = View.GONE
            itemView.ct_date_of_birth.setText(DateUtil.getFormattedDateFromDateObject(lactation.adDateCalving))
            // A missing milk day shows "/".
            itemView.ct_lactation_days.setText(if (lactation.anMilkDay == null) "/" else lactation.anMilkDay.toString())
            itemView.ct_normative_milk.setText(lactation.anNormativeMilkQty305.toStringLocale())
            itemView.ct_milk_control_d_milk_qty.setText(lactation.anMilkControls305D.toStringLocale())
            itemView.ct_milk_control_full_milk_qty.setText(lactation.anMilkControlsFull.toStringLocale())
            itemView.ct_actual_milking_qty.setText(lactation.anActualMilkingQty.toStringLocale())
            itemView.tv_anno.text = lactation.anNo.toString()
            // Toggles the expanded details and rotates the arrow
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Visibility is the only state of the toggle; bind resets it to collapsed
                    // with the arrow at its initial angle.
                    if (this@ViewHolder.itemView.lin_ley_expansion.visibility == View.GONE) {
                        // rotationBy is relative, so an arrow at 0° turns to 180°, and the -180 in
                        // the other branch returns it to 0°.
                        this@ViewHolder.itemView.row_cycle_expand_collapse
                            .animate()
                            .rotationBy(180f)
                        this@ViewHolder.itemView.lin_ley_expansion.visibility = View.VISIBLE
                    } else {
                        this@ViewHolder.itemView.row_cycle_expand_collapse
                            .animate()
                            .rotationBy(-180f)
                        this@ViewHolder.itemView.lin_ley_expansion.visibility = View.GONE
                    }
                    // This runs after the visibility change, so the transition animates the new
                    // visibility.
                    animateLayoutChange()

                }

            })
        }
    }
}

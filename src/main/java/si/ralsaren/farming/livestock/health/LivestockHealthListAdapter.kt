/*
 * Shows a list of animal health records as expandable rows in a RecyclerView. Assigning items
 * hands the old and new lists to diffUtilUpdate from AutoUpdateAdapter. Each bind fills the row
 * with dates, type, veterinarian and medicines. Tapping edit passes the record to itemClick, and
 * tapping the row toggles a detail panel with a rotating arrow. That toggle animates through
 * mRecyclerView, which is set only once the adapter is attached to a RecyclerView.
 */
package si.ralsaren.farming.livestock.health

import android.os.Build
import android.support.v7.widget.RecyclerView
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.row_livestock_health_group.view.*
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.utils.AutoUpdateAdapter
import si.ralsaren.farming.misc.utils.DateUtil
import kotlin.properties.Delegates

/**
 * Called only from the edit button, with the record bound to that row.
 */
class LivestockHealthListAdapter(val itemClick: (item: HealthWithMedicines) -> (Unit)) : RecyclerView.Adapter<LivestockHealthListAdapter.ViewHolder>(), AutoUpdateAdapter {
    override fun getItemCount(): Int {
        return items.size
    }

    // Rows are matched by the id of their health record when the list changes
    var items: List<HealthWithMedicines> by Delegates.observable(emptyList()) { _, old, new ->
        diffUtilUpdate(old, new) { o, n -> o.health?.anQId == n.health?.anQId }
    }

    /**
     * Keeps the RecyclerView as the scene root for the expand and collapse transitions;
     * mRecyclerView stays null until this runs.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    private var mRecyclerView: RecyclerView? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(items.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_livestock_health_group, parent, false)
        return ViewHolder(view)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(livestockHealth: HealthWithMedicines) {
            // Each bind starts collapsed, so a recycled holder drops the panel and arrow of the
            // record it showed before.
            itemView.row_cycle_expand_collapse.animate().cancel()
            itemView.row_cycle_expand_collapse.rotation = 0F
            itemView.lin_ley_expansion.visibility = View.GONE
            // If health is null, toString() on the null value gives the text "null".
            itemView.tv_anno_health.text = livestockHealth.health?.anNo.toString()
            // Any missing date shows "/" instead of a formatted date.
            itemView.event_date.setText(if (livestockHealth.health?.adDate == null) "/" else
                DateUtil.getStringDateFromObject(livestockHealth.health?.adDate))
            itemView.end_date.setText(if (livestockHealth.health?.adDateEnd == null) "/" else
                DateUtil.getStringDateFromObject(livestockHealth.health?.adDateEnd))
            itemView.health_endwitdrawal_meat.setText(if (livestockHealth.health?.adEndWithdrawalMeat == null) "/" else
                DateUtil.getStringDateFromObject(livestockHealth.health?.adEndWithdrawalMeat))
            itemView.event_type.setText(livestockHealth.health?.acTypeName)
            // The milk withdrawal row is hidden first and shown only for cow or sheep-and-goat
            // records, so a recycled holder never keeps it from another animal type.
            itemView.health_endwitdrawal_milk.visibility = View.GONE

            if (livestockHealth.health?.acSetOfAnimalType == Constants.getLivestockTypeCow() || livestockHealth.health?.acSetOfAnimalType == Constants.getLivestockTypeSheepAndGoats()) {
                itemView.health_endwitdrawal_milk.visibility = View.VISIBLE
                itemView.health_endwitdrawal_milk.setText(if (livestockHealth.health?.adEndWithdrawalMilk == null) "/" else
                    DateUtil.getStringDateFromObject(livestockHealth.health?.adEndWithdrawalMilk))
            }

            // Medicines are joined with the default ", " separator, so a medicine "A" with
            // quantity 2 and unit "ml" reads "A (2 ml)".
            if (livestockHealth.medicines!!.isNotEmpty()) {
                itemView.tv_medicines.visibility = View.VISIBLE
                itemView.tv_medicines.setText(livestockHealth.medicines!!.joinToString { it.acMedical + " (${it.anQty} ${it.acUM})" })
            } else {
                itemView.tv_medicines.visibility = View.GONE
            }

            itemView.veterinarian.setText(livestockHealth.health?.acVetNameAndService)

            // Listeners are set again on every bind so they act on the current record rather than
            // one a recycled holder showed before.
            itemView.tv_edit.setOnClickListener { itemClick(livestockHealth) }

            // The panel's current visibility decides the direction, and bindView resets the arrow
            // to 0 with the panel GONE, so the ±180 rotation stays in step with the panel.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (itemView.lin_ley_expansion.visibility == View.GONE) {
                        itemView.row_cycle_expand_collapse.animate().rotationBy(180F)
                        // The transition must start before the visibility change so it can capture
                        // the old layout and animate to the new one. Below KitKat the
                        // android.transition API is missing, so the panel opens without animation.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            TransitionManager.beginDelayedTransition(mRecyclerView, AutoTransition())
                        }

                        itemView.lin_ley_expansion.visibility = View.VISIBLE
                    } else {
                        // Collapsing mirrors expanding, turning the arrow back by 180 degrees
                        // before hiding the panel.
                        itemView.row_cycle_expand_collapse.animate().rotationBy(-180F)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            TransitionManager.beginDelayedTransition(mRecyclerView, AutoTransition())
                        }
                        itemView.lin_ley_expansion.visibility = View.GONE

                    }
                }
            })
        }
    }
}

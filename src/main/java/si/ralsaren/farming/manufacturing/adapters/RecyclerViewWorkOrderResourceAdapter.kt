/*
 * RecyclerView adapter that shows each work-order resource entry of the given list as a row, with
 * its dates, name, note, planned crop area and badge counts. RecyclerView asks getItemCount for
 * the size, onCreateViewHolder inflates a row and onBindViewHolder hands the item at that position
 * to the ViewHolder's bind method. The inner ViewHolder reads the adapter's constructor values
 * (selected worker, resource type, icon, detail-button flag and the two click callbacks) on every
 * bind. Rows are recycled, so every bind sets visibility again instead of relying on the row's
 * earlier state.
 */
package si.ralsaren.farming.manufacturing.adapters

import android.annotation.SuppressLint
import android.os.Build
import android.support.v7.widget.AppCompatDrawableManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.row_working_order_item_resources.view.*

import java.util.ArrayList

import si.ralsaren.farming.DataLabFarming
import si.ralsaren.farming.R
import si.ralsaren.farming.manufacturing.model.DailyTaskResource
import si.ralsaren.farming.manufacturing.model.WoExItemResourcesWithName
import si.ralsaren.farming.misc.utils.DateUtil

/**
 * Show list of resources with all quantities
 */

class RecyclerViewWorkOrderResourceAdapter(arrayListResources: ArrayList<WoExItemResourcesWithName>,
                                           val itemEditClick: (WoExItemResourcesWithName) -> Unit,
                                           val itemShowDetailsClick: (WoExItemResourcesWithName, View) -> Unit,
                                           val iconResource: Int = R.drawable.ic_tractor,
                                           val typeOfResources: String,
                                           val hideDetailButton: Boolean,
                                           val selectedWorker: DailyTaskResource
) : RecyclerView.Adapter<RecyclerViewWorkOrderResourceAdapter.ViewHolder>() {

    /**
     * Holds the caller's list by reference, so the caller's later edits change the row count and
     * the bound data, though RecyclerView redraws only after a notify call.
     */
    private val items: ArrayList<WoExItemResourcesWithName> = arrayListResources
    val dateUtil: DateUtil = DateUtil()

    override fun getItemCount(): Int {
        return items.size

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onCropWorkingOrderResourceBind(items[position])
    }

    /**
     * Passing parent with attachToRoot false gives the row layout params from the parent while
     * leaving the attaching to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewWorkOrderResourceAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_working_order_item_resources, parent, false)

        return ViewHolder(v)
    }

    /**
     * Declared inner so the bind code can read the adapter's selected worker, resource type, icon
     * and callbacks.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The suppression covers the AppCompatDrawableManager call below, which is marked
         * restricted in the support library.
         */
        @SuppressLint("RestrictedApi")
        fun onCropWorkingOrderResourceBind(woExItemResources: WoExItemResourcesWithName) {

            with(itemView) {
                // The flag is hidden only when the row's name differs from the selected worker's
                // name and the helper also reports that worker is not on this self-propelled
                // entry. For example, selected "A" and row "A" shows the flag without calling the
                // helper, because && stops early. A null acKey throws here.
                if(selectedWorker.acName != woExItemResources.acName && !WoExItemResourcesWithName().isSelectedWorkerOnSelfPropeled(woExItemResources.acKey!!, woExItemResources.anNo, woExItemResources.anQId, selectedWorker.acName)){
                    iv_flag.visibility = View.GONE
                }else{
                    iv_flag.visibility = View.VISIBLE
                }
                tv_cropworkingorder_resources_sched_date.text = woExItemResources.getSchedulerTimeFromTo()
                tv_cropworkingorder_resources_realization_date.text = woExItemResources.getRealizationTimeFromTo()
                tv_working_order_item_resources_name.text = woExItemResources.acName
                tv_working_order_item_resources_note.text = woExItemResources.acNote

                imgMainIcon.setImageDrawable(AppCompatDrawableManager.get().getDrawable(DataLabFarming.appContext, iconResource))

                // Hides the note when it is empty and shows it otherwise, so a recycled row
                // always matches the item it is bound to.
                if (woExItemResources.acNote.isNullOrEmpty()) {
                    tv_working_order_item_resources_note.visibility = View.GONE
                } else {
                    tv_working_order_item_resources_note.visibility = View.VISIBLE
                }

                // Because of the safe call, a null planned crop area sets the text to null and the
                // view shows nothing.
                tv_cropworkingorder_resources_plan_qyt_ca.text = woExItemResources.getPlanedCropArea()?.getPlanedCropAreaDescription()

                //Here we show icons details about resources when type resource is self-propelled
                if (typeOfResources == "Type of resource self propelled") {
                    // A new WoExItemResourcesWithName is created only to call the helper, which
                    // fills the given badge view. "ATT" and "LBR" pick implements or workers. true
                    // and false pick material or fuel.
                    WoExItemResourcesWithName().setNumberOfWorkersOrImplementsOnSelfPropeled(woExItemResources.acKey!!, woExItemResources.anNo, "ATT", woExItemResources.anQId, ci_attachment)
                    WoExItemResourcesWithName().setNumberOfWorkersOrImplementsOnSelfPropeled(woExItemResources.acKey!!, woExItemResources.anNo, "LBR", woExItemResources.anQId, ci_workers)
                    WoExItemResourcesWithName().setNumberOfMaterialOrFuelOnSelfPropeled(woExItemResources.acKey!!, woExItemResources.anNo, true, woExItemResources.anQId, ci_material)
                    WoExItemResourcesWithName().setNumberOfMaterialOrFuelOnSelfPropeled(woExItemResources.acKey!!, woExItemResources.anNo, false, woExItemResources.anQId, ci_fuel)
                } else if (typeOfResources == "Type of resource workers") {// Here we show icons details about resources when type resource is workers
                    // Workers rows fill only the worker and material badges.
                    WoExItemResourcesWithName().setNumberOfWorkersOrImplementsOnSelfPropeled(woExItemResources.acKey!!, woExItemResources.anNo, "LBR", woExItemResources.anQId, ci_workers)
                    WoExItemResourcesWithName().setNumberOfMaterialOrFuelOnSelfPropeled(woExItemResources.acKey!!, woExItemResources.anNo, true, woExItemResources.anQId, ci_material)
                } else {
                    img_btn_show_resource_details.visibility = View.GONE
                }

                //Hide detail button when requested
                if (hideDetailButton) {
                    img_btn_show_resource_details.visibility = View.GONE
                } else {
                    img_btn_show_resource_details.visibility = View.VISIBLE
                }


                // Listeners are set again on every bind, so a recycled row reports the item it
                // currently shows.
                img_edit_action.setOnClickListener { itemEditClick(woExItemResources) }
                // The row itself (this inside with) is passed so the caller can use it, for
                // example as a shared element.
                img_btn_show_resource_details.setOnClickListener { itemShowDetailsClick(woExItemResources, this) }

                // transitionName exists only from API 21. A per-item name lets a transition match
                // this exact row.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    transitionName = woExItemResources.getTransitionName()
                }
            }
        }
    }


}

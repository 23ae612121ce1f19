/*
 * Supplies the pages of a fragment pager for a work order item, one page per entry of arrayTitles.
 * getItem matches the title at a position against localized string resources and creates the
 * matching list, materials or edit fragment, so a title must equal one of those strings exactly.
 * Each resource page receives a copy of the shared bundle plus a resource type string and the
 * SHOW_DETAILS_BUTTON flag. getPageTitle returns the same titles for the tabs.
 */
package si.ralsaren.farming.manufacturing.adapters

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import si.ralsaren.farming.R
import si.ralsaren.farming.manufacturing.CropWorkingOrderMaterialsFragment
import si.ralsaren.farming.manufacturing.OverViewOrderItemsEditFragment
import si.ralsaren.farming.manufacturing.WorkOrderItemResourceListFragment
import si.ralsaren.farming.manufacturing.WorkOrderItemResourcesEditFragment

class ViewPagerWorkOrderDetailAdapter(
        fm: FragmentManager,
        private val mContext: Context,
        private val arrayTitles: Array<String>,
        private var bundle: Bundle,
        private val adapterType: ViewPageAdapterWorkOrderItemContentType,
        val showDetailsButton: Boolean
) : FragmentStatePagerAdapter(fm) {

    enum class ViewPageAdapterWorkOrderItemContentType {
        WORK_ORDER_ITEM_DETAIL,
        WORK_ORDER_ITEM_RESOURCE_SELF_PROPELLED_DETAIL,
        WORK_ORDER_ITEM_RESOURCE_WORKER_DETAIL,
        WORK_ORDERS_ITEMS_EDIT_OVERVIEW
    }

    override fun getCount() = arrayTitles.size

    /**
     * The when branches are tried top to bottom, calling getString for each, so the first resource
     * whose text equals the title wins. A title that matches none of them falls to the else
     * branch. That branch opens OverViewOrderItemsEditFragment for resources_overview and
     * WorkOrderItemResourcesEditFragment otherwise, and it passes the shared bundle itself with no
     * type or flag added.
     */
    override fun getItem(position: Int): Fragment {
        return when (arrayTitles[position]) {
            mContext.getString(R.string.workers), mContext.getString(R.string.manage_assigned_workers) ->
                {
                    // Copying into a fresh bundle keeps the type key written below out of
                    // this.bundle, so one page's type never reaches another page.
                    val bundle = Bundle()
                    bundle.putAll(this.bundle)
                    bundle.putString("Type of resource", "Type of resource workers")
                    bundle.putBoolean(SHOW_DETAILS_BUTTON, showDetailsButton)
                    Fragment.instantiate(mContext, WorkOrderItemResourceListFragment::class.java.name, bundle)
                }

            mContext.getString(R.string.self_propelled) ->
                {
                    val bundle = Bundle()
                    bundle.putAll(this.bundle)
                    bundle.putString("Type of resource", "Type of resource self propelled")
                    bundle.putBoolean(SHOW_DETAILS_BUTTON, showDetailsButton)
                    Fragment.instantiate(mContext, WorkOrderItemResourceListFragment::class.java.name, bundle)
                }

            mContext.getString(R.string.machine_group_implements) ->
                {
                    // Implements, materials and fuel copy the shared bundle too, as the workers page.
                    val bundle = Bundle(this.bundle)
                    bundle.putString("Type of resource", "Type of resource implements")
                    bundle.putBoolean(SHOW_DETAILS_BUTTON, showDetailsButton)
                    Fragment.instantiate(mContext, WorkOrderItemResourceListFragment::class.java.name, bundle)
                }

            mContext.getString(R.string.materials), mContext.getString(R.string.fuel) ->
                {
                    val bundle = Bundle(this.bundle)
                    // Materials and fuel share one fragment and differ only in this string; for
                    // example, a title equal to R.string.fuel gives the fuel type.
                    bundle.putString("Type of resource", if (arrayTitles[position] == mContext.getString(R.string.materials)) "Type of resource materials" else "Type of resource fuel")
                    bundle.putBoolean(SHOW_DETAILS_BUTTON, showDetailsButton)
                    Fragment.instantiate(mContext, CropWorkingOrderMaterialsFragment::class.java.name, bundle)
                }

            else -> Fragment.instantiate(mContext, (if (arrayTitles[position] == mContext.getString(R.string.resources_overview))
                OverViewOrderItemsEditFragment::class.java
            else
                WorkOrderItemResourcesEditFragment::class.java).name, bundle)
        }
    }

    override fun getPageTitle(position: Int): String? {
        return arrayTitles[position]
    }

    companion object {
        /**
         * This is the bundle key under which list and materials pages receive showDetailsButton.
         */
        val SHOW_DETAILS_BUTTON = "Show button detail"
    }
}

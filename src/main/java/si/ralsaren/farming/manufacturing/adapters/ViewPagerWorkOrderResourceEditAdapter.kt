package si.ralsaren.farming.manufacturing.adapters

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import si.ralsaren.db_room.model.WoExItemResourcesRoom
import si.ralsaren.farming.R
import si.ralsaren.farming.manufacturing.OverViewOrderItemsEditFragment
import si.ralsaren.farming.manufacturing.WorkOrderItemResourcesEditFragment

/**
 * Pages map by position to arrayItems; titles beyond arrayItems.size still get an edit page, using
 * whatever resource id is already in the bundle.
 */
class ViewPagerWorkOrderResourceEditAdapter(
        fm: FragmentManager,
        private val mContext: Context,
        private val arrayTitles: Array<String>,
        private val arrayItems: List<WoExItemResourcesRoom>,
        private var bundle: Bundle
) : FragmentStatePagerAdapter(fm) {


    override fun getCount() = arrayTitles.size

    override fun getItem(position: Int): Fragment {
        return if (arrayTitles[position] == mContext.getString(R.string.resources_overview))
        {
            Fragment.instantiate(mContext, OverViewOrderItemsEditFragment::class.java.name, bundle)
        }
        else
        {
             // The shared bundle is mutated, so a page without its own item reuses the id put
             // there by an earlier page; each page gets a copy of it as it is now.
             if (position < arrayItems.size)
            {
                // The resource id is keyed by the entity's simple class name and fails if anQId is
                // null.
                bundle.putLong(WoExItemResourcesRoom::class.java.simpleName, arrayItems.get(position).anQId!!.toLong())
            }
            Fragment.instantiate(mContext, WorkOrderItemResourcesEditFragment::class.java.name, Bundle(bundle))
        }
    }

    override fun getPageTitle(position: Int): String? {
        return arrayTitles[position]
    }
}

/*
 * Builds the tabs of a group's detail pager. Each title in mArrayPages becomes a tab, and getItem
 * maps that title back to a detail type key, which it puts in the arguments of a new
 * FatteningGroupDetailsFragment. The mapping compares titles with localized resource strings, so
 * the titles must come from the same string resources in the same locale.
 */
package si.ralsaren.farming.livestock.fattening.group_details

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import si.ralsaren.farming.R

class FatteningGroupDetailsViewPagerAdapter(
    fm: FragmentManager,
    private val mContext: Context,
    private val mArrayPages: Array<String>
) :
    FragmentPagerAdapter(fm) {
    override fun getPageTitle(position: Int): CharSequence? {
        return mArrayPages[position]
    }

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        val fragment = FatteningGroupDetailsFragment()
        val key = "fatteningDetailsType"
        // A title that matches none of these strings leaves the bundle empty, so the fragment gets
        // no fatteningDetailsType value.
        when (mArrayPages[position]) {
            mContext.resources.getString(R.string.events) -> {
                bundle.putString(key, "fatteningDetailsEvents")
            }
            mContext.resources.getString(R.string.arrivals) -> {
                bundle.putString(key, "fatteningDetailsArrivals")
            }
            mContext.resources.getString(R.string.departures) -> {
                bundle.putString(key, "fatteningDetailsDepartures")
            }
            mContext.resources.getString(R.string.weighing) -> {
                bundle.putString(key, "fatteningDetailsWeighing")
            }
            mContext.getString(R.string.arrivals_departures) -> {
                bundle.putString(key, "fatteningDetailsArrivalsDepartures")
            }
            mContext.getString(R.string.egg_production) -> {
                bundle.putString(key, "fatteningDetailsEggProduction")
            }
        }
        fragment.arguments = bundle
        return fragment
    }

    /**
     * The page count follows the title array, so each title gives exactly one tab.
     */
    override fun getCount(): Int {
        return mArrayPages.size
    }
}

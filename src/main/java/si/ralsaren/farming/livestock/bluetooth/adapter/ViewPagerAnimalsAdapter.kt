/*
 * Backs a ViewPager whose pages are all LivestockListFragment instances, one per title, told apart
 * only by an AnimalListFilterType added to a copy of the shared bundle. The page kind is chosen by
 * matching the title text against localized string resources, so the titles must come from those
 * same strings. Each fragment created is stored by position so callers can reach it through
 * getRegisteredFragment.
 */
package si.ralsaren.farming.livestock.bluetooth.adapter

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.util.SparseArray
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.bluetooth.fragment.LivestockListFragment

class ViewPagerAnimalsAdapter(
    fm: FragmentManager, private val mContext: Context,
    private val arrayTitles: Array<String>, private var bundle: Bundle
) :
    FragmentStatePagerAdapter(fm) {

    private val registeredFragments = SparseArray<Fragment>()

    enum class AnimalListFilterType {
        ALL_CHECKED_ANIMALS,
        ALL_ANIMALS_BY_FILTER,
        ANIMALS_WHICH_NEED_TO_BE_CHECKED
    }

    override fun getCount() = arrayTitles.size

    override fun getItem(position: Int): Fragment {

        var title = arrayTitles[position]

        // Copying the bundle keeps one page's filter type out of the shared bundle and out of the
        // other pages.
        var extras = Bundle(bundle)

        // A title that matches none of the three strings adds no filter type to the bundle.
        when(title) {
            mContext.getString(R.string.all_checked) ->
                extras.putSerializable(AnimalListFilterType::class.java.simpleName, AnimalListFilterType.ALL_CHECKED_ANIMALS)
            mContext.getString(R.string.need_to_check) ->
                extras.putSerializable(AnimalListFilterType::class.java.simpleName, AnimalListFilterType.ANIMALS_WHICH_NEED_TO_BE_CHECKED)
            mContext.getString(R.string.all) ->
                extras.putSerializable(AnimalListFilterType::class.java.simpleName, AnimalListFilterType.ALL_ANIMALS_BY_FILTER)
        }

        val fragment = Fragment.instantiate(mContext, LivestockListFragment::class.java.name, extras)
        registeredFragments.put(position, fragment)
        return fragment
    }


    override fun getPageTitle(position: Int): String? {
        return arrayTitles[position]
    }

    fun getRegisteredFragment(position: Int): Fragment {
        return registeredFragments.get(position)
    }
}

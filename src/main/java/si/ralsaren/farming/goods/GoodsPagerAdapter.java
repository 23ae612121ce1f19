/*
 * Supplies one page per entry of the titles array to a view pager. Each page's fragment is chosen
 * by comparing the title text with two string resources, and the title itself is used as the tab
 * label.
 */
package si.ralsaren.farming.goods;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import si.ralsaren.farming.R;

class GoodsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Used only to resolve the string resources that the titles are matched against.
     */
    private final Context context;
    /**
     * Page order, page count and tab labels all come from this array.
     */
    private final String[] titles;

    public GoodsPagerAdapter(FragmentManager fragmentManager, Context context, String[] titles) {
        super(fragmentManager);
        this.context = context;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        // Matching is done on the displayed text, so the titles must be built from the same string
        // resources for a page to get real content.
        android.support.v4.app.Fragment fragment = null;

        String title = titles[position];
        if (title.equals(context.getString(R.string.goods_items))) {
            fragment = GoodsItemsFragment.instantiate(context, GoodsItemsFragment.class.getName());
        } else if (title.equals(context.getString(R.string.basic_information))) {
            fragment = GoodsRecipientFragment.instantiate(context, GoodsRecipientFragment.class.getName());
        }
        // A title matching neither resource still yields a page, but it is an empty Fragment.
        return fragment == null ? new android.support.v4.app.Fragment() : fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}

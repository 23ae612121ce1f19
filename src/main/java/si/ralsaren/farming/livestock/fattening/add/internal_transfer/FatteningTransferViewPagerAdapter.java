/*
 * Supplies a view pager with one fragment per tab title and picks each fragment by comparing its
 * title against two string resources. The titles array drives everything here. Its length is the
 * page count, and the entry at a position is both the tab label and the key for which fragment to
 * build.
 */
package si.ralsaren.farming.livestock.fattening.add.internal_transfer;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import si.ralsaren.farming.R;

public class FatteningTransferViewPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private String[] titles;

    public FatteningTransferViewPagerAdapter(FragmentManager fm, Context context, String[] titles) {
        super(fm);
        this.context = context;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // A title that matches neither resource falls through to this plain, empty Fragment rather
        // than null.
        Fragment fragment = new Fragment();
        String title = titles[position];

        if (title.equals(context.getResources().getString(R.string.basic_information)))
            fragment = FatteningTransferInfoFragment.instantiate(context, FatteningTransferInfoFragment.class.getName());
        else if (title.equals(context.getResources().getString(R.string.animal_list)))
            fragment = FatteningTransferAnimalsFragment.instantiate(context, FatteningTransferAnimalsFragment.class.getName());

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}

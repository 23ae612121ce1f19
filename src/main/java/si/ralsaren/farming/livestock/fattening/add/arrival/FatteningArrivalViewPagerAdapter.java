/*
 * Supplies one pager page per title passed in. Each page's fragment is chosen by comparing its
 * title with two localized strings, so the titles must come from those same string resources to
 * get real content.
 */
package si.ralsaren.farming.livestock.fattening.add.arrival;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import si.ralsaren.farming.R;

/**
 * FatteningArrivalViewPagerAdapter class.
 *
 */
public class FatteningArrivalViewPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private String[] pageTitles;

    public FatteningArrivalViewPagerAdapter(FragmentManager fm, Context context, String[] pageTitles) {
        super(fm);
        this.context = context;
        this.pageTitles = pageTitles;
    }

    @Override
    public int getCount() {
        // The page count always equals the number of titles.
        return pageTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // This blank fragment is kept for any title that matches neither string.
        Fragment fragment = new Fragment();
        String text = pageTitles[position];
        // The comparison uses exact, locale-resolved resource text, so a title differing in case
        // or wording falls through to the blank page.
        if (text.equals(context.getResources().getString(R.string.basic_information))) {
            fragment = FatteningArrivalInfoFragment.instantiate(context,
                    FatteningArrivalInfoFragment.class.getName());
        } else if (text.equals(context.getResources().getString(R.string.animal_list))) {
            fragment = FatteningArrivalAnimalsFragment.instantiate(context,
                    FatteningArrivalAnimalsFragment.class.getName());
        }
        return fragment;

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }

}

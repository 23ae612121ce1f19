/*
 * Supplies the forecast tabs, with each entry in titles becoming one page in array order. getItem
 * picks the fragment class by comparing the page's title with string resources.
 */
package si.ralsaren.weather;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import si.ralsaren.farming.R;

public class WeatherForecastViewPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private String[] titles;

    public WeatherForecastViewPagerAdapter(FragmentManager fm, Context context, String[] titles) {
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
        // A title matching none of the known strings gets this plain, empty Fragment.
        Fragment fragment=new Fragment();
        String title=titles[position];
        if (title.equals(context.getResources().getString(R.string.today))){
            // Fragment.instantiate creates the fragment by class name through its no-argument
            // constructor, without arguments.
            fragment = OneDayForecastFragment.instantiate(context, OneDayForecastFragment.class.getName());
        }else if (title.equals(context.getResources().getString(R.string.fourteen_days))){
            // The fourteen_days title opens SevenDayForecastFragment.
            fragment = SevenDayForecastFragment.instantiate(context, SevenDayForecastFragment.class.getName());
        }else if (title.equals(context.getResources().getString(R.string.graph))){
            fragment = GraphsForecastFragment.instantiate(context, GraphsForecastFragment.class.getName());
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}

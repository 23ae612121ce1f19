/*
 * Turns the activity's ordered page titles into page fragments, choosing each page's fragment
 * class by comparing its title with localized strings. The title array's order and length set both
 * the page count and which fragment each index holds. Every created fragment receives the intent
 * extras bundle as its arguments.
 */
package si.ralsaren.farming.winery.wine_tasks;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.workitem.add.used_material.UsedMaterialFragment;
import si.ralsaren.farming.winery.wine_tasks.details.WineTaskDetailsFragment;
import si.ralsaren.farming.winery.wine_tasks.info.WineTaskInfoExtraFragment;
import si.ralsaren.farming.winery.wine_tasks.info.WineTaskInfoFragment;
import si.ralsaren.farming.winery.wine_tasks.wine_byproducts.WineByproductsFragment;

public class WineTaskSwipeAdapter extends FragmentPagerAdapter {

    /**
     * Page titles in display order; getCount and getPageTitle read them directly.
     */
    private String[] pageTitles;
    private Context context;
    private Bundle arguments;

    public WineTaskSwipeAdapter(FragmentManager fragmentManager, Context context, String[] pageTitles,
                                Bundle arguments) {
        super(fragmentManager);
        this.context = context;
        this.pageTitles = pageTitles;
        this.arguments = arguments;
    }

    @Override
    public int getCount() {
        return pageTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // A bare Fragment is the fallback when a title matches none of the known strings.
        Fragment result = new Fragment();
        String currentPageTitle = pageTitles[position];

        // Matching uses context.getString, so a title gets its real fragment only if it was built
        // from these same string resources in the same locale.
        if (currentPageTitle.equals(context.getString(R.string.basic_information))) {
            result = WineTaskInfoFragment.instantiate(context,
                    WineTaskInfoFragment.class.getName());
        } else if (currentPageTitle.equals(context.getString(R.string.wine_cellar_page_details))) {
            result = WineTaskDetailsFragment.instantiate(context,
                    WineTaskDetailsFragment.class.getName());
        } else if (currentPageTitle.equals(context.getString(R.string.wine_cellar_page_wine_and_byproducts))
                || currentPageTitle.equals(context.getString(R.string.wine_cellar_page_wine_processing))
                || currentPageTitle.equals(context.getString(R.string.wine_racking))
                || currentPageTitle.equals(context.getString(R.string.wine_blending))
                || currentPageTitle.equals(context.getString(R.string.wine))
                || currentPageTitle.equals(context.getString(R.string.oil_cellar_page_oil_processing))) {
            // All six processing titles, including the task-specific ones set by replacePageTitle,
            // map to this one fragment class.
            result = WineByproductsFragment.instantiate(context,
                    WineByproductsFragment.class.getName());
        } else if (currentPageTitle.equals(context.getString(R.string.used_material))) {
            result = UsedMaterialFragment.instantiate(context, UsedMaterialFragment.class.getName());
        } else if (currentPageTitle.equals(context.getString(R.string.wine_cellar_page_extra_information))) {
            result = WineTaskInfoExtraFragment.instantiate(context, WineTaskInfoExtraFragment.class.getName());
        }

        // Each page gets the intent extras bundle, which is null when the intent carried no
        // extras.
        result.setArguments(arguments);
        return result;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }
}

/*
 * Supplies the pages of the analysis ViewPager from an array of titles. getCount and getPageTitle
 * read that array directly. getItem picks the fragment class by comparing the page's title with
 * localized string resources, so the titles' order sets the page order for both the three-page
 * wine form and the five-page oil form. Each created page receives the activity's intent extras as
 * its arguments.
 */
package si.ralsaren.farming.winery.wine_analysis;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import si.ralsaren.farming.R;

public class WineAnalysisSwipeAdapter extends FragmentPagerAdapter {

    /**
     * The positions in this array are the page positions the activity uses to look pages up by
     * tag.
     */
    private String pageTitles[];
    private Context context;
    /**
     * The extras the activity was started with. This may be null when the intent carried none.
     */
    private Bundle arguments;

    public WineAnalysisSwipeAdapter(FragmentManager fm, Context context, String titles[],
                                     Bundle arguments) {
        super(fm);

        this.context = context;
        pageTitles = titles;
        this.arguments = arguments;
    }

    @Override
    public int getCount() {
        return pageTitles.length;
    }

    @Override
    public Fragment getItem(int position) {

        // A title matching none of the resources leaves this empty Fragment in place, so the page
        // shows blank rather than failing.
        Fragment fragment = new Fragment();

        String title = pageTitles[position];

        if (title.equals(context.getString(R.string.basic_information))) {
            fragment = WineAnalysisInfoFragment.instantiate(context, WineAnalysisInfoFragment.class.getName());
        } else  if (title.equals(context.getString(R.string.wine_analyzed)) ||
                    title.equals(context.getString(R.string.oil_analyzed))) {
            fragment = AnalyzedWineFragment.instantiate(context, AnalyzedWineFragment.class.getName());
        } else if (title.equals(context.getString(R.string.wine_analysis_title))) {
            fragment = WineAnalysisResultsFragment.instantiate(context, WineAnalysisResultsFragment.class.getName());
        } else if (title.equals(context.getString(R.string.oil_analysis_parameters))){
            fragment = OilAnalysisParametersFragment.instantiate(context,
                    OilAnalysisParametersFragment.class.getName());
        } else if (title.equals(context.getString(R.string.oil_analysis_sterol_composition))) {
            fragment = OilSterolCompositionFragment.instantiate(context,
                    OilSterolCompositionFragment.class.getName());
        } else if (title.equals(context.getString(R.string.oil_analysis_fatty_acid_compisition))) {
            fragment = OilFattyAcidCompositionFragment.instantiate(context,
                    OilFattyAcidCompositionFragment.class.getName());
        }

        // Every page gets this same bundle, so each can read the extras the activity was started
        // with.
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }
}

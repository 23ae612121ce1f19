/*
 * Provides one page per cellar. Each page is a new OilFacilityListFragment that receives its
 * cellar under "wineCellar", the key the fragment reads in onCreateView.
 */
package si.ralsaren.farming.oil_production;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import si.ralsaren.farming.winery.model.Cellar;

public class OilFacilitySwipeAdapter extends FragmentStatePagerAdapter {

    /**
     * The caller's list is kept as given; getCount reads its size on every call.
     */
    private ArrayList<Cellar> cellars;

    public OilFacilitySwipeAdapter(FragmentManager fm, ArrayList<Cellar> cellars) {
        super(fm);
        this.cellars = cellars;
    }

    @Override
    public int getCount() {
        return cellars.size();
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // Each call builds a fresh fragment, and FragmentStatePagerAdapter saves and restores the
        // state of pages that leave the screen.
        bundle.putSerializable("wineCellar", cellars.get(position));
        OilFacilityListFragment cellarListFragment = new OilFacilityListFragment();
        cellarListFragment.setArguments(bundle);
        return cellarListFragment;
    }
}

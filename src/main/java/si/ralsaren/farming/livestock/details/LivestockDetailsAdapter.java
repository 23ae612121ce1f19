/*
 * Feeds a ViewPager with one LivestockDetailsFragment per animal in the given list. Each
 * fragment's arguments hold its animal under "Livestock", the same key the single-animal details
 * activity puts in the fragment's arguments.
 */
package si.ralsaren.farming.livestock.details;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import si.ralsaren.db_room.model.livestock.LiveStockRoom;

public class LivestockDetailsAdapter extends FragmentStatePagerAdapter {

    private ArrayList<LiveStockRoom> livestockList;

    public LivestockDetailsAdapter(FragmentManager fm, ArrayList<LiveStockRoom> livestockList) {
        super(fm);
        this.livestockList = livestockList;
    }

    @Override
    public int getCount() {
        // The list must not be null; the page count follows its size.
        return livestockList.size();
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // A new fragment and Bundle are built on each call, holding the animal at this page
        // position.
        bundle.putSerializable("Livestock", livestockList.get(position));
        LivestockDetailsFragment f = new LivestockDetailsFragment();
        f.setArguments(bundle);
        return f;
    }

}

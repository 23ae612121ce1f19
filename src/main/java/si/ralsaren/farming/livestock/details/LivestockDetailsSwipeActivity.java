/*
 * Lets the user swipe between the details of several animals, with one LivestockDetailsFragment
 * per page supplied by LivestockDetailsAdapter. The list and the starting page come from the
 * "LivestockList" and "LivestockListPosition" extras, read in onCreate before the adapter is
 * built. onResume reads the extras again and sets up help from the "Livestock" extra, whatever
 * page is shown. Fragments report changes through refreshList, and back press returns RESULT_OK
 * when the last report was true.
 */
package si.ralsaren.farming.livestock.details;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;

import si.ralsaren.db_room.model.livestock.LiveStockRoom;
import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.livestock.model.IRefreshList;
import si.ralsaren.farming.misc.utils.HelpUtil;

public class LivestockDetailsSwipeActivity extends BaseActivity implements IRefreshList {
    private ViewPager viewPager;
    private LivestockDetailsAdapter adapter;
    /**
     * Stays 0, the first page, when no position extra is given.
     */
    private int position = 0;
    /**
     * Starts empty, so without a list extra the pager has no pages.
     */
    private ArrayList<LiveStockRoom> livestockList = new ArrayList<>();

    private boolean changed;
    private LiveStockRoom livestock;

    private void loadExtras() {
        Bundle args = getIntent().getExtras();
        if (args != null) {
            if (args.containsKey("Livestock")) {
                livestock = (LiveStockRoom) args.getSerializable("Livestock");
            }
            if (args.containsKey("LivestockList")) {
                livestockList = (ArrayList<LiveStockRoom>) args.getSerializable("LivestockList");
            }
            if (args.containsKey("LivestockListPosition")) {
                position = args.getInt("LivestockListPosition");
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (changed) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_livestock_details_swipe);

        setCrashlyticsScreenName(getClass().getSimpleName());

        loadExtras();

        // loadExtras must run first, or the adapter gets the empty default list.
        adapter = new LivestockDetailsAdapter(fragmentManager, livestockList);

        viewPager = findViewById(R.id.livestock_details_viewpager);

        viewPager.setAdapter(adapter);
        // Set after the adapter so the page index can be applied to the loaded list.
        viewPager.setCurrentItem(position);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the extras, so help follows the "Livestock" extra and not the page the user has
        // swiped to.
        loadExtras();
        if (livestock != null)
            HelpUtil.setLivestockHelp(this,livestock.getAcSetOfAnimalType(),"1003701","1003898","1003897","1003704");
    }

    @Override
    public void refreshList(boolean refresh) {
        // Holds the last value reported and is read in onBackPressed.
        changed = refresh;
    }

}

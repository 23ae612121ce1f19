/*
 * Hosts the livestock list and opens detail screens for entries chosen from it. On first creation,
 * if the start extras hold a "Livestock" entry, the same extras are passed straight to
 * LivestockDetailsActivity. The list fragment is attached under the tag "livestockListFragment" on
 * first creation, or looked up by that tag after recreation. getDetails sends the records
 * currently shown in the list to LivestockDetailsSwipeActivity, and results coming back are passed
 * on to the fragment.
 */
package si.ralsaren.farming.livestock.list;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import si.ralsaren.db_room.model.livestock.LiveStockRoom;
import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.fabric.FabricEvent;
import si.ralsaren.farming.livestock.details.LivestockDetailsActivity;
import si.ralsaren.farming.livestock.details.LivestockDetailsSwipeActivity;
import si.ralsaren.farming.livestock.model.IGetDetails;
import si.ralsaren.farming.misc.constants.Constants;
import si.ralsaren.farming.misc.utils.HelpUtil;

public class LivestockListActivity extends BaseActivity implements IGetDetails {

    private LivestockListFragment listFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_livestock_list);

        super.setCrashlyticsScreenName(getClass().getSimpleName());

        Bundle args = getIntent().getExtras();
        // Checking for no saved state keeps the details screen from being launched again each time
        // the activity is recreated, such as after rotation.
        if (args != null && savedInstanceState == null) {
            if (args.containsKey("Livestock")) {
                super.setCrashlyticsEvent(FabricEvent.LIVESTOCK_DETAILS);
                // Show live stock details activity
                Intent intent = new Intent(this, LivestockDetailsActivity.class);
                intent.putExtras(args);
                startActivityForResult(intent, Constants.REQUEST_CODE_LIVESTOCK_DETAILS);
            }
        }

        // A new fragment instance is made even after recreation, but it is only attached when
        // there is no saved state; after a restore this field refers to the restored fragment.
        listFragment = new LivestockListFragment();

        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().replace(R.id.stock_list_fragment,
                    listFragment, "livestockListFragment").commit();
        } else {
            // The fragment manager restores the fragment by itself, so the field must point at
            // that restored instance and not at the unattached one made just above.
            listFragment = (LivestockListFragment) fragmentManager.findFragmentByTag("livestockListFragment");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        super.setCrashlyticsEvent(FabricEvent.LIVESTOCK_READ);
    }

    /**
     * on Activity result
     * @param requestCode Request Code
     * @param resultCode  Result Code
     * @param data        data
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the fragment react to details results, for example by reloading the list
        // after a record was changed.
        listFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getDetails(Bundle args) {
        if (args != null) {
            Intent intent = new Intent(this, LivestockDetailsSwipeActivity.class);

            // When the list is empty, the swipe screen still gets a one-element "LivestockList"
            // holding only the tapped "Livestock" record. Otherwise it gets the whole list
            // currently shown.
            if(listFragment.getArrayInRecyclerview().size() == 0){
                ArrayList<LiveStockRoom> liveStockArrayList = new ArrayList<>();
                liveStockArrayList.add((LiveStockRoom) args.getSerializable("Livestock"));
                args.putSerializable("LivestockList", liveStockArrayList);
            }else {
                args.putSerializable("LivestockList", listFragment.getArrayInRecyclerview());
            }

            intent.putExtras(args);
            startActivityForResult(intent, Constants.REQUEST_CODE_LIVESTOCK_DETAILS);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        Bundle extras = getIntent().getExtras();
        // Contextual help is set only when the "animalType" extra is present.
        if (extras != null && extras.containsKey("animalType")) {
            String animalType = extras.getString("animalType");

            /** Set contextual help */
            HelpUtil.setLivestockHelp(this, animalType, "1003701", "1003898", "1003897", "1003704");
        }

    }

}

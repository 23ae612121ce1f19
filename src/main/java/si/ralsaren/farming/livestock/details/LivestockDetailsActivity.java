/*
 * Shows the details of one animal in a single LivestockDetailsFragment, which gets the activity's
 * intent extras as its arguments. When the activity resumes it reads the "Livestock" extra and
 * sets up help for that animal's type. The fragment reports changes through refreshList, and on
 * back press the activity returns RESULT_OK only if the last report was true.
 */
package si.ralsaren.farming.livestock.details;

import android.content.Intent;
import android.os.Bundle;

import si.ralsaren.db_room.model.livestock.LiveStockRoom;
import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.livestock.model.IRefreshList;
import si.ralsaren.farming.misc.utils.HelpUtil;

public class LivestockDetailsActivity extends BaseActivity implements IRefreshList {

    /**
     * Holds the last value passed to refreshList and is read in onBackPressed.
     */
    private boolean changed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_livestock_details);

        setCrashlyticsScreenName(getClass().getSimpleName());
        LivestockDetailsFragment f = new LivestockDetailsFragment();
        // The fragment gets the same extras, including the "Livestock" entry read in onResume.
        f.setArguments(getIntent().getExtras());

        fragmentManager.beginTransaction().replace(R.id.stock_details_fragment,
                f,
                "livestockDetailsFragment").commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Bundle args = getIntent().getExtras();
        if (args != null && args.containsKey("Livestock")) {
            LiveStockRoom livestock = (LiveStockRoom) args.getSerializable("Livestock");
            // Help is set up only when a non-null animal was passed.
            if (livestock != null)
                HelpUtil.setLivestockHelp(this,livestock.getAcSetOfAnimalType(),"1003701","1003898","1003897","1003704");
        }
    }

    @Override
    public void refreshList(boolean refresh) {
        changed = refresh;
    }

    @Override
    public void onBackPressed() {
        // When nothing changed, no result is set here and the caller gets the default result.
        if (changed) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}

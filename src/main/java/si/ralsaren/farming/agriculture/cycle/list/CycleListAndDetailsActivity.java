/*
 * Shows the cycle list and the cycle details side by side on one screen, under a collapsing
 * toolbar whose title and header image come from the task type in the launching intent. Picking a
 * cycle in the list reaches getDetails, which passes the bundle to the details fragment already on
 * screen instead of starting a new activity. The activity also listens to dialog buttons, and when
 * the location permission explanation dialog is confirmed it asks the system for fine location
 * access.
 */
package si.ralsaren.farming.agriculture.cycle.list;

import android.Manifest;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.cycle.details.CycleDetailsFragment;
import si.ralsaren.farming.livestock.model.IGetDetails;
import si.ralsaren.farming.misc.dialogs.BaseDialog;
import si.ralsaren.farming.misc.utils.HelpUtil;

public class CycleListAndDetailsActivity extends BaseActivity implements IGetDetails, BaseDialog.DialogYesNoListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cycle_list_and_detail);
        setCrashlyticsScreenName(getClass().getSimpleName());

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_layout_work_item_swipe);
        toolbar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar_cycle_list_detail);
        ImageView imageViewHeader = (ImageView) findViewById(R.id.image_view_cycle_header);
        Bundle args = getIntent().getExtras();
        if (args != null && args.containsKey("taskType")){
            String taskType = args.getString("taskType");
            if (taskType != null) {
                // Task types "A", "O", "V" and "analysis" each set a title and a header image. Any
                // other value leaves the collapsing toolbar and header as the layout defines them.
                switch (taskType){
                    case "A":
                        collapsingToolbarLayout.setTitle(getString(R.string.agriculture));
                        imageViewHeader.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_crop_farming));
                        break;
                    case "O":
                        collapsingToolbarLayout.setTitle(getString(R.string.orchard));
                        imageViewHeader.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_orchard_header));
                        break;
                    case "V":
                        collapsingToolbarLayout.setTitle(getString(R.string.grapes));
                        imageViewHeader.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_winery));
                        break;
                    case "analysis":
                        collapsingToolbarLayout.setTitle(getString(R.string.analysis));
                        imageViewHeader.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.analysis));
                        break;
                    default:
                        break;
                }
            }
        }

        // Each fragment is looked up by tag first because the fragment manager restores fragments
        // after the activity is recreated. Replacing them unconditionally would discard the
        // restored instances and their state. The tags are the same ones getDetails and the list
        // use later to find these fragments.
        CycleListFragment cycleListFragment = (CycleListFragment) fragmentManager.findFragmentByTag("cycleFragment");
        if (cycleListFragment == null) {
            fragmentManager.beginTransaction().replace(R.id.cycle_list_fragment, new CycleListFragment(), "cycleFragment").commit();
        }
        CycleDetailsFragment cycleDetailsFragment = (CycleDetailsFragment) fragmentManager.findFragmentByTag("cycleDetailsFragment");
        if (cycleDetailsFragment == null){
            fragmentManager.beginTransaction().replace(R.id.cycle_details_fragment, new CycleDetailsFragment(), "cycleDetailsFragment").commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
         //Display task help
        Bundle args = getIntent().getExtras();
        // Help is refreshed on every resume from the same task type extra used for the header, and
        // nothing is shown when that extra is absent.
        if (args != null && args.containsKey("taskType")){
            HelpUtil.setTaskHelp(this, args.getString("taskType"), "1003871", "1004029", "1004111", "");
        }
    }

    @Override
    public void getDetails(Bundle args) {
        CycleDetailsFragment fragment = (CycleDetailsFragment) fragmentManager.findFragmentByTag("cycleDetailsFragment");
        // If no details fragment is attached under its tag, the selected cycle is ignored.
        if (fragment != null)
            fragment.setCycle(args);
    }

    @Override
    public void onDialogPositiveButton(String tag) {
        // Only the positive button of the location explanation dialog triggers a request. Request
        // code 200 identifies this request when the permission result is delivered back to the
        // activity.
        if (tag != null && tag.equals("dialogLocationPermissionExplanation")){
            String[] permissionsRequested = new String[1];
            permissionsRequested[0] = Manifest.permission.ACCESS_FINE_LOCATION;
            ActivityCompat.requestPermissions(this, permissionsRequested, 200);
        }
    }

    /**
     * The negative and neutral buttons take no action for any dialog tag.
     */
    @Override
    public void onDialogNegativeButton(String tag) {
        //Do nothing here
    }

    @Override
    public void onDialogNeutralButton(String tag) {
        //Do nothing here
    }
}

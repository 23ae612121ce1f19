/*
 * Shows one cycle's details through the CycleDetailsFragment in its layout, passing it the intent
 * extras. It also answers the location-permission explanation dialog by requesting fine location
 * access, and on each resume sets the help entry for the task type from the intent.
 */
package si.ralsaren.farming.agriculture.cycle.details;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;

import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.dialogs.BaseDialog;
import si.ralsaren.farming.misc.utils.HelpUtil;

public class CycleDetailsActivity extends BaseActivity implements BaseDialog.DialogYesNoListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cycle_details);

        setCrashlyticsScreenName(getClass().getSimpleName());

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_default);
        setSupportActionBar(toolbar);

        // Enable the Up button
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        CycleDetailsFragment detailFragment = (CycleDetailsFragment)
                fragmentManager.findFragmentById(R.id.cycle_details_fragment);
        // Only a fragment declared in this layout gets the extras; if none is found, nothing is
        // passed.
        if (detailFragment != null && detailFragment.isInLayout()) {
            detailFragment.setCycle(getIntent().getExtras());
        }
    }

    @Override
    public void onDialogPositiveButton(String tag) {
        // Only the dialog tagged dialogLocationPermissionExplanation triggers the request; 200 is
        // the request code reported back with the result.
        if ((tag != null && tag.equals("dialogLocationPermissionExplanation"))) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    200);

        }
    }


    @Override
    public void onDialogNegativeButton(String tag) {

    }

    @Override
    public void onDialogNeutralButton(String tag) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        String taskType = getIntent().getStringExtra("taskType");
        // Runs on every resume, so the help entry follows the current intent's task type.
        HelpUtil.setTaskHelp(this, taskType, "1003871", "1004029", "1004111", "");
    }
}

/*
 * Hosts the cycle list fragment on a single-pane screen, and when a cycle is picked it opens the
 * cycle detail screen as a new activity carrying that cycle's bundle. The task type from the
 * launching intent decides which help is shown, both on create and on every resume.
 */
package si.ralsaren.farming.agriculture.cycle.list;

import android.content.Intent;
import android.os.Bundle;

import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.cycle.details.CycleDetailsActivity;
import si.ralsaren.farming.fabric.FabricEvent;
import si.ralsaren.farming.livestock.model.IGetDetails;
import si.ralsaren.farming.misc.utils.HelpUtil;

public class CycleListActivity extends BaseActivity implements IGetDetails {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cycle_list);
        setCrashlyticsScreenName(getClass().getSimpleName());
        // The list fragment is added under the tag "cycleFragment", the same tag the two-pane
        // activity uses to find it.
        fragmentManager.beginTransaction().replace(R.id.cycle_list_content_frame, new CycleListFragment(), "cycleFragment").commit();
        showTaskHelp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showTaskHelp();
    }

    //Display task help
    private void showTaskHelp(){
        Bundle args = getIntent().getExtras();
        if (args != null && args.containsKey("taskType")){
            HelpUtil.setTaskHelp(this, args.getString("taskType"), "1003871", "1004029", "1004111", "");
        }
    }

    @Override
    public void getDetails(Bundle args) {
        String taskType = args.getString("taskType");
        assert taskType != null;
        // Only task type "A" logs the cycle details event. The whole bundle from the adapter, with
        // the cycle, the analysis flag and the task type, is then forwarded unchanged to the
        // detail activity.
        if (taskType.equals("A"))
            setCrashlyticsEvent(FabricEvent.CYCLE_DETAILS);
        //Open Cycle Details Activity
        Intent oIntent = new Intent(CycleListActivity.this, CycleDetailsActivity.class);
        oIntent.putExtras(args);
        startActivity(oIntent);
    }
}

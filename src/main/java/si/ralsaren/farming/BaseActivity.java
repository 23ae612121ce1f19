package si.ralsaren.farming;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import de.greenrobot.event.EventBus;
import si.ralsaren.farming.fabric.FabricEvent;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.farming.misc.utils.ConnectionUtil;
import si.ralsaren.farming.misc.utils.HelpUtil;
import si.ralsaren.farming.request_manager.RequestDownloaded;

/**
 * Base of the app's screens: settings, connectivity, the progress dialog, crash-report names,
 * downloads finished (EventBus), the up arrow and the help menu item.
 */
public class BaseActivity extends AppCompatActivity {

    protected FragmentManager fragmentManager;
    protected PreferenceManager preferenceManager;
    protected ConnectionUtil connectionUtil;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();
        preferenceManager = new PreferenceManager(this);
        connectionUtil = new ConnectionUtil(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /** A download has finished; a screen that shows its data overrides this. */
    public void onEvent(RequestDownloaded event) {
        dismissProgressDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (item.getItemId() == R.id.help) {
            HelpUtil.getHelpPage(preferenceManager.getStringPrefs("helpIdKey"), this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.loading));
            progressDialog.setCancelable(false);
        }
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void setCrashlyticsScreenName(String screenName) {
        Crashlytics.setString("screen", screenName);
    }

    public void setCrashlyticsEvent(FabricEvent event) {
        Answers.getInstance().logCustom(new CustomEvent(event.toString()));
    }
}

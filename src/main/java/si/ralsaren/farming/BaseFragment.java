package si.ralsaren.farming;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import de.greenrobot.event.EventBus;
import si.ralsaren.farming.fabric.FabricCustomAttributeType;
import si.ralsaren.farming.fabric.FabricEvent;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.farming.misc.utils.ConnectionUtil;
import si.ralsaren.farming.request_manager.RequestDownloaded;

/**
 * Base of the app's fragments: settings, connectivity, the progress dialog, crash-report names and
 * downloads finished (EventBus).
 */
public class BaseFragment extends Fragment {

    protected FragmentManager fragmentManager;
    protected PreferenceManager preferenceManager;
    protected ConnectionUtil connectionUtil;
    private ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        fragmentManager = getFragmentManager();
        preferenceManager = new PreferenceManager(context);
        connectionUtil = new ConnectionUtil(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /** The fragment's view; throws when it has none (support Fragment 28 lacks this call). */
    public final android.view.View requireView() {
        android.view.View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    /** A download has finished; a fragment that shows its data overrides this. */
    public void onEvent(RequestDownloaded event) {
        dismissProgressDialog();
    }

    public void showProgressDialog() {
        showProgressDialog(getString(R.string.loading));
    }

    public void showProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        if (isAdded()) {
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

    public void setCrashlyticsEventWithCustomAttribute(FabricEvent event, FabricCustomAttributeType type, String value) {
        Answers.getInstance().logCustom(new CustomEvent(event.toString()).putCustomAttribute(type.toString(), value));
    }
}

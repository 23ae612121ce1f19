/*
 * Takes the session id from the "id" extra and asks the server for the supporter code at once,
 * then every 10 seconds through callSupport. Polling stops after five minutes or when a final code
 * arrives. The pending repeat sits in the handler's queue and stopCallSupport removes it, so each
 * path that ends the wait calls that method. A chronometer shows the waiting time, and
 * sessionEnded carries the hand-off made in the poll callback over to onResume.
 */
package si.ralsaren.farming.test.support;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.widget.Chronometer;
import android.widget.TextView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.dialogs.BaseDialog;
import si.ralsaren.farming.misc.utils.SnackBarUtil;
import si.ralsaren.farming.test.support.model.SupporterID;
import si.ralsaren.offline.network.ResponseHelper;
import si.ralsaren.rest.RestClient;

/**
 * Polls the server until a supporter code arrives, then hands that code to the remote-support app
 * and, when the user returns, opens the survey and closes.
 */
public class SupportWaitingActivity extends BaseActivity implements BaseDialog.DialogYesNoListener {
    private final String logTag = "test";
    private TextView statusText;
    private Chronometer timer;
    private long elapsed;
    private String supporterId;
    /**
     * Built while the activity is constructed, so it is bound to the main thread's looper, and the
     * repeated polls run there.
     */
    Handler handler = new Handler();
    private String userCode;
    /**
     * This is set once the remote app has been launched, so onResume opens the survey and finishes
     * the activity when the user comes back.
     */
    private Boolean sessionEnded = false;

    /**
     * Each run polls once and queues the next run 10 seconds later on the handler, so the loop
     * continues until stopCallSupport removes the queued post.
     */
    public Runnable callSupport = new Runnable() {
        @Override
        public void run() {
            requestSupporterId();
            handler.postDelayed(callSupport, 10000);
        }
    };

    public Runnable stopSupport = new Runnable() {
        @Override
        public void run() {
            requestSupporterId();
           stopCallSupport();
        }
    };

    private Boolean firstResume = true;

    /**
     * Does nothing while supporterId is null or empty, so a missing extra means no request is
     * sent. The code in the reply chooses the next step. "0" stops polling and shows the dialog.
     * "-1" leaves the loop running for the next try. Any other value, for example "48213", stops
     * polling, marks the session ended, launches the remote app with that code and stops the
     * timer.
     */
    private void requestSupporterId() {
        if(supporterId != null && !supporterId.isEmpty()) {
            RestClient.getApiService().getIslSupporterID(supporterId, new Callback<SupporterID>() {
                private void handleSupporterId(SupporterID supporterId, Response response) {
                    ResponseHelper responseHelper = new ResponseHelper(response);
                    if (responseHelper.isSuccess()) {
                        Log.d(logTag, "sendData onSuccess: " + response);
                        userCode = supporterId.getIslUsrCode();
                        switch (userCode) {
                            case "0":
                                stopCallSupport();
                                showUserMissingDialog();
                                break;
                            case "-1":
                                // Supporter not started session yet
                                break;
                            default:
                                stopCallSupport();
                                sessionEnded = true;
                                launchRemoteApp();
                                timer.stop();
                                break;
                        }
                    } else {
                        // A failed response or request shows an error but does not stop polling,
                        // so the next scheduled poll tries again.
                        SnackBarUtil.showSimpleSnackBar(statusText, getString(R.string.error_connecting_remote));
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    SnackBarUtil.showSimpleSnackBar(statusText, getString(R.string.error_connecting_remote));
                }

                @Override
                public void success(SupporterID supporterId, Response response) {
                    // A poll answered after the screen was left launches nothing.
                    if (!isDestroyed()) {
                        handleSupporterId(supporterId, response);
                    }
                }
            });
        }
    }


    /**
     * Sends a view intent aimed at the remote-support app's package and passes the user code in
     * the command-line extra. If that app cannot be started, the store listing opens instead,
     * first through the market scheme and then through the web page, and a snackbar says the app
     * is missing. sessionEnded is already true by then, so returning to this screen still leads to
     * the survey.
     */
    private void launchRemoteApp() {
        try {
            Bundle extras = new Bundle();
            extras.putString("connect", "conference.example");
            extras.putString("httpt_port", "7615,443,80");
            extras.putString("cmdline", "--connect " + userCode);

            Intent app = new Intent(Intent.ACTION_VIEW);
            app.setPackage("com.islonline.isllight.mobile.android");
            app.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            app.putExtras(extras);
            Log.e("IntentTest", app.toUri(Intent.URI_INTENT_SCHEME));
            startActivity(app);
        } catch (ActivityNotFoundException anfe) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.islonline.isllight.mobile.android")));
            } catch (ActivityNotFoundException anfe2) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.islonline.isllight.mobile.android")));
            }
            SnackBarUtil.showSimpleSnackBar(statusText, getString(R.string.phone_does_not_contain_app));
        }

    }


    /**
     * The positive button of this dialog is handled in onDialogPositiveButton through its
     * "dialogUserDoesntExist" id, which opens the request screen again.
     */
    private void showUserMissingDialog() {
        Bundle extras = new Bundle();
        extras.putString("dialogId", "dialogUserDoesntExist");
        extras.putString("dialogTitle", getString(R.string.context_item_create_record_livestock));
        extras.putString("dialogMessage", getString(R.string.create_animal_record_message));
        extras.putBoolean("showPositiveButton", true);
        BaseDialog terms = new BaseDialog();
        terms.setArguments(extras);
        terms.show(fragmentManager, "dialogUserDoesntExist");
    }

    /**
     * Static, so one background thread is shared by every instance of this activity and outlives
     * any single instance.
     */
    private static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    /**
     * After 5 × 60 = 300 seconds, stops the chronometer and the polling loop, whatever state the
     * wait is in. The task stays scheduled even if the activity has already finished.
     */
    void scheduleTimeout() {
        final Runnable timeoutTask = new Runnable() {
            public void run() {
                timer.stop();
                stopCallSupport();
            }
        };
        executor.schedule(timeoutTask, 5 * 60, TimeUnit.SECONDS);
    }

    void stopCallSupport() {
        handler.removeCallbacks(callSupport);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_waiting);
        setCrashlyticsScreenName(getClass().getSimpleName());
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("id")) {
                supporterId = extras.getString("id");
            }
        }
        timer = (Chronometer) findViewById(R.id.chronometer);
        timer.setBase(SystemClock.elapsedRealtime());
        timer.start();

        statusText = (TextView) findViewById(R.id.tv_support_waiting_status);
        statusText.setText(supporterId);
        elapsed = SystemClock.elapsedRealtime() - timer.getBase();
        preferenceManager.setStringPrefs("helpIdKey", "1003696");
        // The first poll runs on a new plain thread; its postDelayed goes to the handler, so later
        // polls run on the handler's thread.
        Thread t = new Thread(callSupport);
        t.start();
        scheduleTimeout();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.option_menu_help_and_info, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void onDialogNegativeButton(String dialogId) {

    }

    @Override
    public void onDialogNeutralButton(String dialogId) {

    }

    @Override
    public void onDialogPositiveButton(String dialogId) {
        if (dialogId != null && dialogId.equals("dialogUserDoesntExist")) {
            Intent intent = new Intent(SupportWaitingActivity.this, TestRemoteSupport.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the queued poll here ends the loop when the screen closes; a reply still in
        // flight is dropped by the isDestroyed check in success().
        stopCallSupport();
    }


    @Override
    public void onResume() {
        super.onResume();
        // When the session was handed off, returning here opens the survey and closes this screen.
        if(sessionEnded){
            startActivity(new Intent(this, SupportFeedbackActivity.class).putExtra("id", supporterId));
            finish();
        }else {

            if (firstResume) {
                firstResume = false;
            }
        }
    }



}

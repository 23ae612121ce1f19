/*
 * Registers the device with Google Cloud Messaging and keeps the registration id in private shared
 * preferences, alongside the app version code. onCreate shows any stored id through
 * getRegistrationId, then calls registerInBackground. That method obtains a new id off the main
 * thread, persists it with storeRegistrationId and shows the result text in statusView on the UI
 * thread.
 */
package si.ralsaren.farming.test.gcm;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import si.ralsaren.farming.R;

public class TestGcmActivity extends Activity {

    public static final String EXTRA_MESSAGE = "message";
    public static final String PROPERTY_REG_ID = "registration_id";

    GoogleCloudMessaging gcm;
    AtomicInteger messageCounter = new AtomicInteger();
    Context context;
    String registrationId;
    String senderId = "YOUR_GCM_SENDER_ID";

    TextView statusView;

    /**
     * Reads the versionCode of the app's own package. A failed lookup is wrapped in an unchecked
     * exception.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // should never happen
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    private void resetState() {
    }


    private void storeRegistrationId(Context context, String regId) {
        final SharedPreferences prefs = getGcmPreferences(context);
        int appVersion = getAppVersion(context);
        Log.i("GCMDemo", "Saving regId on app version " + appVersion);
        Log.i("GCMDemo", "Saving regId on reg id " + registrationId);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PROPERTY_REG_ID, regId);
        editor.putInt("appVersion", appVersion);
        editor.apply();
    }

    /**
     * Returns "" when no id is stored or when the saved version differs from the current one, so
     * an app update leads to a new registration. It also writes the stored id into statusView, so
     * statusView must be assigned before this is called.
     */
    private String getRegistrationId(Context context) {
        final SharedPreferences prefs = getGcmPreferences(context);
        String registrationId = prefs.getString(PROPERTY_REG_ID, "");
        Log.i("GCMDemo", "Device Id:" + registrationId);
        statusView.setText(registrationId);
        if (registrationId.isEmpty()) {
            Log.i("GCMDemo", "Registration not found.");
            return "";
        }
        // Using Integer.MIN_VALUE as the default makes a missing stored version count as changed.
        int registeredVersion = prefs.getInt("appVersion", Integer.MIN_VALUE);
        int currentVersion = getAppVersion(context);
        if (registeredVersion != currentVersion) {
            Log.i("GCMDemo", "App version changed.");
            return "";
        }
        return registrationId;
    }

    private void registerInBackground() {
        // doInBackground builds the status text and returns it, and onPostExecute receives it on
        // the main thread, where statusView may be updated.
        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                String msg = "";
                try {
                    // gcm is normally set in onCreate; this creates it from the application
                    // context if it is still null.
                    if (gcm == null) {
                        gcm = GoogleCloudMessaging.getInstance(context);
                    }
                    registrationId = gcm.register(senderId);
                    Log.i("GCMDemo", "Device Id:" + "");
                    msg = "Device registered, registration ID=" + registrationId;
                    resetState();
                    // Persist the regID - no need to register again.
                    storeRegistrationId(context, registrationId);

                } catch (IOException ex) {
                    // On IOException nothing is stored, and the error text is shown instead.
                    msg = "Error :" + ex.getMessage();
                }
                return msg;
            }

            @Override
            protected void onPostExecute(Object msg) {
                statusView.setText(msg.toString());
            }
        }.execute(null, null, null);
    }


    /**
     * Uses a preferences file named after this class, in private mode.
     */
    private SharedPreferences getGcmPreferences(Context context) {
        return getSharedPreferences(TestGcmActivity.class.getSimpleName(),
                Context.MODE_PRIVATE);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_gcm);
        // Must come before getRegistrationId, which writes to statusView.
        statusView = (TextView) findViewById(R.id.txt_test_view);
        // The application context is used by the background task and the preference helpers.
        context = getApplicationContext();

        gcm = GoogleCloudMessaging.getInstance(this);
        registrationId = getRegistrationId(context);
        registerInBackground();

    }
}

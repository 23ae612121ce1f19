/*
 * Runs in the background as a started service that records location fixes and uploads each kept
 * fix as a Tracking, storing it for later sending when the upload cannot happen. onStartCommand
 * rebuilds the location tracker from the saved "trackingTimeBetween" and "trackingDistanceBetween"
 * preferences, so restarting the service picks up new settings. Each fix first passes a
 * time-and-distance throttle, then an accuracy check that can buffer poor fixes. A kept fix goes
 * to sendTracking, which posts it when online and otherwise hands it to saveOfflineTracking.
 * lastLocation, retryCounter and pendingTrackings are shared across callbacks and persist between
 * fixes.
 */
package si.ralsaren.farming.tracking;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import com.google.gson.Gson;

import fr.quentinklein.slt.LocationTracker;
import fr.quentinklein.slt.TrackerSettings;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.farming.misc.utils.ConnectionUtil;
import si.ralsaren.farming.misc.utils.DateUtil;
import si.ralsaren.farming.tracking.model.Tracking;
import si.ralsaren.offline.model.request.OfflineRequest;
import si.ralsaren.offline.network.ResponseHelper;
import si.ralsaren.rest.RestClient;

public class TrackingService extends Service {
    private final String logTag = "TrackingService";
    /**
     * Copy of the last fix that passed the throttle, whether or not it was accurate enough to
     * send; null until the first fix, so the first fix always passes.
     */
    private Location lastLocation;
    private LocationTracker locationTracker;
    /**
     * Minimum time in ms between kept fixes, read from preferences; the throttle in
     * onLocationFound uses this field, not the local of the same name in startLocationTracking.
     */
    private int timeBetweenUpdates;
    /**
     * Inaccurate fixes gathered while retrying, so the most accurate one can be sent after the
     * fourth retry.
     */
    private ArrayList<Tracking> pendingTrackings = new ArrayList<>();
    /**
     * Number of inaccurate fixes in a row; while above zero the throttle is bypassed so quickFix
     * results are not dropped, and sendTracking resets it.
     */
    private int retryCounter = 0;

    public TrackingService() {
    }

    private void startLocationTracking() {
        PreferenceManager preferenceManager = new PreferenceManager(getApplicationContext());

        final int timeBetween = preferenceManager.getIntPrefs("trackingTimeBetween");
        timeBetweenUpdates = timeBetween;

        final int distanceBetween = preferenceManager.getIntPrefs("trackingDistanceBetween");

        boolean useGPS = true;
        boolean useNetwork = true;
        boolean usePassive = false;

        // Polling interval handed to the tracker, derived from the distance preference rather than
        // the time one: for 100 m it is 100 / 36.11 * 1000 - 500 = 2269.3, cast to 2269 ms.
        long timeBetweenUpdates = (long) (distanceBetween / 36.11 * 1000.0 - 500.0);
        float metersBetweenUpdates = 0;

        TrackerSettings settings = new TrackerSettings()
                .setUseGPS(useGPS)
                .setUseNetwork(useNetwork)
                .setUsePassive(usePassive)
                .setTimeBetweenUpdates(timeBetweenUpdates)
                .setMetersBetweenUpdates(metersBetweenUpdates);

        Log.d(logTag, settings.getMetersBetweenUpdates() + "m, " + settings.getTimeBetweenUpdates() + " ms");

        locationTracker = new LocationTracker(getApplicationContext(), settings) {
            @Override
            public void onLocationFound(Location location) {
                // A fix is skipped only when all four hold: there is a previous fix, less than
                // timeBetweenUpdates ms have passed, it moved less than distanceBetween metres,
                // and no retry is pending.
                if (lastLocation != null && location.getTime() - lastLocation.getTime() < TrackingService.this.timeBetweenUpdates
                        && !(location.distanceTo(lastLocation) >= distanceBetween) && retryCounter <= 0) {
                    return;
                }

                // Copied before the accuracy check, so an inaccurate fix also becomes the new
                // throttle baseline.
                lastLocation = new Location(location);

                Log.d("LOCATION:", location.getProvider() + " GPS: " + location.getLatitude() + ", " + location.getLongitude() + " Accuracy: " + location.getAccuracy() + " Time: " + location.getTime());

                Tracking tracking = null;
                // Fixes with accuracy of 35 m or better are sent at once. Poorer ones are
                // buffered; the first three trigger a quickFix after 5 s, and the fourth
                // (retryCounter 4) sends the most accurate of the buffered fixes and empties the
                // buffer.
                if (location.getAccuracy() <= 35) {
                    tracking = new Tracking().setObject(location);
                } else {
                    retryCounter++;
                    pendingTrackings.add(new Tracking().setObject(location));

                    if (retryCounter > 3) {
                        tracking = Tracking.getBestAccuracy(pendingTrackings);
                        pendingTrackings.clear();
                    } else {
                        Log.d(logTag, "RetryCounter is calling");
                        // Call quickFix here and return
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                locationTracker.quickFix();
                            }
                        }, 5000);

                        // Return, send nothing
                        return;
                    }
                }

                sendTracking(tracking);
            }

            @Override
            public void onTimeout() {
            }
        };

        // Both fine and coarse location must be granted; if either is missing, the tracker is
        // stopped and nothing is tracked until the service is restarted.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationTracker.stopListening();
            return;
        }

        locationTracker.startListening();
    }

    private void sendTracking(final Tracking tracking) {
        // Any send, successful or not, ends the current retry sequence.
        retryCounter = 0;
        if (new ConnectionUtil(getApplicationContext()).isOnline()) {
            RestClient.getApiService().postTrackingLocations(tracking, new Callback() {
                void handleResponse(JSONObject jsonObject, Response response) {
                    ResponseHelper responseHelper = new ResponseHelper(response);

                    // A response that arrives but is not reported as a success is stored offline
                    // just like a network failure.
                    if (responseHelper.isSuccess()) {
                        return;
                    }

                    saveOfflineTracking(tracking);
                }

                @Override
                public void failure(RetrofitError error) {
                    saveOfflineTracking(tracking);
                }

                @Override
                public void success(Object result, Response response) {
                    handleResponse((JSONObject) result, response);
                }
            });
        } else {
            saveOfflineTracking(tracking);
        }
    }

    private void stopLocationTracking() {
        if (locationTracker != null) {
            locationTracker.stopListening();
        }
    }

    private void saveOfflineTracking(Tracking tracking) {
        String title = getString(R.string.tracking);
        String desc = "";
        // The Tracking is serialized with Gson and queued as an "insertOfflineTrackingUser"
        // request, stamped with the current formatted date and time.
        String json = new Gson().toJson(tracking);
        String date = new DateUtil().getFormattedDateAndTime(DateTime.now().getMillis());

        new OfflineRequest(getApplicationContext(), "insertOfflineTrackingUser", title, desc, json, date).save();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Clients can only start or stop the service, not bind to it.
        return null;
    }

    @Override
    public void onDestroy() {
        Log.d(logTag, "Service stopped");

        stopLocationTracking();
        stopSelf();

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(logTag, "Service started");

        // Stopping first avoids leaving an earlier tracker listening when the service is started
        // again to apply new settings.
        stopLocationTracking();
        startLocationTracking();

        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // startLocationTracking again.
        return START_STICKY;
    }
}

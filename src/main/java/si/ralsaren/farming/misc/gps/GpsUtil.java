/*
 * Wraps the platform LocationManager in static helpers that share one manager, one Context and one
 * broadcasting listener. getGPSData must run first, since it is the only place that assigns
 * locationManager, which the constructor, stopUpdates and positionChanged all use. After that,
 * positionChanged keeps one GPS listener registered whose every fix goes through broadcastIntent.
 * broadcastIntent sends the coordinates as text in an intent limited to the app's own package, so
 * setContext must have been called before any fix arrives.
 */
package si.ralsaren.farming.misc.gps;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class GpsUtil implements LocationListener {

    /**
     * Read only by broadcastIntent and getContext; getGPSData takes its own context argument and
     * does not set this field.
     */
    private static Context context;
    static LocationManager locationManager;
    static ArrayList<String> pendingNames = new ArrayList<>();
    private static LocationListener positionListener;

    public GpsUtil() {
        // locationManager is static and only assigned in getGPSData, so that must run before this
        // constructor or the call throws. Updates come at most every 3000 ms with no minimum
        // distance, until stopUpdates releases them.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,3000,0,this);
    }

    public void stopUpdates() {
        locationManager.removeUpdates(this);
    }

    public static void setContext(Context contextNew) {
        context = contextNew;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onLocationChanged(Location location) {}

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {}

    @Override
    public void onProviderEnabled(String provider) {}

    @Override
    public void onProviderDisabled(String provider) {}

    /**
     * Builds the extra as two labelled lines, e.g. a fix at 46.05, 14.5 gives "Latitude: 46.05"
     * and "Longitude: 14.5" joined by a newline; setPackage keeps the broadcast inside this app's
     * package.
     */
    public static void broadcastIntent(Location location) {
        Intent intent = new Intent();
        intent.setAction("si.ralsaren.locator.CUSTOM_INTENT");
        intent.setPackage(context.getPackageName());
        String data = "Latitude: " + location.getLatitude() + "\nLongitude: " + location.getLongitude();
        intent.putExtra("GpsData", data);
        context.sendBroadcast(intent);
    }

    /**
     * Of the last known fixes held by enabled providers, keeps the one with the smallest accuracy
     * radius, e.g. a 30 m network fix loses to an 8 m GPS fix, and on a tie the provider listed
     * first wins. Returns null when no provider has a fix, and no fresh fix is requested here.
     */
    public static Location getGPSData(Context context) {
        // Get the location manager
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

        List<String> providers = locationManager.getProviders(true);
        Location location = null;
        for (String provider : providers) {
            Location particularLocation = locationManager.getLastKnownLocation(provider);
            if (particularLocation != null) {
                if (location != null) {
                    if (particularLocation.getAccuracy() < location.getAccuracy()) {
                        location = particularLocation;
                    }
                } else {
                    location = particularLocation;
                }
            }
        }
        return location;
    }

    public static void positionChanged() {

        LocationListener locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                broadcastIntent(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {}

            @Override
            public void onProviderEnabled(String provider) {}

            @Override
            public void onProviderDisabled(String provider) {}
        };

        // A new listener is registered on every call and replaces the previous one. Each one broadcasts every
        // GPS update with no time or distance throttle.
        if (positionListener != null) {
            locationManager.removeUpdates(positionListener);
        }
        positionListener = locationListener;
        locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,0,0,locationListener);

    }
}

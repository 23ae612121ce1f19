/*
 * Stand-in for fr.quentinklein.slt.LocationTracker (android-location-tracker, served only from
 * JitPack, not here): listens to Android's LocationManager on the providers its TrackerSettings
 * name and hands each fix to onLocationFound. Only the members the app calls.
 */
package fr.quentinklein.slt;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public abstract class LocationTracker implements LocationListener {

    private final LocationManager locationManager;
    private final TrackerSettings settings;
    private boolean listening;

    public LocationTracker(Context context, TrackerSettings settings) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.settings = settings;
    }

    public abstract void onLocationFound(Location location);

    public abstract void onTimeout();

    private List<String> providers() {
        List<String> providers = new ArrayList<>();
        if (settings.shouldUseGPS()) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (settings.shouldUseNetwork()) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        if (settings.shouldUsePassive()) {
            providers.add(LocationManager.PASSIVE_PROVIDER);
        }
        return providers;
    }

    /** Starts listening on each enabled provider; fixes come in through onLocationFound. */
    @SuppressWarnings("MissingPermission")
    public void startListening() {
        if (listening) {
            return;
        }
        for (String provider : providers()) {
            if (locationManager.isProviderEnabled(provider)) {
                locationManager.requestLocationUpdates(provider, Math.max(0, settings.getTimeBetweenUpdates()),
                        settings.getMetersBetweenUpdates(), this, Looper.getMainLooper());
            }
        }
        listening = true;
    }

    public void stopListening() {
        locationManager.removeUpdates(this);
        listening = false;
    }

    /** Hands over the newest last-known fix of the enabled providers at once. */
    @SuppressWarnings("MissingPermission")
    public void quickFix() {
        Location best = null;
        for (String provider : providers()) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best != null) {
            onLocationFound(best);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        onLocationFound(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}

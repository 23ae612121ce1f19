/*
 * Stand-in for Google Maps (play-services-maps, not served): a plain map model with no tiles or
 * drawing, holding what the app and android-maps-utils put on it. Only the members they call.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}

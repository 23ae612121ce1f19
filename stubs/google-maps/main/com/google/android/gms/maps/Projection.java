/*
 * Stand-in for Google Maps (play-services-maps, not served): a plain map model with no tiles or
 * drawing, holding what the app and android-maps-utils put on it. Only the members they call.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/** Web-Mercator view of a square viewport around the camera target. */
public final class Projection {
    static final double VIEWPORT_PX = 1024;
    static final double TILE_PX = 256;
    static final float MAX_ZOOM = 21;

    private final CameraPosition camera;

    Projection(CameraPosition camera) {
        this.camera = camera;
    }

    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return 0.5 * Math.log((1 + sin) / (1 - sin));
    }

    private static double latitudeOf(double y) {
        return Math.toDegrees(2 * Math.atan(Math.exp(y)) - Math.PI / 2);
    }

    public VisibleRegion getVisibleRegion() {
        double worldPx = TILE_PX * Math.pow(2, camera.zoom);
        double halfLng = Math.min(180, VIEWPORT_PX / 2 / worldPx * 360);
        double halfY = VIEWPORT_PX / 2 / worldPx * 2 * Math.PI;
        double y = mercatorY(camera.target.latitude);
        LatLng southwest = new LatLng(latitudeOf(y - halfY), camera.target.longitude - halfLng);
        LatLng northeast = new LatLng(latitudeOf(y + halfY), camera.target.longitude + halfLng);
        return new VisibleRegion(new LatLngBounds(southwest, northeast));
    }
}

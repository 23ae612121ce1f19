/*
 * Stand-in for Google Maps (play-services-maps, not served): a plain map model with no tiles or
 * drawing, holding what the app and android-maps-utils put on it. Only the members they call.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate(current -> position);
    }

    public static CameraUpdate newLatLng(final LatLng target) {
        return new CameraUpdate(current -> new CameraPosition(target, current.zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate(current -> new CameraPosition(target, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate(current -> new CameraPosition(current.target, zoom, current.tilt, current.bearing));
    }

    /** Centres the bounds and takes the largest zoom at which they fit the viewport less the padding. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate(current -> {
            double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
            if (lngSpan < 0) {
                lngSpan += 360;
            }
            double latSpan = Projection.mercatorY(bounds.northeast.latitude) - Projection.mercatorY(bounds.southwest.latitude);
            double size = Math.max(1, Projection.VIEWPORT_PX - 2 * padding);
            double zoomLng = lngSpan <= 0 ? Projection.MAX_ZOOM : log2(size / Projection.TILE_PX * 360.0 / lngSpan);
            double zoomLat = latSpan <= 0 ? Projection.MAX_ZOOM : log2(size / Projection.TILE_PX * 2 * Math.PI / latSpan);
            float zoom = (float) Math.max(0, Math.min(Projection.MAX_ZOOM, Math.min(zoomLng, zoomLat)));
            return new CameraPosition(bounds.getCenter(), zoom, current.tilt, current.bearing);
        });
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}

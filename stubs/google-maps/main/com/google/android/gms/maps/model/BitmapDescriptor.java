/*
 * Stand-in for Google Maps (play-services-maps, not served): a plain map model with no tiles or
 * drawing, holding what the app and android-maps-utils put on it. Only the members they call.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** A marker image: a resource, a bitmap or the default pin in a hue. */
public final class BitmapDescriptor {
    final int resourceId;
    final transient Bitmap bitmap;
    final float hue;

    BitmapDescriptor(int resourceId, Bitmap bitmap, float hue) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
        this.hue = hue;
    }
}

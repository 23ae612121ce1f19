/*
 * Stand-in for Google Maps (play-services-maps, not served): a plain map model with no tiles or
 * drawing, holding what the app and android-maps-utils put on it. Only the members they call.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A camera move: computes the new position from the current one. */
public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition current);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}

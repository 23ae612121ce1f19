/*
 * Stand-in for Google Maps (play-services-maps, not served): a plain map model with no tiles or
 * drawing, holding what the app and android-maps-utils put on it. Only the members they call.
 */
package com.google.android.gms.maps.model;

public final class GroundOverlay {
    private final transient Runnable remover;
    private boolean visible;

    /** Made by GoogleMap.addGroundOverlay; remover takes it off the map. */
    public GroundOverlay(GroundOverlayOptions options, Runnable remover) {
        this.remover = remover;
        this.visible = options.isVisible();
    }

    public void remove() {
        remover.run();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}

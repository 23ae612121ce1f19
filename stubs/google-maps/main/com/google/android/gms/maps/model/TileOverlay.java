/*
 * Stand-in for Google Maps (play-services-maps, not served): a plain map model with no tiles or
 * drawing, holding what the app and android-maps-utils put on it. Only the members they call.
 */
package com.google.android.gms.maps.model;

/** Tiles are fetched from the provider on demand; there is no cache to drop here. */
public final class TileOverlay {
    private final String id;
    private final TileProvider tileProvider;
    private final transient Runnable remover;

    /** Made by GoogleMap.addTileOverlay; remover takes it off the map. */
    public TileOverlay(String id, TileOverlayOptions options, Runnable remover) {
        this.id = id;
        this.tileProvider = options.getTileProvider();
        this.remover = remover;
    }

    public String getId() {
        return id;
    }

    public TileProvider getTileProvider() {
        return tileProvider;
    }

    public void clearTileCache() {
    }

    public void remove() {
        remover.run();
    }
}

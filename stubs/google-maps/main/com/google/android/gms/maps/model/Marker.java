/*
 * Stand-in for Google Maps (play-services-maps, not served): a plain map model with no tiles or
 * drawing, holding what the app and android-maps-utils put on it. Only the members they call.
 */
package com.google.android.gms.maps.model;

public final class Marker {
    private final String id;
    private final transient Runnable remover;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private boolean visible;
    private boolean draggable;
    private float zIndex;
    private float rotation;
    private Object tag;

    /** Made by GoogleMap.addMarker; remover takes it off the map. */
    public Marker(String id, MarkerOptions options, Runnable remover) {
        this.id = id;
        this.remover = remover;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.icon = options.getIcon();
        this.visible = options.isVisible();
        this.draggable = options.isDraggable();
        this.zIndex = options.getZIndex();
        this.rotation = options.getRotation();
    }

    public String getId() {
        return id;
    }

    public void remove() {
        remover.run();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void showInfoWindow() {
    }

    public void hideInfoWindow() {
    }
}

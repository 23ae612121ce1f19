/*
 * Stand-in for Google Maps (play-services-maps, not served): a plain map model with no tiles or
 * drawing, holding what the app and android-maps-utils put on it. Only the members they call.
 */
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<TileOverlay> tileOverlays = new ArrayList<>();
    private final List<GroundOverlay> groundOverlays = new ArrayList<>();
    private int nextId;
    private int mapType = MAP_TYPE_NORMAL;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private OnCameraIdleListener onCameraIdleListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnMarkerDragListener onMarkerDragListener;
    private OnPolygonClickListener onPolygonClickListener;
    private OnPolylineClickListener onPolylineClickListener;
    private OnMapClickListener onMapClickListener;
    private OnMapLongClickListener onMapLongClickListener;
    private InfoWindowAdapter infoWindowAdapter;

    public Marker addMarker(MarkerOptions options) {
        Marker[] marker = new Marker[1];
        marker[0] = new Marker("m" + nextId++, options, () -> markers.remove(marker[0]));
        markers.add(marker[0]);
        return marker[0];
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon[] polygon = new Polygon[1];
        polygon[0] = new Polygon("pg" + nextId++, options, () -> polygons.remove(polygon[0]));
        polygons.add(polygon[0]);
        return polygon[0];
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline[] polyline = new Polyline[1];
        polyline[0] = new Polyline("pl" + nextId++, options, () -> polylines.remove(polyline[0]));
        polylines.add(polyline[0]);
        return polyline[0];
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        TileOverlay[] overlay = new TileOverlay[1];
        overlay[0] = new TileOverlay("t" + nextId++, options, () -> tileOverlays.remove(overlay[0]));
        tileOverlays.add(overlay[0]);
        return overlay[0];
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay[] overlay = new GroundOverlay[1];
        overlay[0] = new GroundOverlay(options, () -> groundOverlays.remove(overlay[0]));
        groundOverlays.add(overlay[0]);
        return overlay[0];
    }

    /** The markers on the map now (not in the real API: what a test reads off the map). */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** The polygons on the map now (not in the real API: what a test reads off the map). */
    public List<Polygon> getPolygons() {
        return new ArrayList<>(polygons);
    }

    /** Removes every marker, shape and overlay. */
    public void clear() {
        markers.clear();
        polygons.clear();
        polylines.clear();
        tileOverlays.clear();
        groundOverlays.clear();
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Projection getProjection() {
        return new Projection(cameraPosition);
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.move.apply(cameraPosition);
        cameraIdle();
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, 0, callback);
    }

    /** No animation: the camera is moved at once and the callback told on the next loop. */
    public void animateCamera(CameraUpdate update, int durationMs, final CancelableCallback callback) {
        cameraPosition = update.move.apply(cameraPosition);
        handler.post(() -> {
            if (callback != null) {
                callback.onFinish();
            }
        });
        cameraIdle();
    }

    private void cameraIdle() {
        handler.post(() -> {
            if (onCameraIdleListener != null) {
                onCameraIdleListener.onCameraIdle();
            }
        });
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        this.onCameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        this.onInfoWindowClickListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        this.onMarkerDragListener = listener;
    }

    public void setOnPolygonClickListener(OnPolygonClickListener listener) {
        this.onPolygonClickListener = listener;
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        this.onPolylineClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        this.onMapLongClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }
}

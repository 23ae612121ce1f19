/*
 * Map cluster item for one tracked position, carrying the point plus the timestamp, user id and
 * marker color used when it is drawn. The position is fixed at construction and held as a LatLng.
 * Bearing and arrow start at 0 and false and change only through their setters.
 */
package si.ralsaren.farming.tracking.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

public class ClusterPosition implements ClusterItem {

    private final LatLng mPosition;
    private double bearing;
    private int anUserIns;
    private String dateTime;
    private boolean arrow;
    private int markerColor;


    /**
     * LatLng holds degrees, so lat and lng must already be geographic coordinates; LatLng clamps
     * latitude to -90..90 and wraps longitude into -180..180, so 190 becomes -170.
     */
    public ClusterPosition(double lat, double lng, String dateTime, int anUserIns, int markerColor) {
        mPosition = new LatLng(lat, lng);
        this.dateTime = dateTime;
        this.anUserIns = anUserIns;
        this.markerColor = markerColor;
    }

    public int getAnUserIns() {
        return anUserIns;
    }

    public double getBearing() {
        return bearing;
    }

    public String getDateTime() {
        return dateTime;
    }

    public double getLatitude() {
        return mPosition.latitude;
    }

    public double getLongitude() {
        return mPosition.longitude;
    }

    public int getMarkerColor() {
        return markerColor;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    /** android-maps-utils 0.5 asks its items for these; the renderer here sets the marker texts itself. */
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    public boolean isArrow() {
        return arrow;
    }

    public void setArrow(boolean arrow) {
        this.arrow = arrow;
    }

    public void setBearing(double bearing) {
        this.bearing = bearing;
    }
}

/*
 * Holds a field's code, transformed geometry, area and a single point, with no getters; the
 * constructor splits the LatLng into separate latitude and longitude values.
 */
package si.ralsaren.farming.map.model;

import com.google.android.gms.maps.model.LatLng;

public class FieldRequest {

    private String acField;
    private String acGeometryTransformed;
    private double anArea;
    private double anLatitude;
    private double anLongitude;

    public FieldRequest(String acField, String acGeometryTransformed, double anArea, LatLng latLng) {
        this.acField = acField;
        this.acGeometryTransformed = acGeometryTransformed;
        this.anArea = anArea;
        this.anLatitude = latLng.latitude;
        this.anLongitude = latLng.longitude;
    }
}

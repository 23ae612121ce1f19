/*
 * Holds a mutable latitude and longitude pair in degrees for PositionUtil, which reads the
 * package-private fields directly in its segment math and builds new instances for projected
 * points.
 */
package si.ralsaren.farming.misc.gps;

import com.google.android.gms.maps.model.LatLng;

import java.util.Iterator;

public class OurLatLng implements Iterable<LatLng> {

    double latitude;
    double longitude;

    public OurLatLng(double latitude,double longitude) {
        this.latitude=latitude;
        this.longitude=longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public Iterator<LatLng> iterator() {
        return null;
    }
}

package si.ralsaren.weather.model;

import java.io.Serializable;

/**
 * The "metadata" block of a location's forecast: the location's offset from UTC in hours, as the
 * service sends it (LocationData reads it with Double.valueOf).
 */
public class Metadata implements Serializable {
    private String utc_timeoffset;

    public String getUtc_timeoffset() {
        return utc_timeoffset;
    }
}

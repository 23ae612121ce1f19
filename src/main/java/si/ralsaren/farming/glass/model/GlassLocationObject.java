package si.ralsaren.farming.glass.model;

/**
 * Mirror API "location" of a timeline card; serialised with Gson.
 */
public class GlassLocationObject {
    private String kind;
    private double latitude;
    private double longitude;
    private double accuracy;

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}

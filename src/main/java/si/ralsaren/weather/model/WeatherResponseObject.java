/*
 * Target for a JSON response whose "Status" and "Locations" keys fill status and locations through
 * Gson's SerializedName. locations is null, not empty, when the key is absent.
 */
package si.ralsaren.weather.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class WeatherResponseObject implements Serializable{
    @SerializedName("Status")
    private Status status;
    @SerializedName("Locations")
    private ArrayList<WeatherLocation> locations = null;

    public ArrayList<WeatherLocation> getLocations() {
        return locations;
    }

    public Status getStatus() {
        return status;
    }

    public void setLocations(ArrayList<WeatherLocation> locations) {
        this.locations = locations;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}

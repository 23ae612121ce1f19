/*
 * Pairs a Company with a list of WeatherLocation objects. The no-argument constructor starts with
 * an empty list, but the other constructor and setLocations keep the given reference as it is,
 * null included.
 */
package si.ralsaren.weather.model;

import java.util.ArrayList;

public class WeatherRequestObject {
    private Company company;
    private ArrayList<WeatherLocation> locations = new ArrayList<>();

    public WeatherRequestObject() {
    }

    public WeatherRequestObject(Company company, ArrayList<WeatherLocation> locations) {
        this.company = company;
        this.locations = locations;
    }

    public Company getCompany() {
        return company;
    }

    public ArrayList<WeatherLocation> getLocations() {
        return locations;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public void setLocations(ArrayList<WeatherLocation> locations) {
        this.locations = locations;
    }
}

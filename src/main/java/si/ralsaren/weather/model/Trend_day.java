/*
 * Daily trend forecast stored by column: each field is a list, and index i across all lists
 * describes the same day. LocationData loops over the size of time and reads index i from every
 * list to build a ForecastWeather. Every other list must therefore be at least as long as time.
 * Pictocode, precipitation probability, sea-level pressure and humidity hold Integer values, wind
 * direction holds strings, and the rest hold doubles. The getters return the stored lists
 * themselves, not copies, so a caller that changes one changes this object.
 */
package si.ralsaren.weather.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Trend_day implements Serializable {
    /**
     * Day timestamps as strings. The size of this list sets how many days LocationData builds, and
     * each entry is converted to a DateTime with the location's UTC offset.
     */
    private ArrayList<String> time;
    /**
     * Integer code per day, passed unchanged to ForecastWeather.
     */
    private ArrayList<Integer> pictocode;
    private ArrayList<Double> temperature_max;
    private ArrayList<Double> temperature_min;
    private ArrayList<Double> temperature_mean;
    private ArrayList<Double> temperature_spread;
    private ArrayList<Double> precipitation;
    private ArrayList<Integer> precipitation_probability;
    private ArrayList<Double> precipitation_spread;
    private ArrayList<Double> windspeed_max;
    private ArrayList<Double> windspeed_min;
    private ArrayList<Double> windspeed_mean;
    private ArrayList<Double> windspeed_spread;
    /**
     * Kept as strings, unlike the numeric wind speeds.
     */
    private ArrayList<String> winddirection;
    private ArrayList<Integer> sealevelpressure_max;
    private ArrayList<Integer> sealevelpressure_min;
    private ArrayList<Integer> sealevelpressure_mean;
    private ArrayList<Integer> relativehumidity_max;
    private ArrayList<Integer> relativehumidity_min;
    private ArrayList<Integer> relativehumidity_mean;

    public ArrayList<Integer> getPictocode() {
        return pictocode;
    }

    public ArrayList<Double> getPrecipitation() {
        return precipitation;
    }

    public ArrayList<Integer> getPrecipitation_probability() {
        return precipitation_probability;
    }

    public ArrayList<Double> getPrecipitation_spread() {
        return precipitation_spread;
    }

    public ArrayList<Integer> getRelativehumidity_max() {
        return relativehumidity_max;
    }

    public ArrayList<Integer> getRelativehumidity_mean() {
        return relativehumidity_mean;
    }

    public ArrayList<Integer> getRelativehumidity_min() {
        return relativehumidity_min;
    }

    public ArrayList<Integer> getSealevelpressure_max() {
        return sealevelpressure_max;
    }

    public ArrayList<Integer> getSealevelpressure_mean() {
        return sealevelpressure_mean;
    }

    public ArrayList<Integer> getSealevelpressure_min() {
        return sealevelpressure_min;
    }

    public ArrayList<Double> getTemperature_max() {
        return temperature_max;
    }

    public ArrayList<Double> getTemperature_mean() {
        return temperature_mean;
    }

    public ArrayList<Double> getTemperature_min() {
        return temperature_min;
    }

    public ArrayList<Double> getTemperature_spread() {
        return temperature_spread;
    }

    public ArrayList<String> getTime() {
        return time;
    }

    public ArrayList<String> getWinddirection() {
        return winddirection;
    }

    public ArrayList<Double> getWindspeed_max() {
        return windspeed_max;
    }

    public ArrayList<Double> getWindspeed_mean() {
        return windspeed_mean;
    }

    public ArrayList<Double> getWindspeed_min() {
        return windspeed_min;
    }

    public ArrayList<Double> getWindspeed_spread() {
        return windspeed_spread;
    }
}

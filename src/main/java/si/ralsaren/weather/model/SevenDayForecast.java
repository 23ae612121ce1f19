/*
 * Serializable holder that pairs the current weather with a list of daily forecasts. The setters
 * keep the given references, so the caller and this object share the same list.
 */
package si.ralsaren.weather.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SevenDayForecast implements Serializable{

    private CurrentWeather current;
    private ArrayList<ForecastWeather> forecast;

    public CurrentWeather getCurrent() {
        return current;
    }

    public ArrayList<ForecastWeather> getForecast() {
        return forecast;
    }

    public void setCurrent(CurrentWeather current) {
        this.current = current;
    }

    public void setForecast(ArrayList<ForecastWeather> forecast) {
        this.forecast = forecast;
    }
}

package si.ralsaren.farming.weather.OpenWeatherObject;

import java.util.List;

/**
 * One day of the OpenWeatherMap daily forecast: its time (seconds since the epoch), temperatures,
 * humidity and conditions.
 */
public class ForecastByDays {
    private long dt;
    private ForecastWeather temp;
    private int humidity;
    private List<WeatherObject> weather;

    public long getDt() {
        return dt;
    }

    public ForecastWeather getTemp() {
        return temp;
    }

    public int getHumidity() {
        return humidity;
    }

    public List<WeatherObject> getWeather() {
        return weather;
    }
}

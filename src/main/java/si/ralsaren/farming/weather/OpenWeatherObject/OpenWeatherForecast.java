package si.ralsaren.farming.weather.OpenWeatherObject;

import java.util.List;

/**
 * OpenWeatherMap 2.5 daily forecast ("forecast/daily" call): one entry per day.
 */
public class OpenWeatherForecast {
    private List<ForecastByDays> list;

    public List<ForecastByDays> getList() {
        return list;
    }
}

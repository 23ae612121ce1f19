/*
 * Callback that hands a SevenDayForecast to whoever implements it.
 */
package si.ralsaren.weather;

import si.ralsaren.weather.model.SevenDayForecast;

public interface WeatherForecast {
    void forecast(SevenDayForecast sevenDayForecast);
}

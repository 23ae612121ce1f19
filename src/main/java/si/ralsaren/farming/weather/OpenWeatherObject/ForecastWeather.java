package si.ralsaren.farming.weather.OpenWeatherObject;

/**
 * The temperatures of one forecast day ("temp" of a daily forecast entry).
 */
public class ForecastWeather {
    private double min;
    private double max;

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }
}

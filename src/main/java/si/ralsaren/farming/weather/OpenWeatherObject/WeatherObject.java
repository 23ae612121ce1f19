package si.ralsaren.farming.weather.OpenWeatherObject;

/**
 * One weather condition of an OpenWeatherMap reply: the condition id (picks the icon) and its
 * description.
 */
public class WeatherObject {
    private int id;
    private String description;

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}

package si.ralsaren.weather.model;

import java.io.Serializable;

/**
 * The "units" block of a location's forecast: the unit labels shown beside the values.
 */
public class Units implements Serializable {
    private String temperature;
    private String windspeed;
    private String precipitation;

    public String getTemperature() {
        return temperature;
    }

    public String getWindspeed() {
        return windspeed;
    }

    public String getPrecipitation() {
        return precipitation;
    }
}

package si.ralsaren.weather.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Hourly series stored as parallel lists, so index i of each list belongs to the hour at
 * time.get(i). LocationData.getHourlyData zips them into HourlyData entries.
 */
public class Data_1h implements Serializable {
    private ArrayList<String> time;
    private ArrayList<Double> precipitation;
    private ArrayList<Double> snowfraction;
    private ArrayList<String> rainspot;
    private ArrayList<Double> temperature;
    private ArrayList<Double> felttemperature;
    private ArrayList<Integer> pictocode;
    private ArrayList<Double> windspeed;
    private ArrayList<String> winddirection;
    private ArrayList<Integer> relativehumidity;
    private ArrayList<Double> sealevelpressure;
    private ArrayList<Integer> precipitation_probability;
    private ArrayList<Double> convective_precipitation;

    public ArrayList<String> getTime() {
        return time;
    }

    public ArrayList<Double> getPrecipitation() {
        return precipitation;
    }

    public ArrayList<Double> getSnowfraction() {
        return snowfraction;
    }

    public ArrayList<String> getRainspot() {
        return rainspot;
    }

    public ArrayList<Double> getTemperature() {
        return temperature;
    }

    public ArrayList<Double> getFelttemperature() {
        return felttemperature;
    }

    public ArrayList<Integer> getPictocode() {
        return pictocode;
    }

    public ArrayList<Double> getWindspeed() {
        return windspeed;
    }

    public ArrayList<String> getWinddirection() {
        return winddirection;
    }

    public ArrayList<Integer> getRelativehumidity() {
        return relativehumidity;
    }

    public ArrayList<Double> getSealevelpressure() {
        return sealevelpressure;
    }

    public ArrayList<Integer> getPrecipitation_probability() {
        return precipitation_probability;
    }

    public ArrayList<Double> getConvective_precipitation() {
        return convective_precipitation;
    }
}

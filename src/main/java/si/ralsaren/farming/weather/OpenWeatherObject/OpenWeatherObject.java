package si.ralsaren.farming.weather.OpenWeatherObject;

import java.util.List;

/**
 * OpenWeatherMap 2.5 current weather ("weather" call): conditions, temperature, pressure and
 * humidity, the place name, sunrise and sunset (seconds since the epoch) and the cloud cover.
 */
public class OpenWeatherObject {
    private List<WeatherObject> weather;
    private Main main;
    private String name;
    private Sys sys;
    private Clouds clouds;

    public OpenWeatherObject() {
    }

    public List<WeatherObject> getWeather() {
        return weather;
    }

    public Main getMain() {
        return main;
    }

    public String getName() {
        return name;
    }

    public Sys getSys() {
        return sys;
    }

    public Clouds getClouds() {
        return clouds;
    }

    public static class Main {
        private double temp;
        private double pressure;
        private int humidity;

        public double getTemp() {
            return temp;
        }

        public double getPressure() {
            return pressure;
        }

        public int getHumidity() {
            return humidity;
        }
    }

    public static class Sys {
        private long sunrise;
        private long sunset;

        public long getSunrise() {
            return sunrise;
        }

        public long getSunset() {
            return sunset;
        }
    }

    public static class Clouds {
        private int all;

        public int getAll() {
            return all;
        }
    }
}

/*
 * Serializable record of one forecast day's sun and moon times, moon phase values and a start/end
 * index pair, all set once by the constructor and read through getters, with no setters. Two
 * helpers turn the sunrise and sunset strings into fractional hours.
 */
package si.ralsaren.weather.model;

import java.io.Serializable;

public class DataForecastDay implements Serializable{
    private String time;
    private String sunrise;
    private String sunset;
    private String moonrise;
    private String moonset;
    private Double moonphaseangle;
    private Double moonage;
    private String moonphasename;
    private Integer indexto1hvalues_start;
    private Integer indexto1hvalues_end;

    public DataForecastDay(String time, String sunrise, String sunset, String moonrise, String moonset, Double moonphaseangle, Double moonage, String moonphasename, Integer indexto1hvalues_start, Integer indexto1hvalues_end){
        this.time = time;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.moonrise = moonrise;
        this.moonset = moonset;
        this.moonphaseangle = moonphaseangle;
        this.moonage = moonage;
        this.moonphasename = moonphasename;
        this.indexto1hvalues_start = indexto1hvalues_start;
        this.indexto1hvalues_end = indexto1hvalues_end;
    }

    public Integer getIndexto1hvalues_end() {
        return indexto1hvalues_end;
    }

    public Integer getIndexto1hvalues_start() {
        return indexto1hvalues_start;
    }

    public Double getMoonage() {
        return moonage;
    }

    public Double getMoonphaseangle() {
        return moonphaseangle;
    }

    public String getMoonphasename() {
        return moonphasename;
    }

    public String getMoonrise() {
        return moonrise;
    }

    public String getMoonset() {
        return moonset;
    }

    public String getSunrise() {
        return sunrise;
    }

    /**
     * Splits on ":" and adds the hours to the minutes divided by 60, so "06:45" gives 6 + 45/60 =
     * 6.75. It needs at least two colon-separated numeric parts: a null sunrise or one without a
     * colon throws, and any seconds part is ignored.
     */
    public Double getSunriseDecimalHour() {
        String[] times = sunrise.split(":");
        return Double.valueOf(times[0]) + Double.valueOf(times[1])/60;
    }
    public String getSunset() {
        return sunset;
    }
    /**
     * Same conversion for sunset, so "20:30" gives 20.5.
     */
    public Double getSunsetDecimalHour() {
        String[] times = sunset.split(":");
        return Double.valueOf(times[0]) + Double.valueOf(times[1])/60;
    }


    public String getTime() {
        return time;
    }
}

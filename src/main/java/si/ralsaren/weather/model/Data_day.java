/*
 * Serializable, column-wise store of the same ten daily attributes that DataForecastDay holds
 * singly, with one list per attribute; every field starts null and is filled through setters.
 * Getters hand back the stored list itself and setters keep the caller's list, so changes made
 * through either side show up in this object.
 */
package si.ralsaren.weather.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Data_day implements Serializable{
    private ArrayList<String> time;
    private ArrayList<String> sunrise;
    private ArrayList<String> sunset;
    private ArrayList<String> moonrise;
    private ArrayList<String> moonset;
    private ArrayList<Double> moonphaseangle;
    private ArrayList<Double> moonage;
    private ArrayList<String> moonphasename;
    private ArrayList<Integer> indexto1hvalues_start;
    private ArrayList<Integer> indexto1hvalues_end;

    /**
     * Leaves every list null, so a getter returns null until the matching setter has been called.
     */
    public Data_day() {
    }

    /**
     * Reading one day across the columns means taking the same index from each list, which only
     * works when all the lists have the same length; nothing here checks that.
     */
    public ArrayList<Integer> getIndexto1hvalues_end() {
        return indexto1hvalues_end;
    }
    public ArrayList<Integer> getIndexto1hvalues_start() {
        return indexto1hvalues_start;
    }
    public ArrayList<Double> getMoonage() {
        return moonage;
    }
    public ArrayList<Double> getMoonphaseangle() {
        return moonphaseangle;
    }
    public ArrayList<String> getMoonphasename() {
        return moonphasename;
    }
    public ArrayList<String> getMoonrise() {
        return moonrise;
    }
    public ArrayList<String> getMoonset() {
        return moonset;
    }
    public ArrayList<String> getSunrise() {
        return sunrise;
    }
    public ArrayList<String> getSunset() {
        return sunset;
    }
    public ArrayList<String> getTime() {
        return time;
    }

    /**
     * Each setter replaces the reference outright, without copying or validating the list, and
     * accepts null.
     */
    public void setIndexto1hvalues_end(ArrayList<Integer> indexto1hvalues_end) {
        this.indexto1hvalues_end = indexto1hvalues_end;
    }
    public void setIndexto1hvalues_start(ArrayList<Integer> indexto1hvalues_start) {
        this.indexto1hvalues_start = indexto1hvalues_start;
    }
    public void setMoonage(ArrayList<Double> moonage) {
        this.moonage = moonage;
    }
    public void setMoonphaseangle(ArrayList<Double> moonphaseangle) {
        this.moonphaseangle = moonphaseangle;
    }
    public void setMoonphasename(ArrayList<String> moonphasename) {
        this.moonphasename = moonphasename;
    }
    public void setMoonrise(ArrayList<String> moonrise) {
        this.moonrise = moonrise;
    }
    public void setMoonset(ArrayList<String> moonset) {
        this.moonset = moonset;
    }
    public void setSunrise(ArrayList<String> sunrise) {
        this.sunrise = sunrise;
    }
    public void setSunset(ArrayList<String> sunset) {
        this.sunset = sunset;
    }
    public void setTime(ArrayList<String> time) {
        this.time = time;
    }
}

/*
 * Serializable holder for one current-conditions reading, filled field by field through setters
 * after the implicit no-argument constructor; until set, the int fields read 0 and time reads
 * null.
 */
package si.ralsaren.weather.model;

import java.io.Serializable;

public class CurrentWeather implements Serializable {

    /**
     * Daylight is an int flag, not a boolean, and every reading is a whole number.
     */
    private int is_daylight;
    private int pictocode;
    private int temperature;
    private int windSpeed;
    private String time;

    public int getIs_daylight(){return is_daylight;}
    public int getPictocode(){return pictocode;}
    public int getTemperature(){return temperature;}
    public String getTime(){return time;}
    public int getWindSpeed(){return windSpeed;}

    public void setIs_daylight(int is_daylight) {
        this.is_daylight = is_daylight;
    }
    public void setPictocode(int pictocode) {
        this.pictocode = pictocode;
    }
    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }
    public void setTime(String time) {
        this.time = time;
    }
    public void setWindSpeed(int windSpeed) {
        this.windSpeed = windSpeed;
    }
}

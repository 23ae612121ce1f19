/*
 * Serializable record for one hour of forecast weather, set entirely by the constructor and read
 * through getters. ForecastWeather carries a list of these as its expandable child rows and writes
 * them into a parcel as Serializable values. The time string is parsed again on each call, and
 * every date helper goes through getDateTime.
 */
package si.ralsaren.weather.model;

import java.io.Serializable;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class HourlyData implements Serializable{

    private String time;
    private Double precipitation;
    private Double snowfraction;
    private String rainspot;
    private Double temperature;
    private Double felttemperature;
    private Integer pictocode;
    private Double windspeed;
    private String winddirection;
    private Integer relativehumidity;
    private Double sealevelpressure;
    private Integer precipitation_probability;
    private Double convective_precipitation;
    private Double timeOffset;

    /**
     * Stores every argument as given, nulls included; time must follow yyyy-MM-dd HH:mm for the
     * date helpers to work.
     */
    public HourlyData(String time, Double precipitation, Double snowfraction, String rainspot, Double temperature, Double felttemperature, Integer pictocode, Double windspeed, String winddirection, Integer relativehumidity, Double sealevelpressure, Integer precipitation_probability, Double convective_precipitation, Double timeOffset) {
        this.time = time;
        this.precipitation = precipitation;
        this.snowfraction = snowfraction;
        this.rainspot = rainspot;
        this.temperature = temperature;
        this.felttemperature = felttemperature;
        this.pictocode = pictocode;
        this.windspeed = windspeed;
        this.winddirection = winddirection;
        this.relativehumidity = relativehumidity;
        this.sealevelpressure = sealevelpressure;
        this.precipitation_probability = precipitation_probability;
        this.convective_precipitation = convective_precipitation;
        this.timeOffset = timeOffset;
    }

    // GETTERS
    public String getDate() {
        // Joda's toString prints the ISO 8601 form, with a "T" between the date and the time of
        // day, so the part before "T" is the yyyy-MM-dd date.
        DateTime datetime = getDateTime();
        return datetime.toString().split("T")[0];
    }
    /**
     * Parses time with the yyyy-MM-dd HH:mm pattern in the default time zone; a null or
     * differently shaped string throws.
     */
    public DateTime getDateTime(){
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm");
        return formatter.parseDateTime(time);
    }


    /**
     * Keeps only the hour, unpadded, and appends ":00", so a time of 09:30 gives "9:00".
     */
    public String getHour() {
        DateTime dt = getDateTime();
        return dt.getHourOfDay()+":00";
    }
    /**
     * Hour of day from 0 to 23 as an int, with the minutes dropped.
     */
    public int getOnlyHour() {
        DateTime dt = getDateTime();
        return dt.getHourOfDay();
    }

    /**
     * Always returns true without looking at the time or any field.
     */
    public boolean getIs_daylight(){
        return true;
    }

    public Integer getPictocode() {
        return pictocode;
    }

    public Double getTemperature() {
        return temperature;
    }

    public Double getFelttemperature() {
        return felttemperature;
    }

    public String getTime() {
        return time;
    }

    public Double getWindspeed() {
        return windspeed;
    }

    public String getWinddirection() {
        return winddirection;
    }

    public Double getPrecipitation() {
        return precipitation;
    }

    public Integer getPrecipitation_probability() {
        return precipitation_probability;
    }

    public Double getSealevelpressure() {
        return sealevelpressure;
    }

    public Double getConvective_precipitation() {
        return convective_precipitation;
    }

    public Integer getRelativehumidity() {
        return relativehumidity;
    }

    public String getRainspot() {
        return rainspot;
    }

    public Double getSnowfraction() {
        return snowfraction;
    }
}

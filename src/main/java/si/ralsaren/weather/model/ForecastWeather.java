/*
 * Models one day of a weather forecast: daily extremes, means and spreads for temperature, wind,
 * pressure, humidity and precipitation, plus a time string, an hour offset and an optional list of
 * HourlyData rows. It serves an expandable list as a parent row whose children are those hourly
 * rows. It can also be passed between Android components as a Parcelable, written by writeToParcel
 * and rebuilt by the Parcel constructor in the same field order. Date helpers parse the time
 * string with the pattern yyyy-MM-dd HH:mm and shift it by the offset's whole hours, and the label
 * and weekday methods all build on that shifted value.
 */
package si.ralsaren.weather.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.utils.DateUtil;

public class ForecastWeather implements Parcelable, ParentListItem {

    /**
     * Time string in the form yyyy-MM-dd HH:mm; every date helper parses it and throws if it is
     * null or has another shape.
     */
    private String time;
    /**
     * Numbers are wrapper types so that a missing reading is null; the parcel code writes a
     * presence byte for each one so the null survives the round trip.
     */
    private Integer pictocode;
    private Double temperature_max;
    private Double temperature_min;
    private Double temperature_mean;
    private Double temperature_spread;
    private Double precipitation;
    private Integer precipitation_probability;
    private Double precipitation_spread;
    private Double windspeed_max;
    private Double windspeed_min;
    private Double windspeed_mean;
    private Double windspeed_spread;
    private String winddirection;
    private Integer sealevelpressure_max;
    private Integer sealevelpressure_min;
    private Integer sealevelpressure_mean;
    private Integer relativehumidity_max;
    private Integer relativehumidity_min;
    private Integer relativehumidity_mean;
    /**
     * Offset in hours added by getDateTime; only its integer part is used, and it must be non-null
     * for any helper that calls getDateTime.
     */
    private Double timeOffset;

    // Hourly data
    private ArrayList<HourlyData> hourly_data;

    /**
     * Stores every argument as given, including nulls and the hourly list reference, with no
     * checks; the hourly list comes before timeOffset here, while the parcel writes timeOffset
     * first.
     */
    public ForecastWeather(String time,
                           Integer pictocode,
                           Double temperature_max,
                           Double temperature_min,
                           Double temperature_mean,
                           Double temperature_spread,
                           Double precipitation,
                           Integer precipitation_probability,
                           Double precipitation_spread,
                           Double windspeed_max,
                           Double windspeed_min,
                           Double windspeed_mean,
                           Double windspeed_spread,
                           String winddirection,
                           Integer sealevelpressure_max,
                           Integer sealevelpressure_min,
                           Integer sealevelpressure_mean,
                           Integer relativehumidity_max,
                           Integer relativehumidity_min,
                           Integer relativehumidity_mean,
                           ArrayList<HourlyData> hourly_data,
                           Double timeOffset){
        
        this.time = time;
        this.pictocode = pictocode;
        this.temperature_max = temperature_max;
        this.temperature_min = temperature_min;
        this.temperature_mean = temperature_mean;
        this.temperature_spread = temperature_spread;
        this.precipitation = precipitation;
        this.precipitation_probability = precipitation_probability;
        this.precipitation_spread = precipitation_spread;
        this.windspeed_max = windspeed_max;
        this.windspeed_min = windspeed_min;
        this.windspeed_mean = windspeed_mean;
        this.windspeed_spread = windspeed_spread;
        this.winddirection = winddirection;
        this.sealevelpressure_max = sealevelpressure_max;
        this.sealevelpressure_min = sealevelpressure_min;
        this.sealevelpressure_mean = sealevelpressure_mean;
        this.relativehumidity_max = relativehumidity_max;
        this.relativehumidity_min = relativehumidity_min;
        this.relativehumidity_mean = relativehumidity_mean;
        this.hourly_data = hourly_data;
        this.timeOffset = timeOffset;
    }

    // METHODS THAT IMPLEMENT PARCELABLE
    protected ForecastWeather(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them, starting with timeOffset; a
        // mismatch in order, or an int read where a double was written, would shift every later
        // field. For each wrapper field a 0x00 byte means null, and any other byte means the value
        // follows.
        timeOffset = in.readByte() == 0x00 ? null : in.readDouble();
        // Strings carry no presence byte because readString returns the null that writeString
        // stored.
        time = in.readString();
        pictocode = in.readByte() == 0x00 ? null : in.readInt();
        temperature_max = in.readByte() == 0x00 ? null : in.readDouble();
        temperature_min = in.readByte() == 0x00 ? null : in.readDouble();
        temperature_mean = in.readByte() == 0x00 ? null : in.readDouble();
        temperature_spread = in.readByte() == 0x00 ? null : in.readDouble();
        precipitation = in.readByte() == 0x00 ? null : in.readDouble();
        precipitation_probability = in.readByte() == 0x00 ? null : in.readInt();
        precipitation_spread = in.readByte() == 0x00 ? null : in.readDouble();
        windspeed_max = in.readByte() == 0x00 ? null : in.readDouble();
        windspeed_min = in.readByte() == 0x00 ? null : in.readDouble();
        windspeed_mean = in.readByte() == 0x00 ? null : in.readDouble();
        windspeed_spread = in.readByte() == 0x00 ? null : in.readDouble();
        winddirection = in.readString();
        sealevelpressure_max = in.readByte() == 0x00 ? null : in.readInt();
        sealevelpressure_min = in.readByte() == 0x00 ? null : in.readInt();
        sealevelpressure_mean = in.readByte() == 0x00 ? null : in.readInt();
        relativehumidity_max = in.readByte() == 0x00 ? null : in.readInt();
        relativehumidity_min = in.readByte() == 0x00 ? null : in.readInt();
        relativehumidity_mean = in.readByte() == 0x00 ? null : in.readInt();
        // Only a 0x01 byte rebuilds the list, and any other byte leaves it null; readList fills
        // the new ArrayList, using HourlyData's class loader to load its entries.
        if (in.readByte() == 0x01) {
            hourly_data = new ArrayList<>();
            in.readList(hourly_data, HourlyData.class.getClassLoader());
        } else {
            hourly_data = null;
        }
    }

    /**
     * Writes each nullable number as a flag byte, 0x00 for null or 0x01 followed by the value, so
     * the Parcel constructor can restore nulls; for example a null temperature_max writes just
     * 0x00, while 12.5 writes 0x01 and then the double 12.5. Any field added here must be read at
     * the same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (timeOffset == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeDouble(timeOffset);
        }
        // time and winddirection go through writeString directly, which records null on its own.
        dest.writeString(time);
        if (pictocode == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            // Int-typed fields use writeInt and doubles use writeDouble; the reader must make the
            // matching call or the byte stream falls out of step.
            dest.writeInt(pictocode);
        }
        if (temperature_max == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeDouble(temperature_max);
        }
        if (temperature_min == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeDouble(temperature_min);
        }
        if (temperature_mean == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeDouble(temperature_mean);
        }
        if (temperature_spread == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeDouble(temperature_spread);
        }
        if (precipitation == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeDouble(precipitation);
        }
        if (precipitation_probability == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(precipitation_probability);
        }
        if (precipitation_spread == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeDouble(precipitation_spread);
        }
        if (windspeed_max == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeDouble(windspeed_max);
        }
        if (windspeed_min == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeDouble(windspeed_min);
        }
        if (windspeed_mean == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeDouble(windspeed_mean);
        }
        if (windspeed_spread == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeDouble(windspeed_spread);
        }
        dest.writeString(winddirection);
        if (sealevelpressure_max == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(sealevelpressure_max);
        }
        if (sealevelpressure_min == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(sealevelpressure_min);
        }
        if (sealevelpressure_mean == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(sealevelpressure_mean);
        }
        if (relativehumidity_max == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(relativehumidity_max);
        }
        if (relativehumidity_min == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(relativehumidity_min);
        }
        if (relativehumidity_mean == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(relativehumidity_mean);
        }
        if (hourly_data == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            // writeList stores each HourlyData entry as a Serializable value, since HourlyData
            // implements Serializable rather than Parcelable.
            dest.writeList(hourly_data);
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required static factory that Android uses to rebuild instances and typed arrays from a
     * parcel.
     */
    public static final Parcelable.Creator<ForecastWeather> CREATOR = new Parcelable.Creator<ForecastWeather>() {
        @Override
        public ForecastWeather createFromParcel(Parcel in) {
            return new ForecastWeather(in);
        }

        @Override
        public ForecastWeather[] newArray(int size) {
            return new ForecastWeather[size];
        }
    };


    // METHODS THAT IMPLEMENT PARENT LIST ITEM
    @Override
    public boolean isInitiallyExpanded() {
        // Each day row starts collapsed, so its hourly rows appear only after the user expands it.
        return false;
    }
    /**
     * The hourly list is the child list for the expandable row; it is returned as is and may be
     * null.
     */
    @Override
    public List<?> getChildItemList() {
        return hourly_data;
    }

    // GETTERS
    public String getNiceDateDescription(){
        // Uses the offset-shifted time and gives the day and month numbers split by a newline with
        // no padding, so day 7 of month 3 gives "7\n3".
        DateTime datetime = getDateTime();
        return datetime.getDayOfMonth()+"\n"+datetime.getMonthOfYear();
    }
    /**
     * Same values as getNiceDateDescription joined by a slash instead, giving "7/3" for day 7 of
     * month 3.
     */
    public String getNiceGraphDateDescription(){
        DateTime datetime = getDateTime();
        return datetime.getDayOfMonth()+"/"+datetime.getMonthOfYear();
    }
    /**
     * Joda numbers the days from 1 for Monday to 7 for Sunday; that number and the context go to
     * DateUtil, which produces the text.
     */
    public String getDayOfWeek(Context context) {
        DateTime datetime = getDateTime();
        int day = datetime.getDayOfWeek();
        return DateUtil.getDayOfWeek(day,context,false);
    }
    /**
     * Parses a time string in the yyyy-MM-dd HH:mm form into a Joda DateTime in the default time
     * zone, throwing IllegalArgumentException on any other shape.
     */
    public static DateTime getDateTime(String time,Double timeOffset){
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm");
        return formatter.parseDateTime(time);
    }
    /**
     * Parses time and then adds the whole hours of timeOffset; intValue truncates toward zero, so
     * 5.5 adds 5 hours and -3.5 subtracts 3. A time of 22:00 with an offset of 3.0 lands at 01:00
     * on the next day, which moves the date and weekday labels too.
     */
    public DateTime getDateTime(){
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm");
        return formatter.parseDateTime(time).plusHours(timeOffset.intValue());
    }

    /**
     * Returns the same list as getChildItemList, not a copy.
     */
    public ArrayList<HourlyData> getHourlyDate(){
        return hourly_data;
    }

    public String getTime() {
        return time;
    }

    public Integer getPictocode(){return pictocode;}

    /**
     * Returns null when there is no maximum, otherwise the Double's text, such as "21.0" for 21.
     */
    public String getTempMaxAsString(){
        if(temperature_max == null) return null;
        return String.valueOf(temperature_max);
    }

    /**
     * Same null handling for the minimum; String.valueOf on a Double always keeps the decimal
     * part, so -3 reads "-3.0".
     */
    public String getTempMinAsString(){
        if(temperature_min == null) return null;
        return String.valueOf(temperature_min);
    }

    public Double getTemperature_max() {
        return temperature_max;
    }

    public Double getTemperature_min() {
        return temperature_min;
    }

    public Double getTemperature_mean() {
        return temperature_mean;
    }

    public Double getTemperature_spread() {
        return temperature_spread;
    }

    public Double getWindspeed_max() {
        return windspeed_max;
    }

    public Double getWindspeed_min() {
        return windspeed_min;
    }

    public Double getWindspeed_mean() {
        return windspeed_mean;
    }

    public Double getWindspeed_spread() {
        return windspeed_spread;
    }

    public String getWinddirection() {
        return winddirection;
    }

    public Double getPrecipitation() {
        return precipitation;
    }

    /**
     * Calls toString on precipitation directly, so precipitation must be non-null; 0.4 gives
     * "0.4".
     */
    public String getPrecipitationAsString() {
        return precipitation.toString();
    }

    public Integer getPrecipitation_probability() {
        return precipitation_probability;
    }

    public Double getPrecipitation_spread() {
        return precipitation_spread;
    }

    public Integer getSealevelpressure_max() {
        return sealevelpressure_max;
    }

    public Integer getSealevelpressure_min() {
        return sealevelpressure_min;
    }

    public Integer getSealevelpressure_mean() {
        return sealevelpressure_mean;
    }


    public Integer getRelativehumidity_max() {
        return relativehumidity_max;
    }

    public Integer getRelativehumidity_min() {
        return relativehumidity_min;
    }

    public Integer getRelativehumidity_mean() {
        return relativehumidity_mean;
    }

    // SETTERS
    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Replaces the child list shown under this row; anyone still holding the old list will not see
     * the change.
     */
    public void setHourlyDate(ArrayList<HourlyData> hourly_data) {
        this.hourly_data = hourly_data;
    }

    public void setPictocode(Integer pictocode) {
        this.pictocode = pictocode;
    }

    public void setTemperature_max(Double temperature_max) {
        this.temperature_max = temperature_max;
    }

    public void setTemperature_min(Double temperature_min) {
        this.temperature_min = temperature_min;
    }

    public void setTemperature_mean(Double temperature_mean) {
        this.temperature_mean = temperature_mean;
    }

    public void setTemperature_spread(Double temperature_spread) {
        this.temperature_spread = temperature_spread;
    }

    public void setWindspeed_max(Double windspeed_max) {
        this.windspeed_max = windspeed_max;
    }

    public void setWindspeed_min(Double windspeed_min) {
        this.windspeed_min = windspeed_min;
    }

    public void setWindspeed_mean(Double windspeed_mean) {
        this.windspeed_mean = windspeed_mean;
    }

    public void setWindspeed_spread(Double windspeed_spread) {
        this.windspeed_spread = windspeed_spread;
    }

    public void setWinddirection(String winddirection) {
        this.winddirection = winddirection;
    }

    public void setPrecipitation(Double precipitation) {
        this.precipitation = precipitation;
    }

    public void setPrecipitation_probability(Integer precipitation_probability) {
        this.precipitation_probability = precipitation_probability;
    }

    public void setPrecipitation_spread(Double precipitation_spread) {
        this.precipitation_spread = precipitation_spread;
    }

    public void setSealevelpressure_max(Integer sealevelpressure_max) {
        this.sealevelpressure_max = sealevelpressure_max;
    }

    public void setSealevelpressure_min(Integer sealevelpressure_min) {
        this.sealevelpressure_min = sealevelpressure_min;
    }

    public void setSealevelpressure_mean(Integer sealevelpressure_mean) {
        this.sealevelpressure_mean = sealevelpressure_mean;
    }


    public void setRelativehumidity_max(Integer relativehumidity_max) {
        this.relativehumidity_max = relativehumidity_max;
    }

    public void setRelativehumidity_min(Integer relativehumidity_min) {
        this.relativehumidity_min = relativehumidity_min;
    }

    public void setRelativehumidity_mean(Integer relativehumidity_mean) {
        this.relativehumidity_mean = relativehumidity_mean;
    }

    /**
     * Matches English short day names; "E" is printed in the English locale so they match on
     * any device. Sunday maps to a different resource from the other days'
     * *_short strings.
     */
    public int getWeekday() {
        // Formats the offset-shifted date from getDateTime, so an offset that crosses midnight
        // changes the day returned; the pattern E gives a short name such as "Tue".
        DateTimeFormatter fmt = DateTimeFormat.forPattern("E").withLocale(Locale.ENGLISH);
        String day = fmt.print(getDateTime());
        switch (day){
            case "Mon":
                return R.string.monday_short;
            case "Tue":
                return R.string.tuesday_short;
            case "Wed":
                return R.string.wednesday_short;
            case "Thu":
                return R.string.thursday_short;
            case "Fri":
                return R.string.friday_short;
            case "Sat":
                return R.string.saturday_short;
            case "Sun":
                return R.string.sunday;
            // Any unexpected text falls back to the Monday resource instead of failing.
            default:
                return R.string.monday_short;
        }
    }
}

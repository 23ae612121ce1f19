/*
 * Turns one location's forecast, held as parallel lists, into per-hour and per-day objects. Each
 * block (data_1h, data_day, trend_day) keeps one list per quantity. Index i in every list of a
 * block describes the same hour or day, and the block's time list sets how many there are.
 * getHourlyData zips data_1h into HourlyData rows. getForecastWeather and
 * getForecastWeatherforToday zip trend_day into ForecastWeather days and hand each day the hourly
 * rows that fall on its date. Every hourly and daily object also receives the UTC offset parsed
 * from metadata.
 */
package si.ralsaren.weather.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.joda.time.DateTime;

public class LocationData implements Serializable {
    /**
     * Its utc_timeoffset string is parsed with Double.valueOf for every object built. A null value
     * throws NullPointerException, and a non-numeric one such as "UTC+2" throws
     * NumberFormatException.
     */
    private Metadata metadata;
    private Units units;
    /**
     * Hourly block, read by getHourlyData and, through it, by both forecast builders.
     */
    private Data_1h data_1h;
    private Data_day data_day;
    /**
     * Daily trend block that drives getForecastWeather and getForecastWeatherforToday.
     */
    private Trend_day trend_day;

    public LocationData() {
    }

    /**
     * Zips the parallel lists of data_day into one DataForecastDay per day. The loop length comes
     * from the time list, so any other list that is shorter throws IndexOutOfBoundsException. A
     * null data_day gives no days, and a missing moonrise list a null moonrise.
     */
    public ArrayList<DataForecastDay> getDataDay(){
        ArrayList<DataForecastDay> days = new ArrayList<>();
        if (data_day == null) return days;
        for (int i = 0; i < data_day.getTime().size(); i++) {
           days.add(new DataForecastDay(
                   data_day.getTime().get(i),
                   data_day.getSunrise().get(i),
                   data_day.getSunset().get(i),
                   data_day.getMoonrise() == null ? null : data_day.getMoonrise().get(i),
                   data_day.getMoonset().get(i),
                   data_day.getMoonphaseangle().get(i),
                   data_day.getMoonage().get(i),
                   data_day.getMoonphasename().get(i),
                   data_day.getIndexto1hvalues_start().get(i),
                   data_day.getIndexto1hvalues_end().get(i)));
        }
        return days;
    }

    public Data_1h getData_1h() {
        return data_1h;
    }

    public Data_day getData_day() {
        return data_day;
    }

    public ArrayList<ForecastWeather> getForecastWeather(boolean yesterdayForecastNeeded){
        ArrayList<ForecastWeather> forecastWeatherArrayList = new ArrayList<>();
        // Built once and reused by every day's scan below. getHourlyData has no null check, so a
        // missing data_1h throws NullPointerException here before any day is made, unlike
        // getDataDay, which returns an empty list.
        ArrayList<HourlyData> hourlyDataArrayList = new ArrayList<>(getHourlyData());
        // True starts at index 1 and so leaves out the first trend_day entry; false keeps it. With
        // eight entries, true gives seven ForecastWeather objects and false gives eight.
        if (yesterdayForecastNeeded){
            for (int i = 1; i < trend_day.getTime().size(); i++) {
                ArrayList<HourlyData> hourlyDataForOneDay = new ArrayList<>();
                // The day's time string becomes a DateTime with the location offset, so it can be
                // compared with the DateTime of each hourly row.
                DateTime dateTime = ForecastWeather.getDateTime(trend_day.getTime().get(i), Double.valueOf(metadata.getUtc_timeoffset()));
                for (HourlyData hd : hourlyDataArrayList){
                    DateTime dt =  hd.getDateTime();
                    // Matching uses only day of month and month, not year. It scans all hourly
                    // rows for each day, so seven days against 168 hours costs 1176 comparisons. A
                    // day with no matching hours gets an empty list.
                    if (dt.getDayOfMonth() == dateTime.getDayOfMonth() && dt.getMonthOfYear() == dateTime.getMonthOfYear()){
                        hourlyDataForOneDay.add(hd);
                    }
                }
                // Reads index i from every trend_day list. A list shorter than time throws
                // IndexOutOfBoundsException, and a null list throws NullPointerException.
                ForecastWeather forecastWeather = new ForecastWeather(
                        trend_day.getTime().get(i),
                        trend_day.getPictocode().get(i),
                        trend_day.getTemperature_max().get(i),
                        trend_day.getTemperature_min().get(i),
                        trend_day.getTemperature_mean().get(i),
                        trend_day.getTemperature_spread().get(i),
                        trend_day.getPrecipitation().get(i),
                        trend_day.getPrecipitation_probability().get(i),
                        trend_day.getPrecipitation_spread().get(i),
                        trend_day.getWindspeed_max().get(i),
                        trend_day.getWindspeed_min().get(i),
                        trend_day.getWindspeed_mean().get(i),
                        trend_day.getWindspeed_spread().get(i),
                        trend_day.getWinddirection().get(i),
                        trend_day.getSealevelpressure_max().get(i),
                        trend_day.getSealevelpressure_min().get(i),
                        trend_day.getSealevelpressure_mean().get(i),
                        trend_day.getRelativehumidity_max().get(i),
                        trend_day.getRelativehumidity_min().get(i),
                        trend_day.getRelativehumidity_mean().get(i),
                        hourlyDataForOneDay,
                        Double.valueOf(metadata.getUtc_timeoffset()));
                forecastWeatherArrayList.add(forecastWeather);
            }
        }else{
            // Same steps as the branch above, only starting at index 0.
            for (int i = 0; i < trend_day.getTime().size(); i++) {
                ArrayList<HourlyData> hourlyDataForOneDay = new ArrayList<>();
                DateTime dateTime = ForecastWeather.getDateTime(trend_day.getTime().get(i), Double.valueOf(metadata.getUtc_timeoffset()));
                for (HourlyData hd : hourlyDataArrayList){
                    DateTime dt =  hd.getDateTime();
                    if (dt.getDayOfMonth() == dateTime.getDayOfMonth() && dt.getMonthOfYear() == dateTime.getMonthOfYear()){
                        hourlyDataForOneDay.add(hd);
                    }
                }
                ForecastWeather forecastWeather = new ForecastWeather(
                        trend_day.getTime().get(i),
                        trend_day.getPictocode().get(i),
                        trend_day.getTemperature_max().get(i),
                        trend_day.getTemperature_min().get(i),
                        trend_day.getTemperature_mean().get(i),
                        trend_day.getTemperature_spread().get(i),
                        trend_day.getPrecipitation().get(i),
                        trend_day.getPrecipitation_probability().get(i),
                        trend_day.getPrecipitation_spread().get(i),
                        trend_day.getWindspeed_max().get(i),
                        trend_day.getWindspeed_min().get(i),
                        trend_day.getWindspeed_mean().get(i),
                        trend_day.getWindspeed_spread().get(i),
                        trend_day.getWinddirection().get(i),
                        trend_day.getSealevelpressure_max().get(i),
                        trend_day.getSealevelpressure_min().get(i),
                        trend_day.getSealevelpressure_mean().get(i),
                        trend_day.getRelativehumidity_max().get(i),
                        trend_day.getRelativehumidity_min().get(i),
                        trend_day.getRelativehumidity_mean().get(i),
                        hourlyDataForOneDay,
                        Double.valueOf(metadata.getUtc_timeoffset()));
                forecastWeatherArrayList.add(forecastWeather);
            }
        }
        return forecastWeatherArrayList;
    }

    /**
     * Builds only trend_day index 0, the same way getForecastWeather(false) does, including its
     * hourly rows. An empty time list throws IndexOutOfBoundsException rather than returning null.
     */
    public ForecastWeather getForecastWeatherforToday(){
        ArrayList<ForecastWeather> forecastWeatherArrayList = new ArrayList<>();
        ArrayList<HourlyData> hourlyDataArrayList = new ArrayList<>(getHourlyData());
         for (int i = 0; i < 1; i++) {
            ArrayList<HourlyData> hourlyDataForOneDay = new ArrayList<>();
            DateTime dateTime = ForecastWeather.getDateTime(trend_day.getTime().get(i), Double.valueOf(metadata.getUtc_timeoffset()));
            for (HourlyData hd : hourlyDataArrayList){
                DateTime dt =  hd.getDateTime();
                if (dt.getDayOfMonth() == dateTime.getDayOfMonth() && dt.getMonthOfYear() == dateTime.getMonthOfYear()){
                    hourlyDataForOneDay.add(hd);
                }
            }
            ForecastWeather forecastWeather = new ForecastWeather(
                    trend_day.getTime().get(i),
                    trend_day.getPictocode().get(i),
                    trend_day.getTemperature_max().get(i),
                    trend_day.getTemperature_min().get(i),
                    trend_day.getTemperature_mean().get(i),
                    trend_day.getTemperature_spread().get(i),
                    trend_day.getPrecipitation().get(i),
                    trend_day.getPrecipitation_probability().get(i),
                    trend_day.getPrecipitation_spread().get(i),
                    trend_day.getWindspeed_max().get(i),
                    trend_day.getWindspeed_min().get(i),
                    trend_day.getWindspeed_mean().get(i),
                    trend_day.getWindspeed_spread().get(i),
                    trend_day.getWinddirection().get(i),
                    trend_day.getSealevelpressure_max().get(i),
                    trend_day.getSealevelpressure_min().get(i),
                    trend_day.getSealevelpressure_mean().get(i),
                    trend_day.getRelativehumidity_max().get(i),
                    trend_day.getRelativehumidity_min().get(i),
                    trend_day.getRelativehumidity_mean().get(i),
                    hourlyDataForOneDay,
                    Double.valueOf(metadata.getUtc_timeoffset()));
            forecastWeatherArrayList.add(forecastWeather);
        }
        // The loop runs once, so the list always holds exactly one element here.
        return forecastWeatherArrayList.get(0);
    }

    /**
     * Zips data_1h by index, taking the row count from its time list. As with the daily lists, a
     * shorter companion list throws IndexOutOfBoundsException.
     */
    public ArrayList<HourlyData> getHourlyData(){
        ArrayList<HourlyData> hourlyData = new ArrayList<>();
            for (int i = 0; i < data_1h.getTime().size(); i++) {
                HourlyData hourly = new HourlyData(
                        data_1h.getTime().get(i),
                        data_1h.getPrecipitation().get(i),
                        data_1h.getSnowfraction().get(i),
                        data_1h.getRainspot().get(i),
                        data_1h.getTemperature().get(i),
                        data_1h.getFelttemperature().get(i),
                        data_1h.getPictocode().get(i),
                        data_1h.getWindspeed().get(i),
                        data_1h.getWinddirection().get(i),
                        data_1h.getRelativehumidity().get(i),
                        data_1h.getSealevelpressure().get(i),
                        data_1h.getPrecipitation_probability().get(i),
                        data_1h.getConvective_precipitation().get(i),
                        Double.valueOf(metadata.getUtc_timeoffset()));
                hourlyData.add(hourly);
            }
        return hourlyData;
    }

    public Metadata getMetadata() {
        return metadata;
    }


    public Trend_day getTrend_day() {
        return trend_day;
    }

    public Units getUnits() {
        return units;
    }
}

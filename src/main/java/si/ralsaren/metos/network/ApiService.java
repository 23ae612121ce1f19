/*
 * Declares the Retrofit HTTP interface for the station data service: each method is a GET on a
 * fixed path, and the user name and password are sent as query parameters. Each method returns
 * void and takes a Callback last, so Retrofit runs the request asynchronously and hands either the
 * parsed body or the failure to cb.
 */
package si.ralsaren.metos.network;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

import si.ralsaren.metos.model.LatestData;
import si.ralsaren.metos.model.Sensor;
import si.ralsaren.metos.model.Station;
import si.ralsaren.metos.model.User;

public interface ApiService {

    @GET("/CIDIUser/GetInfo")
    void getMetosUser(@Query("user_name") String username,
                             @Query("user_passw") String password,
                             Callback<User> cb);

    /**
     * Sensors are requested per station, and so is the latest data below, so a station name is
     * needed besides the credentials.
     */
    @GET("/CIDIStationSensors/Get")
    void getSensors(@Query("user_name") String username,
                             @Query("user_passw") String password,
                            @Query("station_name") String stationName,
                             Callback<Sensor> cb);

    @GET("/CIDIStationList/GetFirst")
    void getStations(@Query("user_name") String username,
                             @Query("user_passw") String password,
                             Callback<Station> cb);

    /**
     * row_count is passed through as a string.
     */
    @GET("/CIDIStationData/GetLast")
    void getLatestData(@Query("user_name") String username,
                             @Query("user_passw") String password,
                             @Query("station_name") String stationName,
                             @Query("group_code") String groupCode,
                             @Query("row_count") String rowCount,
                             Callback<LatestData> cb);




}

package si.ralsaren.metos.network;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

import si.ralsaren.metos.model.LatestData;
import si.ralsaren.metos.model.Sensor;
import si.ralsaren.metos.model.Station;
import si.ralsaren.metos.model.User;

/**
 * Retrofit 1 interface: every call is asynchronous and reports through its Callback. Each method
 * sends credentials as user_name and user_passw query parameters, in declared order.
 */
public interface ApiService {

    @GET("/CIDIUser/GetInfo")
    void getMetosUser(@Query("user_name") String password,
                             @Query("user_passw") String code,
                             Callback<User> cb);

    @GET("/CIDIStationSensors/Get")
    void getSensors(@Query("user_name") String password,
                             @Query("user_passw") String code,
                            @Query("station_name") String name,
                             Callback<Sensor> cb);

    @GET("/CIDIStationList/GetFirst")
    void getStations(@Query("user_name") String password,
                             @Query("user_passw") String code,
                             Callback<Station> cb);

    /**
     * The time argument is sent as station_name and id as group_code; row_count is passed through
     * as a string.
     */
    @GET("/CIDIStationData/GetLast")
    void getLatestData(@Query("user_name") String password,
                             @Query("user_passw") String code,
                             @Query("station_name") String time,
                             @Query("group_code") String id,
                             @Query("row_count") String row_count,
                             Callback<LatestData> cb);




}

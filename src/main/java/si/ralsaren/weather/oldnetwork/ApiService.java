/*
 * Retrofit service for the older forecast API: one GET to the endpoint root with every parameter
 * sent as a query string, with the parsed SevenDayForecast delivered to the callback.
 */
package si.ralsaren.weather.oldnetwork;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

import si.ralsaren.weather.model.SevenDayForecast;

public interface ApiService {

    @GET("/")
    void getJsonSevenDayOneHour(@Query("apikey") String apikey,
                                @Query("mac") String mac,
                                @Query("type") String type,
                                @Query("lat") String lat,
                                @Query("lon") String lon,
                                @Query("city") String city,
                                Callback<SevenDayForecast> forecastCallback);
}

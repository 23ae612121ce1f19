/*
 * Retrofit service for the weather backend: one POST of a JSON request body to /weather, answered
 * asynchronously through a callback.
 */
package si.ralsaren.weather.network;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Headers;
import retrofit.http.POST;

import si.ralsaren.weather.model.WeatherRequestObject;
import si.ralsaren.weather.model.WeatherResponseObject;

public interface ApiService {

    /**
     * The void return with a Callback parameter makes Retrofit run the request off the calling
     * thread.
     */
    @Headers({"Content-Type:application/json"})
    @POST("/weather")
    void getWeatherDataForLocation(@Body WeatherRequestObject weatherRequestObject,
                                                 Callback<WeatherResponseObject> weatherResponseObjectCallback);

}

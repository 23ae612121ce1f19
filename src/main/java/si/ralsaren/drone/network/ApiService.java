/*
 * Declares the Retrofit calls for the drone image service: each one posts form-encoded fields to
 * the root path and delivers its parsed reply to a callback instead of returning it.
 */
package si.ralsaren.drone.network;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import si.ralsaren.drone.DroneImage;

/**
 * <p>Define REST API interface, used for retrofit </p>
 */
public interface ApiService {

    /**
     * The operation field chooses the server action, and the reply is parsed into a list of
     * DroneImage.
     */
    @FormUrlEncoded
    @POST("/")
    void getDroneImages(@Field("operation") String operation,
                               Callback<ArrayList<DroneImage>> callback);

    /**
     * The image is sent as JSON text in the json field, and the reply is a list of strings.
     */
    @FormUrlEncoded
    @POST("/")
    void insertDroneImage(@Field("operation") String operation,
                        @Field("json") String json,
                        Callback<List<String>> callback);


}

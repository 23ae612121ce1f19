/*
 * Declares two asynchronous form-encoded POSTs to the service root, each sending only an operation
 * field. The parsed list arrives in the given Callback, and the methods themselves return nothing.
 */
package si.ralsaren.freedom_grow.network;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import si.ralsaren.freedom_grow.model.Data;
import si.ralsaren.freedom_grow.model.Device;

public interface ApiService {

    @FormUrlEncoded
    @POST("/")
    void getDevice(@Field("operation") String operation, Callback<ArrayList<Device>> callback);

    @FormUrlEncoded
    @POST("/")
    void getData(@Field("operation") String operation, Callback<ArrayList<Data>> callback);
}

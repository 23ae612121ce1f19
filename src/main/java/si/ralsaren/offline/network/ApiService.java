/*
 * Declares one Retrofit call: a form-encoded POST to the base path with operation and json fields,
 * answered asynchronously through the callback.
 */
package si.ralsaren.offline.network;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface ApiService {

    @FormUrlEncoded
    @POST("/")
    void sendAddRequest(
            @Field("operation") String operation,
            @Field("json") String json,
            Callback<Response> callback);

}

package si.ralsaren.efos.network;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import si.ralsaren.efos.model.Event;
import si.ralsaren.efos.model.TrapImage;

/**
 * TrapView classic API (asynchronous calls).
 */
public interface EfosService {
    @GET("/devices/{deviceId}/events")
    void getDeviceDetails(@Path("deviceId") String deviceId, Callback<ArrayList<Event>> callback);

    @GET("/events/{eventId}/image")
    void getEventImage(@Path("eventId") String eventId, Callback<TrapImage> callback);
}

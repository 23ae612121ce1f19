package si.ralsaren.efos.network;

import java.util.ArrayList;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;
import si.ralsaren.efos.model.Device;
import si.ralsaren.efos.model.Event;
import si.ralsaren.efos.model.TrapImage;
import si.ralsaren.efos.model.UserWrapper;

/**
 * TrapView CPI (synchronous calls, run from background jobs).
 */
public interface EfosCpiService {
    @GET("/users/{user}")
    UserWrapper getUserCPI(@Path("user") String user);

    @GET("/subjects/{subjectId}/devices")
    ArrayList<Device> getDeviceCPI(@Path("subjectId") String subjectId);

    @GET("/devices/{deviceId}/events")
    ArrayList<Event> getDeviceDetailsCPI(@Path("deviceId") String deviceId);

    @GET("/events/{eventId}/image")
    TrapImage getEventImageCPI(@Path("eventId") String eventId, @Query("fullSize") boolean fullSize);
}

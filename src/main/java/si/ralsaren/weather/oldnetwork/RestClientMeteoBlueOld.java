/*
 * Lazily creates one shared Retrofit service for the older forecast API against a fixed HTTPS
 * endpoint, without any environment or preference lookup.
 */
package si.ralsaren.weather.oldnetwork;

import android.util.Log;

import com.jakewharton.retrofit.Ok3Client;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit.RestAdapter;

import si.ralsaren.farming.DataLabFarming;

public class RestClientMeteoBlueOld {

    private static ApiService oldApiService;

    public static ApiService getApiService() {
        // The service is built on the first call only; every later call returns the same instance.
        if (oldApiService == null) {
            File httpCacheDirectory = new File(DataLabFarming.appContext.getCacheDir(), "responseMeteoBlue");
            Log.d("RestClientMeteoBlue", String.valueOf(DataLabFarming.appContext.getCacheDir()));
            int cacheSize = 10 * 1024 * 1024; // 10 MB
            try {
                new Cache(httpCacheDirectory, cacheSize);
            } catch (Exception e) {
                Log.e("RestClientMeteoBlue", "Could not create http cache", e);
            }
            // This client keeps OkHttp's default settings, since no builder options are applied.
            OkHttpClient repeatOkHttpClient = new OkHttpClient();
            // Each @GET("/") call in the interface resolves against this full dispatch path.
            oldApiService = new RestAdapter.Builder()
                    .setLogLevel(RestAdapter.LogLevel.FULL)
                    .setEndpoint("https://my.meteoblue.com/dataApi/dispatch.pl")
                    .setClient(new Ok3Client(repeatOkHttpClient))
                    .build().create(ApiService.class);
        }
        return oldApiService;
    }
}

/*
 * Lazily builds one shared Retrofit service for the weather backend and picks its base URL on
 * first use from the build environment and user preferences. The chosen URL is written into the
 * static BASE_URL before the adapter is built, and the adapter reads it only at that moment.
 * Requests go through an OkHttp client with 60-second connect, write and read timeouts. When the
 * cache directory can be set up, the client also gets a 10 MB disk cache.
 */
package si.ralsaren.weather.network;

import android.util.Log;

import com.jakewharton.retrofit.Ok3Client;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit.RestAdapter;

import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.misc.constants.EnvironmentConstants;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;

public class RestClientMeteoBlue {
    /**
     * This holds the development default; getApiService may overwrite it, so read it only after
     * that call.
     */
    public static String BASE_URL = "http://203.0.113.10:81/WSPaTicket";
    private static int timeoutSeconds = 60;
    private static ApiService apiService;

    public static ApiService getApiService() {
        // Only the first call picks the URL and builds the client, and later calls return the same
        // instance, so preference changes made afterwards do not change the endpoint.
        if (apiService == null) {

            if (!EnvironmentConstants.IS_DEVELOPMENT) {
                BASE_URL = "https://ws40.weather-service.example/wspaticket";
            }
            // Like RestClient's serverUrl: with isLocalHost set, a non-empty weatherServerUrl
            // replaces the fixed base.
            PreferenceManager preferenceManager = new PreferenceManager(DataLabFarming.appContext);
            String weatherServerUrl = preferenceManager.getStringPrefs("weatherServerUrl");
            if (preferenceManager.getBoolPrefs("isLocalHost") && weatherServerUrl != null && !weatherServerUrl.isEmpty()) {
                BASE_URL = weatherServerUrl;
            }

            File httpCacheDirectory = new File(DataLabFarming.appContext.getCacheDir(), "meteobluecache");
            Log.d("RestClientMeteoBlue", String.valueOf(DataLabFarming.appContext.getCacheDir()));
            Cache cache = null;
            try {
                // If this throws, cache stays null and the client below is built without a disk
                // cache.
                cache = new Cache(httpCacheDirectory, 10 * 1024 * 1024); // 10 MB
            } catch (Exception e) {
                Log.e("OKHttp", "Could not create meteobluecache cache", e);
            }

            OkHttpClient.Builder httpClientBuilder =
                    new OkHttpClient()
                            .newBuilder()
                            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                            .readTimeout(timeoutSeconds, TimeUnit.SECONDS);
            if (cache != null) {
                httpClientBuilder.cache(cache);
                Log.d("RestClientMeteoBlue", "getApiService: cache is real");
            }
            OkHttpClient okHttpclient = httpClientBuilder.build();
            apiService = new RestAdapter.Builder()
                    .setLogLevel(RestAdapter.LogLevel.FULL)
                    .setEndpoint(RestClientMeteoBlue.BASE_URL)
                    .setClient(new Ok3Client(okHttpclient))
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}

/*
 * Builds the single shared ApiService, lazily and only once until clearApiService resets it. It
 * configures Gson with the results-unwrapping factory and a DateTime converter, an OkHttp client
 * with a disk cache and timeouts, and CustomInterceptor for headers. The base URL is fixed at
 * build time from preferences, so server changes need clearApiService before the next
 * getApiService call.
 */
package si.ralsaren.rest;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit.Ok3Client;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.joda.time.DateTime;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;

public class RestClient {

    private final static String BASE_URL = "https://farming.example/WebApi";
    private static ApiService apiService;
    /**
     * Captures DataLabFarming.appContext when the class is first loaded.
     */
    private static PreferenceManager preferenceManager = new PreferenceManager(DataLabFarming.appContext);
    private static final String TAG="RestClient";
    /**
     * The value is used as seconds for each of the connect, write and read timeouts.
     */
    private static int CONNECTION_TIMEOUT = 60;


    /**
     * The next getApiService call rebuilds everything and rereads isLocalHost and serverUrl.
     * Credentials do not need this, because the interceptor reads them per request.
     */
    public static void clearApiService() {
        apiService = null;
    }

    private static RestAdapter generateAdapter(String url, OkHttpClient httpClient, Gson gson) {
        // FULL keeps each answer's body as bytes (TypedByteArray), which ResponseHelper reads again.
        return new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .setEndpoint(url)
                .setClient(new Ok3Client(httpClient))
                .setRequestInterceptor(new CustomInterceptor())
                .setConverter(new GsonConverter(gson))
                .build();

    }

    public static ApiService getApiService() {
        if (apiService == null) {

            // The quoted Z is literal text, so java.util.Date values use the default time zone
            // followed by a fixed Z. DateTime values go through DateTimeConverterRest instead.
            Gson gson = new GsonBuilder().
                    registerTypeAdapterFactory(new ItemTypeAdapter()).
                    registerTypeAdapter(DateTime.class, new DateTimeConverterRest()).
                    setDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'").
                    create();
            File httpCacheDir = new File(DataLabFarming.appContext.getCacheDir(), "restclientcache");
            Log.d(TAG, String.valueOf(DataLabFarming.appContext.getCacheDir()));
            Cache cache = null;
            try {
                // 10 * 1024 * 1024 gives 10,485,760 bytes. If creation fails, the error is logged
                // and the client is built without a cache.
                cache = new Cache(httpCacheDir, 10 * 1024 * 1024);
            } catch (Exception e) {
                Log.e("OKHttp", "Could not create restclientcache cache", e);
            }
            OkHttpClient.Builder okHttpBuilder;
            okHttpBuilder = new OkHttpClient().newBuilder()
                    .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
            if (cache != null) {
                okHttpBuilder.cache(cache);
                Log.d(TAG, "getApiService: cache is real");
            }
            OkHttpClient httpClient = okHttpBuilder.build();
            // The custom server URL is used only when isLocalHost is true and serverUrl is
            // non-empty.
            String baseUrl = preferenceManager.getBoolPrefs("isLocalHost") && preferenceManager.getStringPrefs("serverUrl") != null && !preferenceManager.getStringPrefs("serverUrl").isEmpty() ? preferenceManager.getStringPrefs("serverUrl") : BASE_URL;

            // The adapter ties the base URL, the OkHttp client, CustomInterceptor and the Gson
            // converter together.
            RestAdapter adapter = generateAdapter(baseUrl, httpClient, gson);
            // The proxy returned here is cached in the static field, so later calls reuse it until
            // clearApiService.
            apiService = adapter.create(ApiService.class);


        }
        return apiService;
    }

}

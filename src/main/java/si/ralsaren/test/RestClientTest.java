/*
 * Builds and caches the single ApiServiceTest implementation. On first use it assembles a Gson
 * instance with the custom adapters, an OkHttp client with fixed timeouts and the header
 * interceptors, and a Retrofit instance on the chosen base URL. The instance is reused until
 * clearApiService drops it, and the next getApiServiceTest call then rebuilds it and reads the
 * server URL preferences again.
 */
package si.ralsaren.test;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.joda.time.DateTime;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.rest.ItemTypeAdapter;

public class RestClientTest {
    /**
     * Retrofit requires a base URL ending in a slash, and the relative paths in ApiServiceTest
     * resolve under FaWebApi/ only because of it.
     */
    private static final String baseUrl = "https://ws.vendor.example/FaWebApi/";
    private static int timeoutSeconds = 55;
    private static ApiServiceTest apiServiceTest;
    /**
     * This is initialized when the class loads, so DataLabFarming.appContext must already be set
     * by then.
     */
    private static PreferenceManager preferenceManager = new PreferenceManager(DataLabFarming.appContext);

    private static Retrofit createRetrofit(String baseUrl, OkHttpClient okClient, Gson gSon) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okClient)
                .addConverterFactory(GsonConverterFactory.create(gSon));
        return builder.build();
    }

    /**
     * After this, the next getApiServiceTest call builds a fresh client and picks up the current
     * serverUrl and isLocalHost preferences.
     */
    public static void clearApiService() {
        apiServiceTest = null;
    }

    public static ApiServiceTest getApiServiceTest() {

        if (apiServiceTest == null) {
            // The date format applies to java.util.Date fields only, since DateTime has its own
            // adapter. The quoted Z is matched as a literal letter, so no zone offset is parsed.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new ItemTypeAdapter())
                    .registerTypeAdapter(DateTime.class, new DateTimeAdapter())
                    .setDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'").create();

            File cacheDirectory = new File(DataLabFarming.appContext.getCacheDir(), "responses");
            Log.d("RestClient", String.valueOf(DataLabFarming.appContext.getCacheDir()));

            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            // The connect, write and read phases each get their own 55-second limit.
            OkHttpClient.Builder okBuilder = new OkHttpClient()
                    .newBuilder()
                    .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .readTimeout(timeoutSeconds, TimeUnit.SECONDS);
            // Application interceptors run in the order they are added, so CustomInterceptorTest
            // handles the request before CustomBodyInterceptorTest.
            okBuilder.interceptors().add(new CustomInterceptorTest());

            okBuilder.addInterceptor(new CustomBodyInterceptorTest());
            OkHttpClient okClient = okBuilder.build();

            // The stored serverUrl is used only when isLocalHost is true and the URL is non-null
            // and non-empty. Otherwise the default baseUrl applies, so isLocalHost true with an
            // empty serverUrl still uses baseUrl.
            apiServiceTest = createRetrofit(preferenceManager.getBoolPrefs("isLocalHost")

                    && preferenceManager.getStringPrefs("serverUrl") != null && !preferenceManager
                    .getStringPrefs("serverUrl").isEmpty() ? preferenceManager.getStringPrefs("serverUrl") : baseUrl, okClient, gson).create(ApiServiceTest.class);

        }
        return apiServiceTest;
    }
}

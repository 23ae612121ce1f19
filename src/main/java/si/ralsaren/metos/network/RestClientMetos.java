package si.ralsaren.metos.network;

import android.util.Log;

import com.jakewharton.retrofit.Ok3Client;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit.RestAdapter;

import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;

/**
 * This class represents our rest client
 *
 */
public class RestClientMetos {
    /**
     * Built lazily on first use and then shared by every caller; the check below is not
     * synchronized.
     */
    private static ApiService apiService;

    public static ApiService getApiService() {

        if (apiService == null) {
            // This cache file is never attached to the client, so responses are not cached on
            // disk.
            File cacheFile = new File(DataLabFarming.appContext.getCacheDir(), "responseMetos");
            Log.d("RestClientMetos", String.valueOf(DataLabFarming.appContext.getCacheDir()));

            // Number of minutes for the timeout of all individual requests
            final int TIMEOUT_MINUTES = 2;

            // Two minutes each for connect, write and read, so one stalled request can wait up to
            // about six minutes in total.
            OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
            okHttpClient.connectTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES);
            okHttpClient.writeTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES);
            okHttpClient.readTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES);

            // FULL reads each body into a TypedByteArray, which MetosDetailsActivity reads back raw;
            // the log itself is discarded, which keeps the credential query parameters out of it.
            RestAdapter restAdapter = new RestAdapter.Builder()
                    .setLogLevel(RestAdapter.LogLevel.FULL)
                    .setLog(RestAdapter.Log.NONE)
                    .setEndpoint(getEndpoint())
                    .setClient(new Ok3Client(okHttpClient.build()))
                    .build();
            apiService = restAdapter.create(ApiService.class);
        }
        return apiService;
    }

    /**
     * FieldClimate address; pref metosServerUrl (like RestClient's serverUrl) points it elsewhere.
     */
    private static String getEndpoint() {
        String url = new PreferenceManager(DataLabFarming.appContext).getStringPrefs("metosServerUrl");
        return url != null && !url.isEmpty() ? url : "https://www.fieldclimate.com/api";
    }
}

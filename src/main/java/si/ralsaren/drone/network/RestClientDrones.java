/*
 * Keeps one static ApiService for the drone endpoints. While that field is null, each call builds
 * a Gson with ItemTypeAdapter and a date pattern, a cache directory path and an HTTP client, then
 * returns the field.
 */
package si.ralsaren.drone.network;

import android.util.Log;

import com.google.gson.GsonBuilder;

import java.io.File;

import okhttp3.OkHttpClient;

import si.ralsaren.farming.DataLabFarming;

public class RestClientDrones {


    private static ApiService apiService;

    public static ApiService getApiService() {

        if (apiService == null) {

            // The pattern expects timestamps with milliseconds and a literal Z suffix.
            new GsonBuilder()
                    .registerTypeAdapterFactory(new ItemTypeAdapter())
                    .setDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'")
                    .create();

            new File(DataLabFarming.appContext.getCacheDir(), "responsesDrone");
            // Logs the cache directory under which responsesDrone is placed.
            Log.d("RestClientDrones", DataLabFarming.appContext.getCacheDir()+"");

            new OkHttpClient();
        }

        return apiService;
    }


}

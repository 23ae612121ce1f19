package si.ralsaren.freedom_grow.network;

import android.util.Base64;

import com.google.gson.GsonBuilder;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;
import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;

/**
 * Client of the Freedom Grow sensor service: form POSTs with an "operation" field, answers wrapped
 * in "d" (ItemTypeFreedomAdapter), Basic auth from prefs pluginUsername/pluginPassword.
 * Pref freedomGrowServerUrl (like RestClient's serverUrl) sets its address.
 */
public class RestClientFreedomGrow {
    private static ApiService apiService;

    public static ApiService getApiService() {
        if (apiService == null) {
            final PreferenceManager preferenceManager = new PreferenceManager(DataLabFarming.appContext);
            String url = preferenceManager.getStringPrefs("freedomGrowServerUrl");
            apiService = new RestAdapter.Builder()
                    .setEndpoint(url != null && !url.isEmpty() ? url : "https://freedom-grow.example")
                    .setConverter(new GsonConverter(new GsonBuilder().registerTypeAdapterFactory(new ItemTypeFreedomAdapter()).create()))
                    .setRequestInterceptor(new RequestInterceptor() {
                        @Override
                        public void intercept(RequestFacade request) {
                            String credentials = preferenceManager.getStringPrefs("pluginUsername") + ":" + preferenceManager.getStringPrefs("pluginPassword");
                            request.addHeader("Authorization", "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                        }
                    })
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}

package si.ralsaren.efos.network;

import android.content.Context;

import retrofit.RestAdapter;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;

/**
 * Client of the TrapView OAuth server; pref efosOAuthUrl (like RestClient's serverUrl) sets its address.
 */
public class RestClientOAuth {
    private static OAuthService apiService;

    public static OAuthService getApiService(Context context) {
        if (apiService == null) {
            apiService = new RestAdapter.Builder()
                    .setEndpoint(getEndpoint(context, "efosOAuthUrl", "https://trapview.example/oauth"))
                    .build()
                    .create(OAuthService.class);
        }
        return apiService;
    }

    static String getEndpoint(Context context, String pref, String defaultUrl) {
        String url = new PreferenceManager(context).getStringPrefs(pref);
        return url != null && !url.isEmpty() ? url : defaultUrl;
    }
}

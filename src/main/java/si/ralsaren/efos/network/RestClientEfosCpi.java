package si.ralsaren.efos.network;

import android.content.Context;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;

/**
 * Client of the TrapView CPI; sends the stored OAuth token (pref TOKENOAUTH) as Authorization.
 * Pref efosCpiUrl sets its address.
 */
public class RestClientEfosCpi {
    private static EfosCpiService apiService;

    public static EfosCpiService getApiService(Context context) {
        if (apiService == null) {
            apiService = new RestAdapter.Builder()
                    .setEndpoint(RestClientOAuth.getEndpoint(context, "efosCpiUrl", "https://trapview.example/cpi"))
                    .setRequestInterceptor(tokenInterceptor(context.getApplicationContext()))
                    .build()
                    .create(EfosCpiService.class);
        }
        return apiService;
    }

    static RequestInterceptor tokenInterceptor(final Context context) {
        return new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade request) {
                request.addHeader("Authorization", new PreferenceManager(context).getStringPrefs("TOKENOAUTH"));
            }
        };
    }
}

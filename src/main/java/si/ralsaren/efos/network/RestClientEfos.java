package si.ralsaren.efos.network;

import android.content.Context;

import retrofit.RestAdapter;

/**
 * Client of the TrapView classic API (asynchronous); sends the stored OAuth token as Authorization.
 * Pref efosUrl sets its address.
 */
public class RestClientEfos {
    private static EfosService apiService;

    public static EfosService getApiService(Context context) {
        if (apiService == null) {
            apiService = new RestAdapter.Builder()
                    .setEndpoint(RestClientOAuth.getEndpoint(context, "efosUrl", "https://trapview.example/api"))
                    .setRequestInterceptor(RestClientEfosCpi.tokenInterceptor(context.getApplicationContext()))
                    .build()
                    .create(EfosService.class);
        }
        return apiService;
    }
}

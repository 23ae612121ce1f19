/*
 * Adds basic-auth credentials, JSON content headers and a dbid header to every request that
 * RestClient's adapter sends. It reads the stored preferences anew on each call, so a changed
 * login or database takes effect without rebuilding the service.
 */
package si.ralsaren.rest;

import android.util.Base64;

import retrofit.RequestInterceptor;

import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;

public class CustomInterceptor implements RequestInterceptor {
    /**
     * These fields are overwritten on each intercept call and hold only the values of the last
     * request.
     */
    String userName;
    String password;
    String credentials;


    @Override
    public void intercept(RequestInterceptor.RequestFacade request) {
        // A fresh PreferenceManager is built per request, which is why updated credentials apply
        // to the very next call.
        PreferenceManager preferenceManager = new PreferenceManager(DataLabFarming.appContext);
        userName = preferenceManager.getStringPrefs("userName");
        password = preferenceManager.getStringPrefs("password");
        // String concatenation turns a missing preference into the text "null" inside the
        // credentials.
        credentials = userName + ":" + password;

        // NO_WRAP keeps the standard alphabet and adds no line breaks, and trim removes any
        // surrounding whitespace; for example, "a:b" encodes to "YTpi".
        String basic = "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP).trim();
        request.addHeader("Authorization", basic);
        request.addHeader("Content-Type", "application/json;charset=utf-8");
        request.addHeader("Accept", "application/json");
        // When no database is saved, the header carries "0" so that it is always present.
        if (preferenceManager.getSavedDatabase() != null) {
            request.addHeader("dbid", preferenceManager.getSavedDatabase().getDbId());
        }else request.addHeader("dbid","0");

    }
}

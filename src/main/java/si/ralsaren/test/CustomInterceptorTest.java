/*
 * Adds authentication and JSON content headers to every outgoing OkHttp request. It reads the
 * stored user name, password and saved database on each call, so changed preferences apply to the
 * next request without rebuilding the client.
 */
package si.ralsaren.test;

import android.util.Base64;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;

public class CustomInterceptorTest implements Interceptor {
    String userName;
    String password;
    String userCredentials;

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request originalRequest = chain.request();
        // A new PreferenceManager is built on every request, which needs DataLabFarming.appContext
        // to be set before the first call.
        PreferenceManager preferenceManager = new PreferenceManager(DataLabFarming.appContext);
        userName = preferenceManager.getStringPrefs("userName");
        password = preferenceManager.getStringPrefs("password");
        // If either preference is null, string concatenation writes it as the text null, so both
        // missing gives null:null.
        userCredentials = userName + ":" + password;

        // NO_WRAP keeps the Base64 text on one line, because a line break inside a header value
        // would make the header invalid.
        Request.Builder builder = originalRequest.newBuilder()
                .addHeader("Authorization",
                        "Basic " + Base64.encodeToString(userCredentials.getBytes(), Base64.NO_WRAP).trim())
                .addHeader("Content-Type", "application/json;charset=utf-8")
                .addHeader("Accept", "application/json");

        // The dbid header is added only when a saved database exists, and is left out otherwise.
        if(preferenceManager.getSavedDatabase()!=null)
            builder.addHeader("dbid", preferenceManager.getSavedDatabase().getDbId());

        Request request = builder.build();
        return chain.proceed(request);
    }
}

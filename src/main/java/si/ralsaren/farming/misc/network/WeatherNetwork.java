/*
 * Sends asynchronous weather API GET and POST requests through one shared AsyncHttpClient, turning
 * each relative path into a full URL at call time; results reach the caller only through the
 * TextHttpResponseHandler passed in.
 */
package si.ralsaren.farming.misc.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;

public class WeatherNetwork {

    /**
     * One static client serves every request made through this class.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();

    public static void get(String url, RequestParams params,TextHttpResponseHandler responseHandler) {

        client.get(getAbsoluteUrl(url), params, responseHandler);

    }

    public static void get(String url, TextHttpResponseHandler responseHandler) {

        client.get(getAbsoluteUrl(url), responseHandler);

    }

    public static void post(String url, RequestParams params,
                            TextHttpResponseHandler responseHandler) {
        client.post(getAbsoluteUrl(url), params, responseHandler);
    }

    public static void post(String url, TextHttpResponseHandler responseHandler) {
        client.post(getAbsoluteUrl(url), responseHandler);
    }

    private static String getAbsoluteUrl(String relativeUrl) {
        // Every url is relative to this OpenWeatherMap 2.5 base, e.g. "weather" becomes
        // ".../data/2.5/weather". Requests go over plain HTTP.
        // Like RestClient's serverUrl: with isLocalHost set, a non-empty openWeatherServerUrl
        // replaces this base.
        PreferenceManager preferenceManager = new PreferenceManager(DataLabFarming.appContext);
        // Preferences are read on every call through DataLabFarming.appContext, so a changed
        // server setting applies to the next request, and appContext must be set before the first
        // one.
        String serverUrl = preferenceManager.getStringPrefs("openWeatherServerUrl");
        if (preferenceManager.getBoolPrefs("isLocalHost") && serverUrl != null && !serverUrl.isEmpty()) {
            return serverUrl + relativeUrl;
        }
        return "http://api.openweathermap.org/data/2.5/"+relativeUrl;
    }
}

/*
 * Sends Mirror API requests through one static AsyncHttpClient, building each URL by joining a
 * base from preferences with a relative path. get and post pass their parameters straight through.
 * getTimeLine and postOnTimeline first add JSON content-type and bearer authorization headers, and
 * because those headers are set on the shared client they also go with any later request made
 * through this class.
 */
package si.ralsaren.farming.glass.network;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;

public class MirrorApiNetwork {

	private static AsyncHttpClient client = new AsyncHttpClient();
	

    private static String getAbsoluteUrl(String relativeUrl) {
        // Pref mirrorApiUrl (like RestClient's serverUrl) points the client at another server.
        String base = new PreferenceManager(DataLabFarming.appContext).getStringPrefs("mirrorApiUrl");
        // An empty pref falls back to the built-in Mirror base. The two parts are joined with no
        // separator, so a custom base needs a trailing slash for "timeline" to land on the right
        // path.
        return (base.isEmpty() ? "https://www.googleapis.com/mirror/v1/" : base) + relativeUrl;
    }

    public static void get(String url, RequestParams params, TextHttpResponseHandler responseHandler) {
        client.get(getAbsoluteUrl(url), params, responseHandler);
    }
    
    public static void getTimeLine(Context context, String accessToken, TextHttpResponseHandler responseHandler) {
    	client.addHeader("Content-Type", "application/json");       
		client.addHeader("Authorization", String.format("Bearer %s", accessToken));		
        // The query asks the server for at most 20 timeline items.
        client.get(context, getAbsoluteUrl("timeline/?maxResults=20"), responseHandler);
    }

    public static void post(String url, RequestParams params, TextHttpResponseHandler responseHandler) {
        client.post(getAbsoluteUrl(url), params, responseHandler);
    }
    
    public static void postOnTimeline(Context context, String accessToken, JSONObject params, TextHttpResponseHandler responseHandler) {
    	JSONObject notification;
    	
    	try {
			notification = new JSONObject();
			notification.put("level", "DEFAULT");
			
			// The caller's JSONObject gains this notification entry in place, before it is
			// serialized as the request body.
			params.put("notification", notification);
			
			client.addHeader("Content-Type", "application/json");       
			client.addHeader("Authorization", String.format("Bearer %s", accessToken));			
			StringEntity entity = new StringEntity(params.toString());
			
			Log.d("MIROR api",params.toString());
	        client.post(context, getAbsoluteUrl("timeline"),  entity, "application/json", responseHandler);
		} catch (UnsupportedEncodingException e) {
			
			// If building the JSON or the body fails, only a stack trace is printed, no request is
			// sent and responseHandler is never called.
			e.printStackTrace();
		} catch (JSONException e) {
			
			e.printStackTrace();
		}		
    }
}

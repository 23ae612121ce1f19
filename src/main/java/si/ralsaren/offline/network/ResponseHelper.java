/*
 * Reads a Retrofit response body once as text and as a JSON object, then reports whether it
 * succeeded, its error text and its sync time, and can store that time as the lastRowVersion sync
 * preference.
 */
package si.ralsaren.offline.network;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;

public class ResponseHelper {
    private String responseBody;
    private JsonObject jsonBody;

    public ResponseHelper(Response response) {

        // A null response leaves both fields null, and a body that is not a JSON object leaves
        // jsonBody null, so the getters fall back to false or empty text. The body must be a
        // TypedByteArray or the cast throws.
        if (response != null) {
            responseBody = new String(((TypedByteArray) response.getBody()).getBytes());
            try {
                jsonBody = new JsonParser().parse(responseBody).getAsJsonObject();
            } catch (Exception ex) {

            }
        }


    }

    public boolean isSuccess() {
        if (jsonBody != null && jsonBody.has("success")) {
            // getAsString accepts both the boolean true and the string "true".
            String success = jsonBody.get("success").getAsString();
            if (success != null) {
                return success.equals("true");
            }
        }
        return false;
    }


    public void setLastRowVersion() {
        // Without a syncDateTime member the stored preference becomes empty text.
        String lastRowVersion = jsonBody != null && jsonBody.has("syncDateTime") ? jsonBody.get("syncDateTime").getAsString() : "";
        PreferenceManager pref = new PreferenceManager(DataLabFarming.appContext);
        pref.setSyncPrefs("lastRowVersion", lastRowVersion);
    }

    public String getJsonResponse() {
        return responseBody;
    }

    public String getSyncTime() {
        return jsonBody != null && jsonBody.has("syncDateTime") ? jsonBody.get("syncDateTime").getAsString() : "";
    }


    public String getErrorMessage() {
        return jsonBody != null && jsonBody.has("error") ? jsonBody.get("error").getAsString() : "";
    }
}

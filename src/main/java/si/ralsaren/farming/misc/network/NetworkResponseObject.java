/*
 * Parses a server reply string into fields, then acts on it at once. A reply whose error contains
 * NO_SESSION shows a blocking dialog that sends the user to LoginActivity; any other reply with
 * success true that carries a guid stores it under the uid preference. Callers then read the
 * parsed fields through getters or turn data or licens into lists with Gson. Text that is not a
 * JSON object is only logged, leaving every field at its default.
 */
package si.ralsaren.farming.misc.network;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.login.LoginActivity;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;

public class NetworkResponseObject {

    private Context context;
    private JsonObject json;

    private String error;
    private String data;
    private boolean success;
    private String licenses;
    private int anBuildNo;
    private int minMobileVersionCode;
    private int maxMobileVersionCode;
    private String acLocalisation;

    public NetworkResponseObject() {
    }

    /**
     * context is used later by the dialog and the preference writes, and showSessionDialog casts
     * it to Activity, so it must be one whenever a session error can arrive.
     */
    public NetworkResponseObject(Context context,String response) {
        this.context = context;
        try {
            json = new JsonParser().parse(response).getAsJsonObject();

            if (json.has("data")) {
                // data and licens are kept as JSON text via toString, so a string value keeps its
                // quotes, while error and acLocalization are read as plain strings.
                data = json.get("data").toString();
            }
            if (json.has("success")) {
                // Accepts both a JSON boolean and a string; parseBoolean gives true only for
                // "true" in any letter case.
                success = Boolean.parseBoolean(json.get("success").getAsString());
            }
            if (json.has("error")) {
                error = json.get("error").getAsString();
            }
            if(json.has("licens")){
                licenses=json.get("licens").toString();
            }
            if (json.has("anBuildNo")){
                anBuildNo=json.get("anBuildNo").getAsInt();
            }
            if (json.has("minMobileVersionCode")){
                minMobileVersionCode=json.get("minMobileVersionCode").getAsInt();
            }
            if (json.has("acLocalization")){
                acLocalisation=json.get("acLocalization").getAsString();
            }
            if (json.has("maxMobileVersionCode")){
                maxMobileVersionCode=json.get("maxMobileVersionCode").getAsInt();
            }
            // A reply with no "error" key leaves error null, which checkForSession treats as a
            // live session.
            if (!checkForSession()) {
                showSessionDialog();
            } else {
                checkForGuid();
            }
        } catch (Exception e) {
            //this is the case when we receive plain test from network, not JSON
            if (e.getLocalizedMessage() != null) {
                Log.d("NetworkResponseObject", e.getLocalizedMessage());
            }
        }
    }

    // Returns the raw content after the last "data":[ with "]}" removed, or the fallback when nothing is split off.
    public static String getDataAsString(String data, String fallback) {
        // The separator is a regex with the bracket escaped. Example: the text {"data":[1,2]}
        // splits into "{" and "1,2]}", giving "1,2"; text without the marker comes back whole with
        // every "]}" removed.
        String separator = "\"data\":\\[";
        String[] parts = data.split(separator);
        String result = fallback;
        if (parts.length > 0) {
            String last = parts[parts.length - 1];
            result = last.replace("]}", "");
        }
        return result;
    }

    /**
     * Runs inside the constructor's try, so an exception here, such as from a reply without a
     * success key, is logged like a parse failure and no guid is stored. Quotes are stripped from
     * the guid before it is saved.
     */
    public void checkForGuid(){
        if(json.get("success").getAsString().equalsIgnoreCase("true")){
            if(json.has("guid")){
                String guid = json.get("guid").getAsString().replace("\"","");
                PreferenceManager prefManager = new PreferenceManager(context);
                prefManager.setStringPrefs("uid",guid);
            }
        }
    }

    public boolean checkForSession() {
        // A null error means no session problem was reported.
        if (error != null && error.contains("NO_SESSION")) {
            return false;
        } else {
            return true;
        }
    }

    /*
     * Getters and setters
     */
    public String getAcLocalisation() {
        return acLocalisation;
    }

    public int getAnBuildNo() {
        return anBuildNo;
    }

    /**
     * Deserialises the stored data JSON text with Gson into whatever list type the caller passes.
     */
    public <T> ArrayList<T> getArrayList(Type type) {
        return new Gson().fromJson(getData(), type);
    }

    public String getData() {
        return data;
    }

    public String getError() {
        return error;
    }

    /**
     * Prefers the licens text when it is present and non-empty, otherwise falls back to data.
     */
    public <T> ArrayList<T> getLicenses(Type type) {
        String dataObj = licenses != null && !licenses.isEmpty() ? licenses : getData();
        return new Gson().fromJson(dataObj, type);
    }

    public int getMaxMobileVersionCode() {
        return maxMobileVersionCode;
    }

    public int getMinMobileVersionCode() {
        return minMobileVersionCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setAcLocalisation(String acLocalisation) {
        this.acLocalisation = acLocalisation;
    }

    public void setAnBuildNo(int anBuildNo) {
        this.anBuildNo = anBuildNo;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setError(String error) {
        this.error = error;
    }

    /*
     * Session Handling
     */
    public void showSessionDialog() {
        // Cancelable is off, so the dialog closes only through OK, which opens LoginActivity and
        // finishes the current activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setMessage(R.string.dialog_message_no_session)
                .setTitle(R.string.dialog_title_no_session)
                .setCancelable(false);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                ((Activity) context).finish();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();

    }
}

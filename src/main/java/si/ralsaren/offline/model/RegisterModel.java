/*
 * Builds a device registration record, keeps it in preferences and sends it to the server.
 * generateRegisterModel reuses the stored record or creates one with device, install and app ids.
 * It then refreshes the username, the oldest sync time and the last row version, saves the record
 * and posts it asynchronously. Every step uses the one preference manager built from the
 * application context at construction.
 */
package si.ralsaren.offline.model;

import android.annotation.SuppressLint;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.offline.network.ResponseHelper;
import si.ralsaren.rest.RestClient;

public class RegisterModel  {

    private String acDeviceId;
    private String acInstallId;
    private String acUsername;
    private String acAppId;
    private String adLastDateTimeSync;
    private long abLastRowVersionSync;
    /**
     * Marked transient, so Java serialization leaves the manager out of the record.
     */
    private transient PreferenceManager preferenceManager = new PreferenceManager(DataLabFarming.appContext);
    

    /**
     * Reads every stored sync value and returns the smallest by string order; with no sync names
     * stored, Collections.min throws NoSuchElementException.
     */
    private String getOldestSyncTime() {
        ArrayList<String> allSyncObjects = preferenceManager.getAllSyncNames();

        ArrayList<String> allTimes = new ArrayList<>();
        for (String snycPref : allSyncObjects) {
            allTimes.add(preferenceManager.getStringPrefs(snycPref));
        }
        return Collections.min(allTimes);
    }


    /**
     * The request is asynchronous: success only builds a ResponseHelper and calls isSuccess, and
     * failure does nothing, so the caller gets no result back.
     */
    private void postRegister(RegisterModel registerObj) {
        RestClient.getApiService().sendOnlineRegister(registerObj, new Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonResult, Response response) {
                ResponseHelper respo = new ResponseHelper(response);
                respo.isSuccess();
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    @SuppressLint("HardwareIds")
    public void generateRegisterModel(){
        // Reusing the stored record keeps the device and install ids the same across calls; only a
        // run with no stored record makes new ones.
        RegisterModel registerObj = getRegisterModelFromPrefs();
        if(registerObj ==null){
            registerObj = new RegisterModel();
            registerObj.setAcDeviceId(Settings.Secure.getString(DataLabFarming.appContext.getContentResolver(),Settings.Secure.ANDROID_ID));
            registerObj.setAcInstallId(UUID.randomUUID().toString());
            registerObj.setAcAppId("FM");
        }

        registerObj.setAcUsername(preferenceManager.getStringPrefs("userName"));
        registerObj.setAdLastDateTimeSync(getOldestSyncTime());
        // An empty stored row version leaves the field unchanged, which is 0 for a new record; a
        // non-numeric value makes parseLong throw.
        if(!preferenceManager.getStringPrefs("lastRowVersion").isEmpty()){
            registerObj.setAbLastRowVersionSync(Long.parseLong(preferenceManager.getStringPrefs("lastRowVersion")));
        }
        // Saved before posting, so the stored record is updated even when the request fails.
        saveRegisterModelToPrefs(registerObj);
        postRegister(registerObj);
    }

    public RegisterModel getRegisterModelFromPrefs() {
        return preferenceManager.getRegisterModelPrefsJSON("registerModelObject");
    }

    public void saveRegisterModelToPrefs(RegisterModel registerModel) {
        preferenceManager.setRegisterModelPrefsJSON("registerModelObject",registerModel);
    }

    public void setAbLastRowVersionSync(long abLastRowVersionSync) {
        this.abLastRowVersionSync = abLastRowVersionSync;
    }

    public void setAcAppId(String acAppId) {
        this.acAppId = acAppId;
    }

    public void setAcDeviceId(String acDeviceId) {
        this.acDeviceId = acDeviceId;
    }

    public void setAcInstallId(String acInstallId) {
        this.acInstallId = acInstallId;
    }

    public void setAcUsername(String acUsername) {
        this.acUsername = acUsername;
    }

    public void setAdLastDateTimeSync(String adLastDateTimeSync) {
        this.adLastDateTimeSync = adLastDateTimeSync;
    }
}

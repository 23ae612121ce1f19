/*
 * Adds the saved uid as a query parameter and the saved cookie as a Cookie header to each outgoing
 * request, skipping either when its preference is empty.
 */
package si.ralsaren.offline.network;

import retrofit.RequestInterceptor;

import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;

public class CustomInterceptor implements RequestInterceptor{

    @Override
    public void intercept(RequestInterceptor.RequestFacade request) {
        PreferenceManager pref = new PreferenceManager(DataLabFarming.appContext);
        // The uid is the guid that ItemTypeAdapter stores from responses.
        if(!pref.getStringPrefs("uid").equals("")){
            request.addQueryParam("uid", pref.getStringPrefs("uid"));
        }
        if(!pref.getStringPrefs("cookie").isEmpty()){
            request.addHeader("Cookie",pref.getStringPrefs("cookie"));
        }
    }
}

/*
 * Adds the stored uid preference as a query parameter to each outgoing request, but only when that
 * preference is not empty.
 */
package si.ralsaren.drone.network;

import retrofit.RequestInterceptor;

import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;

public class CustomInterceptor implements RequestInterceptor {


    @Override
    public void intercept(RequestFacade request) {
        // A new PreferenceManager is created for each request, so a uid that ItemTypeAdapter saved
        // is used on the next call.
        PreferenceManager preferenceManager = new PreferenceManager(DataLabFarming.appContext);
        if(!preferenceManager.getStringPrefs("uid").equalsIgnoreCase("")){
            request.addQueryParam("uid", preferenceManager.getStringPrefs("uid"));
        }
    }

}

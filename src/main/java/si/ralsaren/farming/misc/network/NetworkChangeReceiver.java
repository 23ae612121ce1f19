/*
 * On each connectivity broadcast, opens OfflineRequestManagerActivity to send stored offline
 * requests, but only when the device is online, at least one OfflineRequest is stored and the
 * offlineAlreadySent preference is false.
 */
package si.ralsaren.farming.misc.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.farming.misc.utils.ConnectionUtil;
import si.ralsaren.farming.request_manager.OfflineRequestManagerActivity;
import si.ralsaren.offline.model.request.OfflineRequest;

public class NetworkChangeReceiver extends BroadcastReceiver {

    protected ConnectionUtil connectionUtil;

    @Override
    public void onReceive(final Context context, final Intent intent){
        // Rebuilt on every broadcast from the receiving context.
        connectionUtil= new ConnectionUtil(context);
        PreferenceManager prefManager=new PreferenceManager(context);

        if(connectionUtil.isOnline()){

            boolean offlineAlreadySent=prefManager.getBoolPrefs("offlineAlreadySent");

            if(OfflineRequest.getAll().size()>0&&!offlineAlreadySent){
                Intent intentActivity = new Intent(context,OfflineRequestManagerActivity.class);
                intentActivity.putExtra("synchronization_connection",true);
                // Needed because the activity is started from a receiver's context rather than
                // from an activity.
                intentActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentActivity);
            }

        }

    }
}

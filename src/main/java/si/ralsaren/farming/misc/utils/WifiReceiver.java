package si.ralsaren.farming.misc.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WifiReceiver extends BroadcastReceiver {

    /**
     * Check everytime when wifi state changes if network is online
     *
     * @param context Context to bind the receiver.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The result is thrown away. Any effect comes only from what ConnectionUtil.isOnline does
        // itself.
        new ConnectionUtil(context).isOnline();
    }
}

/*
 * Receives broadcasts and only writes a debug log line. No service is started or stopped here.
 */
package si.ralsaren.farming.tracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class TrackingReceiver extends BroadcastReceiver {

    private final String tag = "TrackingReceiver";

    public TrackingReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(tag, "onReceive is called - START/STOP service");
    }

}

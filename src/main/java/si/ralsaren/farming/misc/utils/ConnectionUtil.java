/*
 * Answers whether a network is available by querying, on every isOnline call, the connectivity
 * service of the context given to the constructor.
 */
package si.ralsaren.farming.misc.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Class checks if connection to the Internet is available.
 */

public class ConnectionUtil {

    private Context context;

    public ConnectionUtil(Context context){
        this.context = context;
    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network gives false; a network that is still connecting already counts as
        // online.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}

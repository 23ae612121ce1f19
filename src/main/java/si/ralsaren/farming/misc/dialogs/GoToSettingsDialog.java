/*
 * A plain helper, not a fragment, that shows an AlertDialog inviting the user to open a system
 * settings screen for location or NFC. The stored context must be an Activity, because the buttons
 * cast it to start the settings screen and, for NFC, to finish it on cancel.
 */
package si.ralsaren.farming.misc.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.crashlytics.android.Crashlytics;

import si.ralsaren.farming.R;

public class GoToSettingsDialog {

    private Context context;

    public GoToSettingsDialog(Context context) {
        this.context = context;
        Crashlytics.setString("screen", getClass().getSimpleName());
    }

    /**
     * Opens location source settings; cancelling keeps the activity open. Any exception while
     * building or showing the dialog is swallowed.
     */
    public void showGPSSettings() {
        try {
            showSettingsDialog(context.getString(R.string.dialog_GPS_title),
                    context.getString(R.string.dialog_GPS_message),
                    Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                    false);
        } catch (Exception ex) {
        }
    }

    /**
     * Opens wireless settings; cancelling here also finishes the calling activity.
     */
    public void showNFCSettings() {

        showSettingsDialog(context.getString(R.string.dialog_NFC_title),
                context.getString(R.string.dialog_NFC_message),
                Settings.ACTION_WIRELESS_SETTINGS,
                true);
    }

    private void showSettingsDialog(String title, String message, final String action, final boolean finishActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);


        builder.setPositiveButton(context.getString(R.string.settings), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The result of the settings screen returns to the activity's onActivityResult
                // under request code 2200.
                Intent intent = new Intent(action);
                ((Activity) context).startActivityForResult(intent, 2200);
            }
        });

        builder.setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // Used by the NFC prompt to close the host activity when the user declines to
                // change settings.
                if (finishActivity) {
                    ((Activity) context).finish();
                }
            }
        });
        builder.show();
    }

}

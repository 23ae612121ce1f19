/*
 * Handles incoming Google Cloud Messaging intents on the IntentService worker thread and turns
 * them into status-bar notifications. onHandleIntent reads the message type. Send errors and
 * deleted-message notices get a plain text notification, while ordinary messages branch on the
 * "type" extra to one of two builders. Both builders post under the same id, so each new
 * notification replaces the one before.
 */
package si.ralsaren.farming.test.gcm;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import si.ralsaren.farming.R;
import si.ralsaren.farming.test.support.SupportWaitingActivity;

public class GcmIntentService extends IntentService {

    /**
     * Shared by both notification methods, so the latest notification always overwrites the
     * previous one.
     */
    public static final int NOTIFICATION_ID = 1;
    private NotificationManager notificationManager;

    public GcmIntentService() {
        // The name passed to IntentService is used for its worker thread.
        super("GcmIntentService");
    }

    @SuppressWarnings("deprecation")
    private void showMessageNotification(Bundle extras) {
        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // Tapping this notification opens SupportWaitingActivity. The title and big text come from
        // the "title" and "message" extras.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, SupportWaitingActivity.class), 0);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(extras.getString("title"))
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(extras.getString("message")));
        mBuilder.setContentIntent(contentIntent);
        notificationManager.notify(NOTIFICATION_ID, mBuilder.build());
    }
    @SuppressWarnings("deprecation")
    private void showTextNotification(String message) {
        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // Tapping this notification opens TestGcmActivity, and the message is set as both the
        // collapsed and the expanded text.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, TestGcmActivity.class), 0);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle("Test response if you see that delete from your head")
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(message))
                .setContentText(message);
        mBuilder.setContentIntent(contentIntent);
        notificationManager.notify(NOTIFICATION_ID, mBuilder.build());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        String messageType = gcm.getMessageType(intent);

        if (extras != null && !extras.isEmpty()) {  // has effect of unparcelling Bundle
            if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
                showTextNotification("Send error: " + extras.toString());
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
                showTextNotification("Deleted messages on server: " + extras.toString());
                // If it's a regular GCM message, do some work.
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
                // Post notification of received message.
                Log.i("GCM service", "Completed work @ " + SystemClock.elapsedRealtime());
                // The "type" extra selects the presentation: "0" dumps all extras as text and "1"
                // uses the title and message extras. "2" and any other value post nothing but are
                // still logged.
                String type = extras.getString("type");
                if(type != null) {
                    if (type.equalsIgnoreCase("0")) {
                        showTextNotification("Received: " + extras.toString());
                    } else if (type.equalsIgnoreCase("1")) {
                        showMessageNotification(extras);
                    } else if (type.equalsIgnoreCase("2")) {
                    }
                    Log.i("GCM service", "Received: " + extras.getString("type"));
                }
            }
            // Passes the intent back through GcmBroadcastReceiver once handling is done; this runs
            // only when extras were present.
            GcmBroadcastReceiver.completeWakefulIntent(intent);
        }
    }
}

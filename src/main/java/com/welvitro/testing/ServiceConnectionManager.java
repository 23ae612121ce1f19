/*
 * Keeps this app bound to the agent service across activity changes. On the first resume it
 * creates the daemon executor thread, the ReplyHandler and the reply Messenger, binds, and records
 * the activity's hashCode as the session id. Later resumes while bound only update the session and
 * resend the resumed command. A pause clears the session id, which stops command sends until the
 * next resume. Outgoing data is forwarded to ServiceConnectionHandler.
 */
package com.welvitro.testing;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Messenger;

import java.nio.charset.Charset;

public class ServiceConnectionManager implements ControllerConnection {
    public static final int CMD_ACTIVITY_RESUMED = 14;
    public static final int CMD_SEND_DATA = 18;

    public static final int CMD_ACTIVITY_PAUSED = 16;

    public static final Charset UTF16_CHARSET = Charset.availableCharsets().get("UTF-16LE");

    /**
     * Separates a reply's version header from its payload; it is two bytes in UTF-16LE.
     */
    static final byte[] SEPARATOR_BYTES = ":".getBytes(UTF16_CHARSET);

    private String applicationName;

    int sessionId = 0;
    private ServiceConnectionHandler connection = new ServiceConnectionHandler(this);
    private HandlerThread executorThread = null;

    Boolean bound = false;
    Messenger serviceMessenger;

    private boolean bindService(Activity activity) {
        if (!bound)
        {
            // Created only once, so a rebind after a disconnect reuses the same reply handler and
            // thread.
            if (null == serviceMessenger) {
                startExecutorThread();
                ByteStreamHandler streamHandler = new ByteStreamHandler(UTF16_CHARSET);
                ReplyHandler replyHandler = new ReplyHandler(executorThread.getLooper(), this, streamHandler);
                serviceMessenger = new Messenger(replyHandler);
            }

            Application application = activity.getApplication();
            applicationName = application.getApplicationInfo().packageName;
            bound = application.bindService(createServiceIntent(), connection, Context.BIND_AUTO_CREATE);


            if (bound) {
                // Set only when bindService reports success.
                sessionId = activity.hashCode();
            }

            Log2.logInfo("ServiceConnectionManager", applicationName + " bind to " + "com.welvitro.androidagent" + ": " + (bound? "success": "failed !!!"));

            return bound;
        } else {
            sessionId = activity.hashCode();
            connection.sendCommand(CMD_ACTIVITY_RESUMED);
            return true;
        }
    }

    final String getApplicationName() {
        return this.applicationName;
    }

    private Intent createServiceIntent() {
        Intent serviceIntent = new Intent("com.welvitro.androidagent.service.ControllerService");
        // Android 5.0 and later reject implicit intents in bindService, so newer versions name the
        // agent package explicitly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT)
            serviceIntent.setPackage("com.welvitro.androidagent");
        return  serviceIntent;
    }

    private void startExecutorThread() {
        // Starts a new thread only if none was created or the old one has stopped.
        if (executorThread == null || !executorThread.isAlive()) {
            executorThread = new HandlerThread("CMD_EXECUTOR_THREAD");
            executorThread.setDaemon(true);
            executorThread.start();
        }
    }

    @Override
    public String getVersionError() {
        return "<INCORRECT_VERSION>13";
    }

    public void onActivityResumed(Activity activity) {
        Log2.logDebug("ServiceConnectionManager", "ActivityResumed (%s).", activity.toString());
        bindService(activity);
    }

    @Override
    public void sendString(String data, int sessionId) {
        connection.sendString(data, sessionId);
    }

    @Override
    public void sendBytes(byte[] data, int sessionId) {
        connection.sendBytes(data, sessionId);
    }

    public ServiceConnectionHandler getConnection() {
        return connection;
    }

    public void onActivityPaused(final Activity activity)
    {
        Log2.logDebug("ServiceConnectionManager", "ActivityPaused (%s).", activity.toString());
        // Zero marks no active session; sendCommand(int) then sends nothing.
        sessionId = 0;
    }

    public boolean isBound() {
        return bound;
    }
}

/*
 * Holds the Messenger to the bound service and sends commands and data to it on behalf of the
 * manager. The bind callbacks set or clear the Messenger. On connect it reports the activity as
 * resumed at once; on disconnect it also clears the manager's bound flag and session id. Text is
 * encoded as UTF-16LE, data is split into chunks of at most 512000 bytes, and every Message
 * carries the manager's reply Messenger so that replies reach ReplyHandler.
 */
package com.welvitro.testing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.Arrays;

class ServiceConnectionHandler implements ServiceConnection {
    final ServiceConnectionManager manager;
    Messenger service = null;

    ServiceConnectionHandler(ServiceConnectionManager manager) {
        this.manager = manager;
    }

    /**
     * Sends nothing while unbound or while no activity session is active (sessionId 0, as after a
     * pause). Otherwise the session id goes in what and the command in arg1.
     */
    final void sendCommand(int command) {
        if (null != service) {
            if (manager.sessionId == 0)
                return;

            Message msg = Message.obtain(null, manager.sessionId, command, 2);
            msg.replyTo = manager.serviceMessenger;
            Bundle bundle = new Bundle();
            bundle.putString("application_name", manager.getApplicationName());
            msg.setData(bundle);

            try {
                service.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }


    }

    private void sendCommand(String data, int sessionId, int command, int arg2, int messageId) {
        sendChunked(data.getBytes(ServiceConnectionManager.UTF16_CHARSET), sessionId, command, arg2, messageId);
    }

    private void sendChunked(byte[] data, int sessionId, int command, int arg2, int messageId) {
        // Read once into a local so that a disconnect during the loop cannot swap the Messenger
        // mid-send.
        Messenger service = this.service;
        if (null == service)
            return;

        int len = data.length;
        int totalChunks;
        float lim = 512000.0F;

        boolean multipart = len > 512000;
        // Example: 1,200,000 bytes give 3 chunks of 512000, 512000 and 176000 bytes, numbered 1 to
        // 3. An exact multiple such as 1,024,000 also gives 3, but the offset check ends the loop
        // after 2.
        totalChunks = (int)(len / lim + 1);

        int offset = 0;

        for (int chunkNum = 1; (offset < len) && (chunkNum <= totalChunks); chunkNum++) {
            int blockSize = len - offset;

            if (blockSize > 512000)
                blockSize = 512000;

            Message msg = Message.obtain(null, sessionId, command, arg2);
            Bundle bundle = new Bundle();
            bundle.putInt("message_id", messageId);
            bundle.putString("version_id", "13");
            bundle.putString("application_name", manager.getApplicationName());

            if (multipart) {
                bundle.putBoolean("multipart", true);
                bundle.putInt("chcount", totalChunks);
                bundle.putInt("chindex", chunkNum);
                bundle.putByteArray("data", Arrays.copyOfRange(data, offset, offset + blockSize));

                offset = offset + blockSize;
            } else {
                // Single-part data is sent whole with no chunk fields; offset stays 0, and a
                // totalChunks of 1 ends the loop.
                bundle.putByteArray("data", data);
            }

            msg.setData(bundle);

            boolean sent = false;
            int tryCount = 1;

            msg.replyTo = manager.serviceMessenger;

            // Up to 10 attempts, 100 ms apart; an interrupt abandons the remaining chunks.
            while (!sent && (tryCount <= 10)) {
                try {
                    service.send(msg);
                    sent = true;
                } catch (RemoteException e1) {
                    tryCount++;

                    try {
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                        Log2.logError("ServiceConnectionManager", "Send transaction was interrupted.");
                        return;
                    }
                }
            }

            if (!sent)
                Log2.logError("ServiceConnectionManager", "Send transaction failed.");
        }
    }

    void sendString(String data, int sessionId) {
        // The session goes in the message_id field, while what is 0.
        sendCommand(data, 0, ServiceConnectionManager.CMD_SEND_DATA, 2, sessionId);
    }

    void sendBytes(byte[] data, int sessionId) {
        sendChunked(data, 0, ServiceConnectionManager.CMD_SEND_DATA, 2, sessionId);
    }


    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        this.service = new Messenger(service);
        Log2.logDebug("ServiceConnectionManager", "Connected to service.");
        sendCommand(ServiceConnectionManager.CMD_ACTIVITY_RESUMED);
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        Log2.logDebug("ServiceConnectionManager", "Disconnected from service.");
        this.service = null;
        manager.bound = false;
        manager.sessionId = 0;
    }

}

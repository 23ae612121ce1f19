/*
 * Receives messages from the service on the executor thread's looper and joins multipart payloads.
 * It then checks that the text before the first separator names protocol version 13. If it does,
 * the bytes after the separator go to the DataListener. On a mismatch it sends the manager's
 * version error back under the same message id instead. The manager is held weakly, and messages
 * that arrive after it is collected are dropped.
 */
package com.welvitro.testing;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

class ReplyHandler extends Handler {
    private WeakReference managerRef;
    private DataListener listener;
    /**
     * Collects chunks across calls. It is not keyed by message id, so the chunks of one message
     * must arrive one after another.
     */
    private ByteArrayOutputStream chunkBuffer = new ByteArrayOutputStream(0);


    ReplyHandler(Looper looper, ServiceConnectionManager manager, DataListener listener) {
        super(looper);
        this.listener = listener;
        managerRef = new WeakReference(manager);
    }

    /**
     * Matches the first separator byte only; the last byte is never checked, which leaves room for
     * the separator's second byte.
     */
    private int indexOfSeparator(byte[] buff) {
        int len = buff.length - 1;

        for (int i = 0; i < len; i++)
            if (buff[i] == ServiceConnectionManager.SEPARATOR_BYTES[0])
                return i;

        return -1;
    }

    /**
     * The header is decoded as UTF-16LE. '13', or a comma list containing it such as '12, 13',
     * matches; a missing separator means no match.
     */
    private boolean isVersionReply(byte[] buff, int sep) {
        boolean result = false;

        if (sep > -1) {
            String info = new String(buff, 0, sep, ServiceConnectionManager.UTF16_CHARSET);
            int sepIndex = info.indexOf(',');

            if (sepIndex >= 0) {
                String[] versions = info.split(",");

                for (int j = 0; j < versions.length; ++j)
                    if (versions[j].trim().equals("13")) {
                        result = true;
                        break;
                    }
            } else {
                result = info.equals("13");
            }
        }

        return result;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.arg1 != 38)
            return;

        Bundle bundle = msg.getData();
        byte[] messageBufferOfBytes = bundle.getByteArray("data");
        int sessionId =  bundle.getInt("message_id");
        int chunkCount = bundle.getInt("chcount");
        int chunkIndex = bundle.getInt("chindex");

        // collect chunks until the last one arrives, then handle the whole message
        if (chunkCount > 1) {

            try {
                chunkBuffer.write(messageBufferOfBytes);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The buffer is handed on and reset when chunkIndex + 1 equals chunkCount; earlier
            // chunks return without any reply.
            if (chunkIndex + 1 == chunkCount) {
                messageBufferOfBytes = chunkBuffer.toByteArray();
                chunkBuffer.reset();
            } else
                return;
        }

        int separatorIndex = indexOfSeparator(messageBufferOfBytes);
        boolean versionMatches = isVersionReply(messageBufferOfBytes, separatorIndex);
        ServiceConnectionManager manager = (ServiceConnectionManager) managerRef.get();

        if (manager == null)
            return;

        if (versionMatches) {
            // The separator is two bytes in UTF-16LE, so the payload begins two bytes after its
            // index.
            listener.onData(messageBufferOfBytes, separatorIndex + ServiceConnectionManager.SEPARATOR_BYTES.length, sessionId);
        } else {
            manager.getConnection().sendString(manager.getVersionError(), sessionId);
        }
    }
}

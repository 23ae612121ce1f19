// Stand-in for the Welvitro controller app's ControllerService (com.welvitro.androidagent), a host program that
// can't be had: a bound service whose Messenger takes the agent's "activity resumed" message (arg1 14, replyTo),
// sends requests (arg1 38, UTF-16LE "13:<OBJECT_ACTION>...") and collects the replies (arg1 18, multipart
// reassembled). Under Robolectric it is registered for the agent's bind intent and starts the agent the way the
// controller's instrumentation would.
package com.welvitro.stub.controller;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.welvitro.testing.MessageLoop;
import com.welvitro.testing.ObjectCacheProvider;
import com.welvitro.testing.ServiceConnectionManager;
import com.welvitro.uibinder.Binder;
import com.welvitro.uibinder.ViewListener;
import com.welvitro.uibinder.ViewTreeWatcher;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

public class ControllerService extends Service {
    public static final ComponentName COMPONENT =
            new ComponentName("com.welvitro.androidagent", "com.welvitro.androidagent.service.ControllerService");
    private static final Charset UTF16 = Charset.forName("UTF-16LE");

    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            receive(msg);
        }
    });
    private Messenger agent;
    private int session;
    private String applicationName;
    private int resumeCount;
    private int nextId = 1;
    private final Map<Integer, String> replies = new HashMap<>();
    private final Map<Integer, byte[]> rawReplies = new HashMap<>();
    private final Map<Integer, ByteArrayOutputStream> parts = new HashMap<>();

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    /** Registers the stand-in for the agent's bind intent and starts the agent in the application. */
    public static ControllerService start(Application application) throws Exception {
        ControllerService controller = new ControllerService();
        shadowOf(application).setComponentNameAndServiceForBindService(COMPONENT, controller.onBind(null));
        resetAgent();
        Binder.Initialize(application);
        return controller;
    }

    /** The agent keeps its state in statics, which outlive one test's Application: start it afresh. */
    private static void resetAgent() throws Exception {
        if (MessageLoop.isDefaultState()) {
            MessageLoop.stopDefaultHook();
        }
        ViewTreeWatcher watcher = MessageLoop.getViewTreeWatcher();
        watcher.stop();
        watcher.clearListeners();
        watcher.addListener((ViewListener) MessageLoop.getWaiter());
        for (String name : new String[] {"initialized", "hookAdapter", "handler", "foregroundActivity", "recorderFactory"}) {
            Field field = MessageLoop.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, field.getType() == boolean.class ? Boolean.FALSE : null);
        }
        ObjectCacheProvider.getInstance().clear();
    }

    private void receive(Message msg) {
        Bundle data = msg.getData();
        if (msg.arg1 == ServiceConnectionManager.CMD_ACTIVITY_RESUMED) {
            agent = msg.replyTo;
            session = msg.what;
            applicationName = data.getString("application_name");
            resumeCount++;
        } else if (msg.arg1 == ServiceConnectionManager.CMD_SEND_DATA) {
            int id = data.getInt("message_id");
            byte[] bytes = data.getByteArray("data");
            if (data.getBoolean("multipart")) {
                ByteArrayOutputStream buffer = parts.computeIfAbsent(id, k -> new ByteArrayOutputStream());
                buffer.write(bytes, 0, bytes.length);
                if (data.getInt("chindex") < data.getInt("chcount")) {
                    return;
                }
                bytes = parts.remove(id).toByteArray();
            }
            rawReplies.put(id, bytes);
            replies.put(id, new String(bytes, UTF16));
        }
    }

    public boolean isAttached() {
        return agent != null;
    }

    public int getSession() {
        return session;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public int getResumeCount() {
        return resumeCount;
    }

    /** Sends one request ("<OBJECT_ACTION>..." or "<CUSTOM>...") for the given protocol versions and returns its id. */
    public int send(String versions, String body) throws RemoteException {
        int id = nextId++;
        Message msg = Message.obtain(null, session, 38, 0);
        Bundle data = new Bundle();
        data.putByteArray("data", (versions + ":" + body).getBytes(UTF16));
        data.putInt("message_id", id);
        data.putInt("chcount", 1);
        data.putInt("chindex", 0);
        msg.setData(data);
        msg.replyTo = messenger;
        agent.send(msg);
        return id;
    }

    /** Sends a binary "<CUSTOM>" request (4-byte big-endian command id, then the payload) as version 13; returns its id. */
    public int sendCustom(int command, byte[] payload) throws RemoteException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] head = "13:<CUSTOM>".getBytes(UTF16);
        body.write(head, 0, head.length);
        body.write(java.nio.ByteBuffer.allocate(4).putInt(command).array(), 0, 4);
        body.write(payload, 0, payload.length);
        int id = nextId++;
        Message msg = Message.obtain(null, session, 38, 0);
        Bundle data = new Bundle();
        data.putByteArray("data", body.toByteArray());
        data.putInt("message_id", id);
        data.putInt("chcount", 1);
        data.putInt("chindex", 0);
        msg.setData(data);
        msg.replyTo = messenger;
        agent.send(msg);
        return id;
    }

    /** The reply to the request, or null while it has not arrived. */
    public String takeReply(int id) {
        return replies.remove(id);
    }

    /** Sends the request as protocol version 13 and runs the main looper until its reply has arrived. */
    public String call(String body) throws RemoteException {
        return call("13", body);
    }

    public String call(String versions, String body) throws RemoteException {
        int id = send(versions, body);
        waitUntil(() -> replies.containsKey(id));
        rawReplies.remove(id);
        return replies.remove(id);
    }

    /** Runs the main looper until the reply to a sent request has arrived and returns its bytes (a binary answer). */
    public byte[] replyBytes(int id) {
        waitUntil(() -> rawReplies.containsKey(id));
        replies.remove(id);
        return rawReplies.remove(id);
    }

    /** A command request: name, target node (object_uid, NodeType ordinal) and typed params (type, value pairs). */
    public static String command(String name, int objectUid, int nodeType, String... typesAndValues) {
        StringBuilder xml = new StringBuilder("<OBJECT_ACTION><command name=\"").append(escape(name)).append("\">")
                .append("<target object_uid=\"").append(objectUid).append("\" objClass=\"").append(nodeType).append("\"/>")
                .append("<params>");
        for (int i = 0; i + 1 < typesAndValues.length; i += 2) {
            xml.append("<p order=\"").append(i / 2).append("\" type=\"").append(escape(typesAndValues[i]))
                    .append("\" value=\"").append(escape(typesAndValues[i + 1])).append("\"/>");
        }
        return xml.append("</params></command>").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Runs the main looper until the condition holds, for 20 s at most. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the agent");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

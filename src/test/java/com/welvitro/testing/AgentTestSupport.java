package com.welvitro.testing;

import static com.welvitro.stub.controller.ControllerService.command;

import com.welvitro.stub.controller.ControllerService;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import si.ralsaren.farming.login.LoginActivity;

/** Opens the login screen with the stand-in controller attached; reads answers and walks the agent's object tree. */
final class AgentTestSupport {
    static final int NT_PROCESS = 1;
    static final int NT_VIEW = 2;
    static final String ANSWER = "<OBJ_ANSWER>";

    static ControllerService controller;
    static LoginActivity activity;

    static void openLoginScreen() throws Exception {
        controller = ControllerService.start(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ControllerService.waitUntil(controller::isAttached);
    }

    static List<Element> elements(String xml, String tag) throws Exception {
        NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getElementsByTagName(tag);
        List<Element> result = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            result.add((Element) nodes.item(i));
        }
        return result;
    }

    /** The value of the first result of an answer ("S" text, or the results XML). */
    static String value(String reply) throws Exception {
        String body = reply.substring(ANSWER.length());
        return body.startsWith("S") ? body.substring(1) : elements(body, "res").get(0).getAttribute("value");
    }

    /** The tree nodes below the given node, as listed by GetChilds. */
    static List<Element> children(int uid, int nodeType) throws Exception {
        String reply = controller.call(command("GetChilds", uid, nodeType, "boolean", "false"));
        return elements(reply.substring(ANSWER.length()), "child");
    }

    /** Loads an object mapping profile (custom command 101) that turns one property provider on for a class. */
    static String loadProfile(String listener, UUID provider, String className) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bytes);
        writeString(data, listener);
        data.writeLong(provider.getMostSignificantBits());
        data.writeLong(provider.getLeastSignificantBits());
        data.writeInt(1);
        data.writeByte(1);
        writeString(data, className);
        data.writeByte(1);
        data.writeByte(0); // the agent leaves out the message's last byte
        int id = controller.sendCustom(101, bytes.toByteArray());
        String[] reply = new String[1];
        ControllerService.waitUntil(() -> (reply[0] = controller.takeReply(id)) != null);
        return reply[0];
    }

    private static void writeString(DataOutputStream data, String text) throws IOException {
        data.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(text.length()).array());
        data.write(text.getBytes(StandardCharsets.UTF_16LE));
    }

    /** Walks the object tree from the process node to the view with the given resource id; returns its uid. */
    static int findView(int viewId) throws Exception {
        Deque<Element> queue = new ArrayDeque<>(children(0, NT_PROCESS));
        while (!queue.isEmpty()) {
            Element node = queue.poll();
            if (Integer.parseInt(node.getAttribute("nodeType")) != NT_VIEW) {
                continue;
            }
            int uid = Integer.parseInt(node.getAttribute("objectUid"));
            if (String.valueOf(viewId).equals(value(controller.call(command("InvokeMethod", uid, NT_VIEW, "java.lang.String", "getId"))))) {
                return uid;
            }
            queue.addAll(children(uid, NT_VIEW));
        }
        throw new AssertionError("view not in the object tree: " + viewId);
    }
}

package com.welvitro.testing;

import static com.welvitro.stub.controller.ControllerService.command;
import static com.welvitro.testing.AgentTestSupport.ANSWER;
import static com.welvitro.testing.AgentTestSupport.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.welvitro.stub.controller.ControllerService;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWebView;
import org.w3c.dom.Element;

import si.ralsaren.farming.R;
import si.ralsaren.weather.MeteoGramActivity;
import si.ralsaren.weather.network.RestClientMeteoBlue;

/**
 * Read the DOM of the meteogram WebView page and answer its JavaScript confirm dialog. Robolectric's
 * WebView runs no script, so the test plays the page's engine: it answers each script the agent evaluates from a
 * two-element page (document 1, link 2 "Forecast", button 3 "Refresh") and shows the engine's default dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewJobTest {
    private static final int NT_PAGE = 3, NT_WEBCTRL = 4, NT_JSDIALOG = 5, NT_JSDIALOG_CTRL = 6;
    private static final Pattern CALL = Pattern.compile("return welvitro\\.(\\w+)\\((.*)\\);\\}\\)\\(\\)\\);\\}catch");
    private static final Pattern KEY = Pattern.compile("alert\\('TCCallback:(#\\d+#)'");

    private ControllerService controller;
    private WebView webView;
    private final Set<String> answered = new HashSet<>();

    private final String baseUrl = RestClientMeteoBlue.BASE_URL;

    @After
    public void restoreBaseUrl() {
        RestClientMeteoBlue.BASE_URL = baseUrl;
    }

    @Test
    public void readsThePageAndAnswersItsConfirmDialog() throws Exception {
        RestClientMeteoBlue.BASE_URL = "http://127.0.0.1:9/meteo";
        controller = AgentTestSupport.controller = ControllerService.start(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeteoGramActivity.class)
                .putExtra("acLocationMeteoGram", "Ljubljana");
        MeteoGramActivity activity = Robolectric.buildActivity(MeteoGramActivity.class, intent).setup().get();
        ControllerService.waitUntil(controller::isAttached);
        webView = activity.findViewById(R.id.main_image);
        int web = AgentTestSupport.findView(R.id.main_image);

        // The controller's mapping profile hooks WebView, which gives it a page node.
        assertEquals("<CUSTOM_OK>", await(controller.sendCustom(101, profile("android.webkit.WebView"))));
        List<Element> controls = page(web);
        assertEquals("Link", controls.get(0).getAttribute("objectType"));
        assertEquals("2", controls.get(0).getAttribute("objectUid"));
        assertEquals("Button", controls.get(1).getAttribute("objectType"));
        assertEquals("Refresh", value(call(command("GetWebCtrlDOMValueTask", 3, NT_WEBCTRL,
                "int", String.valueOf(web), "int", "-1", "java.lang.String", "textContent", "java.lang.String", "prop"))));

        // The page calls confirm(): the engine asks the client the agent installed, then shows its own dialog.
        ShadowWebView engine = shadowOf(webView);
        JsResult result = new JsResult(r -> { });
        assertFalse(engine.getWebChromeClient().onJsConfirm(webView, webView.getUrl(), "Reload the forecast?", result));
        new AlertDialog.Builder(activity).setMessage("Reload the forecast?")
                .setPositiveButton(android.R.string.ok, (d, w) -> result.confirm())
                .setNegativeButton(android.R.string.cancel, (d, w) -> result.cancel()).show();

        Element dialog = null;
        for (long end = System.currentTimeMillis() + 10000; dialog == null && System.currentTimeMillis() < end; ) {
            for (Element child : page(web)) {
                // The node has the dialog's view (and so an id) once the agent has seen its window.
                if (String.valueOf(NT_JSDIALOG).equals(child.getAttribute("nodeType"))
                        && !"-1".equals(child.getAttribute("objectUid"))) dialog = child;
            }
        }
        assertEquals("Confirm", dialog.getAttribute("objectType"));
        int dialogUid = Integer.parseInt(dialog.getAttribute("objectUid"));
        assertEquals("Reload the forecast?", value(call(command("get_JSProperty", dialogUid, NT_JSDIALOG,
                "java.lang.String", "Message"))));
        assertTrue(call(command("get_JSProperty", dialogUid, NT_JSDIALOG)).startsWith(ANSWER));
        String buttons = call(command("GetChilds", dialogUid, NT_JSDIALOG));
        Element ok = AgentTestSupport.elements(buttons.substring(ANSWER.length()), "child").get(0);
        assertEquals("OK", ((Element) ok.getElementsByTagName("callArg").item(0)).getAttribute("value"));
        call(command("Touch", Integer.parseInt(ok.getAttribute("objectUid")), NT_JSDIALOG_CTRL, "int", "0"));
        assertTrue(result.getResult());
    }

    @Test
    public void readsTheStateAndTextOfPageElements() throws Exception {
        int web = openPage();
        page(web);
        // The link is shown, enabled and neither focused nor editable; the button is shown but disabled.
        assertEquals("true", property(web, 3, "Visible"));
        assertEquals("false", property(web, 3, "Enabled"));
        assertEquals("false", property(web, 2, "IsFocused"));
        assertEquals("true", property(web, 2, "Exists"));
        assertEquals("forecast", property(web, 2, "idStr"));
        assertEquals("Forecast", property(web, 2, "textContent"));
        assertEquals("A", property(web, 2, "nodeName"));
        assertEquals("-1", property(web, 2, "tabIndex"));
        assertEquals("Forecast", property(web, 2, "innerText"));
    }

    @Test
    public void aRecordedSwipeOnThePageReachesItAsOneGesture() throws Exception {
        int web = openPage();
        assertEquals("true", value(call(command("mode_manage", 0, AgentTestSupport.NT_PROCESS, "int", String.valueOf(RecordState.START.ordinal()),
                "java.lang.String", RecordingTest.nameMapping(UUID.randomUUID()), "java.lang.String", "0"))));
        List<MotionEvent> seen = new ArrayList<>();
        webView.setOnTouchListener((v, e) -> seen.add(MotionEvent.obtain(e)));
        // Robolectric's WebView takes no size from layout: give it the room below the toolbar.
        webView.setRight(320);
        webView.setBottom(470);
        webView.setTop(56);
        int[] at = new int[2];
        webView.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            webView.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50 * i, actions[i], at[0] + 20, at[1] + 20 + 10 * i, 0));
        }
        // The agent replays the gesture a while after the user made it.
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        ControllerService.waitUntil(() -> {
            answerScript();
            return seen.size() == 3;
        });
        for (int i = 1; i < 3; i++) {
            assertEquals(seen.get(0).getDownTime(), seen.get(i).getDownTime());
            assertEquals(seen.get(0).getEventTime() + 50 * i, seen.get(i).getEventTime());
        }
    }

    private int openPage() throws Exception {
        RestClientMeteoBlue.BASE_URL = "http://127.0.0.1:9/meteo";
        controller = AgentTestSupport.controller = ControllerService.start(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeteoGramActivity.class)
                .putExtra("acLocationMeteoGram", "Ljubljana");
        webView = Robolectric.buildActivity(MeteoGramActivity.class, intent).setup().get().findViewById(R.id.main_image);
        ControllerService.waitUntil(controller::isAttached);
        int web = AgentTestSupport.findView(R.id.main_image);
        assertEquals("<CUSTOM_OK>", await(controller.sendCustom(101, profile("android.webkit.WebView"))));
        return web;
    }

    private String property(int web, int sid, String name) throws Exception {
        return value(call(command("getProperty", sid, NT_WEBCTRL, "int", String.valueOf(web), "int", "-1", "java.lang.String", name)));
    }

    private List<Element> page(int web) throws Exception {
        String reply = call(command("GetChilds", 0, NT_PAGE, "int", String.valueOf(web)));
        return AgentTestSupport.elements(reply.substring(ANSWER.length()), "child");
    }

    private String call(String body) throws Exception {
        return await(controller.send("13", body));
    }

    /** Runs the main looper, answering the page's scripts, until the request's reply has arrived. */
    private String await(int id) {
        String[] reply = new String[1];
        ControllerService.waitUntil(() -> {
            answerScript();
            return (reply[0] = controller.takeReply(id)) != null;
        });
        return reply[0];
    }

    /** The engine's part: runs the last script the agent evaluated against the page and reports its result. */
    private void answerScript() {
        ShadowWebView engine = shadowOf(webView);
        String script = engine.getLastEvaluatedJavascript();
        Matcher key = KEY.matcher(script == null ? "" : script);
        if (!key.find() || !answered.add(key.group(1))) return;
        String result = script.contains("window.welvitro=W") ? "ok" : run(script);
        engine.getWebChromeClient().onJsAlert(webView, webView.getUrl(), "TCCallback:" + key.group(1) + result, new JsResult(r -> { }));
        engine.getLastEvaluatedJavascriptCallback().onReceiveValue(JSONObject.quote(result));
    }

    private static String run(String script) {
        try {
            Matcher call = CALL.matcher(script);
            if (!call.find()) return "exception:SyntaxError";
            JSONArray args = new JSONArray("[" + call.group(2) + "]");
            switch (call.group(1)) {
                case "doc": return "1";
                case "elements": return "[" + info(2) + "," + info(3) + "]";
                case "element": return String.valueOf(info(args.getInt(0)));
                case "children": return "[]";
                case "values":
                    JSONArray names = args.getJSONArray(2), values = new JSONArray();
                    for (int i = 0; i < names.length(); i++) values.put(prop(args.getInt(1), names.getString(i)));
                    return values.toString();
                case "text": return String.valueOf(prop(args.getInt(0), args.getString(1)));
                case "state": return String.valueOf(args.getString(0).matches("shown|displayed") || args.getString(0).equals("enabled") && args.getInt(1) != 3);
                default: return "null";
            }
        } catch (Exception e) {
            return "exception:" + e;
        }
    }

    private static JSONObject info(int sid) throws Exception {
        if (sid != 2 && sid != 3) return null;
        return new JSONObject().put("sid", sid).put("id", sid == 2 ? "forecast" : "refresh")
                .put("tagName", sid == 2 ? "A" : "BUTTON").put("nodeType", 1).put("nodeName", sid == 2 ? "A" : "BUTTON").put("inputType", "");
    }

    private static Object prop(int sid, String name) {
        if ("innerHTML".equals(name)) return sid == 2 ? "<b>Forecast</b>" : JSONObject.NULL;
        if ("textContent".equals(name) || "innerText".equals(name)) return sid == 2 ? "Forecast" : sid == 3 ? "Refresh" : JSONObject.NULL;
        if ("disabled".equals(name)) return sid == 3 ? "true" : JSONObject.NULL;
        return JSONObject.NULL;
    }

    /** A mapping profile record (ReportParser's format) hooking the page placeholder to the class. */
    private static byte[] profile(String className) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        writeString(out, "Android Controls");
        out.writeLong(PlaceholderHook.ID.getMostSignificantBits());
        out.writeLong(PlaceholderHook.ID.getLeastSignificantBits());
        out.writeInt(1);
        out.writeByte(1);
        writeString(out, className);
        out.writeByte(1);
        out.writeByte(0);
        return bytes.toByteArray();
    }

    private static void writeString(DataOutputStream out, String text) throws Exception {
        out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(text.length()).array());
        out.write(text.getBytes(StandardCharsets.UTF_16LE));
    }
}

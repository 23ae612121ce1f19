package com.welvitro.testing;

import static com.welvitro.stub.controller.ControllerService.command;
import static com.welvitro.testing.AgentTestSupport.NT_PROCESS;
import static com.welvitro.testing.AgentTestSupport.NT_VIEW;
import static com.welvitro.testing.AgentTestSupport.activity;
import static com.welvitro.testing.AgentTestSupport.controller;
import static com.welvitro.testing.AgentTestSupport.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.widget.EditText;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Element;

import si.ralsaren.farming.R;

/** List the object tree of the open screen, read a view's property and its bounds. */
@RunWith(RobolectricTestRunner.class)
public class ObjectTreeTest {

    @Test
    public void listsTheTreeAndReadsAViewsPropertyAndBounds() throws Exception {
        AgentTestSupport.openLoginScreen();
        Element root = AgentTestSupport.children(0, NT_PROCESS).get(0);
        assertEquals(String.valueOf(NT_VIEW), root.getAttribute("nodeType"));

        EditText field = activity.findViewById(R.id.et_user_name);
        field.setText("farmer");
        assertEquals("<CUSTOM_OK>", AgentTestSupport.loadProfile("Android Controls",
                UUID.fromString("034EAF95-9D63-490e-9D82-CB3100484413"), "android.widget.TextView"));
        int uid = AgentTestSupport.findView(R.id.et_user_name);
        assertEquals("farmer", value(controller.call(command("getProperty", uid, NT_VIEW, "java.lang.String", "wText"))));

        int[] xy = new int[2];
        field.getLocationOnScreen(xy);
        Rect bounds = new Rect(xy[0], xy[1], xy[0] + field.getWidth(), xy[1] + field.getHeight());
        assertEquals(bounds.flattenToString(), value(controller.call(command("GetViewScreenRect", uid, NT_VIEW))));
    }

    @Test
    public void answersAPropertyRequestWithoutAName() throws Exception {
        AgentTestSupport.openLoginScreen();
        int uid = AgentTestSupport.findView(R.id.et_user_name);
        assertTrue(controller.call(command("getProperty", uid, NT_VIEW)).startsWith(AgentTestSupport.ANSWER));
    }
}

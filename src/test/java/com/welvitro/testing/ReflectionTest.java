package com.welvitro.testing;

import static com.welvitro.stub.controller.ControllerService.command;
import static com.welvitro.testing.AgentTestSupport.NT_VIEW;
import static com.welvitro.testing.AgentTestSupport.activity;
import static com.welvitro.testing.AgentTestSupport.controller;
import static com.welvitro.testing.AgentTestSupport.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import si.ralsaren.farming.R;

/** Read and set a field of a UI object and call its methods. */
@RunWith(RobolectricTestRunner.class)
public class ReflectionTest {

    @Test
    public void readsAndSetsAFieldAndCallsAMethod() throws Exception {
        AgentTestSupport.openLoginScreen();
        View field = activity.findViewById(R.id.et_user_name);
        int uid = AgentTestSupport.findView(R.id.et_user_name);

        assertEquals(String.valueOf(field.getMinimumHeight()),
                value(controller.call(command("GetFields", uid, NT_VIEW, "java.lang.String", "mMinHeight"))));
        controller.call(command("SetFieldVal", uid, NT_VIEW, "java.lang.String", "mMinHeight", "int", "77"));
        assertEquals(77, field.getMinimumHeight());
        assertEquals("77", value(controller.call(command("InvokeMethod", uid, NT_VIEW, "java.lang.String", "getMinimumHeight"))));
    }

    @Test
    public void callOfAnUnknownMethodAnswersMemberNotFound() throws Exception {
        AgentTestSupport.openLoginScreen();
        int uid = AgentTestSupport.findView(R.id.et_user_name);
        String reply = controller.call(command("InvokeMethod", uid, NT_VIEW, "java.lang.String", "noSuchMethod"));
        assertTrue(reply, reply.contains("type=\"MemberNotFound\""));
    }
}

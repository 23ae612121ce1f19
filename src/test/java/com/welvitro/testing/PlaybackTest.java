package com.welvitro.testing;

import static com.welvitro.stub.controller.ControllerService.command;
import static com.welvitro.testing.AgentTestSupport.NT_VIEW;
import static com.welvitro.testing.AgentTestSupport.activity;
import static com.welvitro.testing.AgentTestSupport.controller;
import static com.welvitro.testing.AgentTestSupport.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import si.ralsaren.farming.R;

/** Touch a view and type into a field; the screen reacts as to a user. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    @Test
    public void touchTogglesTheCheckBoxAndTypingFillsTheField() throws Exception {
        AgentTestSupport.openLoginScreen();
        CheckBox box = activity.findViewById(R.id.cb_auto_login);
        boolean checked = box.isChecked();
        int boxUid = AgentTestSupport.findView(R.id.cb_auto_login);
        assertEquals("true", value(controller.call(command("Touch", boxUid, NT_VIEW, "int", "0"))));
        assertEquals(!checked, box.isChecked());

        int fieldUid = AgentTestSupport.findView(R.id.et_user_name);
        controller.call(command("InvokeMethod", fieldUid, NT_VIEW, "java.lang.String", "append", "java.lang.String", "farmer"));
        assertEquals("farmer", ((EditText) activity.findViewById(R.id.et_user_name)).getText().toString());
    }

    @Test
    public void touchOfAnObjectNotInTheCacheAnswersANullPointer() throws Exception {
        AgentTestSupport.openLoginScreen();
        String reply = controller.call(command("Touch", 12345, NT_VIEW, "int", "0"));
        assertTrue(reply, reply.contains("type=\"Exception\"") && reply.contains("Null Pointer"));
    }
}

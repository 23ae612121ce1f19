package com.welvitro.testing;

import static com.welvitro.stub.controller.ControllerService.command;
import static com.welvitro.testing.AgentTestSupport.NT_PROCESS;
import static com.welvitro.testing.AgentTestSupport.NT_VIEW;
import static com.welvitro.testing.AgentTestSupport.activity;
import static com.welvitro.testing.AgentTestSupport.controller;
import static com.welvitro.testing.AgentTestSupport.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Process;
import android.util.Base64;
import android.widget.CheckBox;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import si.ralsaren.farming.R;

/** Start recording, act on the screen, stop; the stream holds those actions. */
@RunWith(RobolectricTestRunner.class)
public class RecordingTest {
    private static final Charset UTF16 = Charset.forName("UTF-16LE");

    /**
     * A name mapping (MemoryStream layout: little-endian ints, UTF-16 strings after their length, UUID bytes in
     * MemoryStream.byteOrderMap order) with no project variables, no templates and a single root item.
     */
    static String nameMapping(UUID rootId) {
        ByteBuffer data = ByteBuffer.allocate(200).order(ByteOrder.LITTLE_ENDIAN);
        data.putInt(0).putInt(0).putInt(1);
        byte[] id = ByteBuffer.allocate(16).putLong(rootId.getMostSignificantBits()).putLong(rootId.getLeastSignificantBits()).array();
        byte[] stored = new byte[16];
        for (int i = 0; i < 16; i++) {
            stored[MemoryStream.byteOrderMap[i]] = id[i];
        }
        data.put(stored).putInt(0).putInt(0);
        data.putInt("Process".length()).put("Process".getBytes(UTF16));
        data.putInt(0).putInt(0).putInt(0).putInt(0);
        return Base64.encodeToString(data.array(), 0, data.position(), Base64.NO_WRAP);
    }

    @Test
    public void touchOnTheCheckBoxIsRecordedAndSentOnStop() throws Exception {
        AgentTestSupport.openLoginScreen();
        UUID rootId = UUID.randomUUID();
        String started = controller.call(command("mode_manage", 0, NT_PROCESS,
                "int", String.valueOf(RecordState.START.ordinal()), "java.lang.String", nameMapping(rootId), "java.lang.String", "0"));
        assertEquals("true", value(started));

        CheckBox box = activity.findViewById(R.id.cb_auto_login);
        boolean checked = box.isChecked();
        controller.call(command("Touch", AgentTestSupport.findView(R.id.cb_auto_login), NT_VIEW, "int", "0"));
        assertEquals(!checked, box.isChecked());

        int stop = controller.send("13", command("mode_manage", 0, NT_PROCESS, "int", String.valueOf(RecordState.STOP.ordinal())));
        byte[] stream = controller.replyBytes(stop);

        // Header: pid, package name, session (name mapping root) id, start time.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(stream));
        assertEquals(Process.myPid(), in.readInt());
        assertEquals(0x0714, in.readShort());
        byte[] name = new byte[in.readInt() * 2];
        in.readFully(name);
        assertEquals(activity.getPackageName(), new String(name, UTF16));
        assertEquals(rootId, new UUID(in.readLong(), in.readLong()));
        assertTrue(in.readLong() > 0);

        // The touch itself (a touch record of type 1) and the check it made: wState with the new state.
        assertTrue(indexOf(stream, new byte[] {0x07, 0x08, 0, 0, 0, 1}, 0) > 0);
        int state = indexOf(stream, "wState".getBytes(UTF16), 0);
        assertTrue(state > 0);
        int flag = indexOf(stream, new byte[] {0x07, 0x17}, state);
        assertTrue(flag > 0);
        assertEquals(!checked, stream[flag + 2] != 0);
    }

    @Test
    public void aNameMappingTheLoopRefusesAnswersFalse() throws Exception {
        AgentTestSupport.openLoginScreen();
        // a mapping cut short after its project variables
        String refused = controller.call(command("mode_manage", 0, NT_PROCESS,
                "int", String.valueOf(RecordState.START.ordinal()), "java.lang.String", "AAAAAA==", "java.lang.String", "0"));
        assertEquals("false", value(refused));
    }

    @Test
    public void aRefusedNameMappingStopsTheRunningRecording() throws Exception {
        AgentTestSupport.openLoginScreen();
        controller.call(command("mode_manage", 0, NT_PROCESS,
                "int", String.valueOf(RecordState.START.ordinal()), "java.lang.String", nameMapping(UUID.randomUUID()), "java.lang.String", "0"));
        CheckBox box = activity.findViewById(R.id.cb_auto_login);
        boolean checked = box.isChecked();
        int uid = AgentTestSupport.findView(R.id.cb_auto_login);
        controller.call(command("Touch", uid, NT_VIEW, "int", "0"));

        String refused = controller.call(command("mode_manage", 0, NT_PROCESS,
                "int", String.valueOf(RecordState.START.ordinal()), "java.lang.String", "AAAAAA==", "java.lang.String", "0"));
        assertEquals("false", value(refused));

        // the user's next touch goes to the app alone
        controller.call(command("Touch", uid, NT_VIEW, "int", "0"));
        assertEquals(checked, box.isChecked());
        assertFalse(MessageLoop.isDefaultState());
    }

    @Test
    public void aThirdLikeViewIsNamedOnFromTheSecond() {
        NameMappingItem root = new NameMappingItem(null, null, UUID.randomUUID(), "Process", 0, 0, 0, 0, false);
        NameMappingItem third = null;
        for (int i = 0; i < 3; i++) {
            root.addChild(third = new NameMappingItem(null, root, UUID.randomUUID(), "checkbox", 0, 0, 0, 0, true));
        }
        assertTrue(third.toString(), third.toString().contains("Name: checkbox2 "));
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        for (int i = from; i + part.length <= data.length; i++) {
            int j = 0;
            while (j < part.length && data[i + j] == part[j]) {
                j++;
            }
            if (j == part.length) {
                return i;
            }
        }
        return -1;
    }
}

package com.welvitro.testing;

import static com.welvitro.stub.controller.ControllerService.command;
import static org.junit.Assert.assertEquals;

import com.welvitro.stub.controller.ControllerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import si.ralsaren.farming.login.LoginActivity;

/** The agent starts, binds to the controller and announces the resumed activity. */
@RunWith(RobolectricTestRunner.class)
public class AgentAttachTest {

    @Test
    public void agentBindsAndAnnouncesTheResumedActivity() throws Exception {
        ControllerService controller = ControllerService.start(RuntimeEnvironment.getApplication());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        ControllerService.waitUntil(controller::isAttached);
        assertEquals(activity.hashCode(), controller.getSession());
        assertEquals("si.ralsaren.farming", controller.getApplicationName());
        assertEquals("<OBJ_ANSWER>SLoginActivity", controller.call(command("GetCurrentActivity", 0, 1)));
    }

    @Test
    public void requestOfAnotherProtocolVersionIsRefused() throws Exception {
        ControllerService controller = ControllerService.start(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(LoginActivity.class).setup();
        ControllerService.waitUntil(controller::isAttached);

        assertEquals("<INCORRECT_VERSION>13", controller.call("11,12", command("GetCurrentActivity", 0, 1)));
    }
}

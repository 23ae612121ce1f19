package si.ralsaren.farming.test.support;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.R;
import si.ralsaren.stub.farmapi.FarmApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Remote support (drawer Support): request a session, wait for the supporter, send the survey. */
@RunWith(RobolectricTestRunner.class)
public class RemoteSupportJobsTest {

    private FarmApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.logIn("farmer", "green-fields");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void requestOpensWaitingScreenWithTheSessionId() {
        TestRemoteSupport screen = Robolectric.buildActivity(TestRemoteSupport.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_support_reason)).setText("sync stops");
        screen.onDialogPositiveButton("dialogTermsAndConditions");
        AppTestSupport.waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent waiting = shadowOf(screen).getNextStartedActivity();
        assertEquals(SupportWaitingActivity.class.getName(), waiting.getComponent().getClassName());
        assertEquals("70001", waiting.getStringExtra("id"));
        assertEquals("FA Mobile: sync stops", server.callsTo("GET", "api/remotesupport/userid").get(0).query.get("cDescription"));
    }

    @Test
    public void waitingScreenHandsTheSupporterCodeToTheRemoteAppThenOpensTheSurvey() {
        server.table("islSessions").add(new com.google.gson.JsonParser().parse("{\"anuserid\":\"70001\"}"));
        Intent intent = new Intent(DataLabFarming.appContext, SupportWaitingActivity.class).putExtra("id", "70001");
        ActivityController<SupportWaitingActivity> controller = Robolectric.buildActivity(SupportWaitingActivity.class, intent).setup();
        SupportWaitingActivity waiting = controller.get();
        AppTestSupport.waitUntil(() -> shadowOf(waiting).peekNextStartedActivity() != null);

        Intent app = shadowOf(waiting).getNextStartedActivity();
        assertEquals("com.islonline.isllight.mobile.android", app.getPackage());
        assertEquals("--connect 482913", app.getStringExtra("cmdline"));
        waiting.stopCallSupport();

        // back from the remote session
        controller.pause().stop().restart().start().resume();
        Intent survey = shadowOf(waiting).getNextStartedActivity();
        assertEquals(SupportFeedbackActivity.class.getName(), survey.getComponent().getClassName());
        assertEquals("70001", survey.getStringExtra("id"));
        assertTrue(waiting.isFinishing());
    }

    @Test
    public void unknownSessionShowsTheDialogOnceAndStopsPolling() {
        Intent intent = new Intent(DataLabFarming.appContext, SupportWaitingActivity.class).putExtra("id", "70001");
        SupportWaitingActivity waiting = Robolectric.buildActivity(SupportWaitingActivity.class, intent).setup().get();
        AppTestSupport.waitUntil(() -> waiting.getSupportFragmentManager().findFragmentByTag("dialogUserDoesntExist") != null);

        assertFalse(waiting.handler.hasCallbacks(waiting.callSupport));
    }

    @Test
    public void leavingTheWaitingScreenStopsPolling() {
        // the only supporter is busy with another session, so the poll answers "-1" and goes on
        server.table("islSessions").add(new com.google.gson.JsonParser().parse("{\"anuserid\":\"70000\",\"islUsrCode\":\"482913\"}"));
        server.table("islSessions").add(new com.google.gson.JsonParser().parse("{\"anuserid\":\"70001\"}"));
        Intent intent = new Intent(DataLabFarming.appContext, SupportWaitingActivity.class).putExtra("id", "70001");
        ActivityController<SupportWaitingActivity> controller = Robolectric.buildActivity(SupportWaitingActivity.class, intent).setup();
        SupportWaitingActivity waiting = controller.get();
        AppTestSupport.waitUntil(() -> waiting.handler.hasCallbacks(waiting.callSupport));

        controller.pause().stop().destroy();
        assertFalse(waiting.handler.hasCallbacks(waiting.callSupport));
    }

    @Test
    public void aSupporterCodeAnsweredAfterTheWaitingScreenWasLeftLaunchesNoRemoteApp() {
        server.table("islSessions").add(new com.google.gson.JsonParser().parse("{\"anuserid\":\"70001\"}"));
        Intent intent = new Intent(DataLabFarming.appContext, SupportWaitingActivity.class).putExtra("id", "70001");
        ActivityController<SupportWaitingActivity> controller;
        // the stand-in answers the first poll only after the screen has been left
        synchronized (server.tables) {
            controller = Robolectric.buildActivity(SupportWaitingActivity.class, intent).setup();
            controller.pause().stop().destroy();
        }
        AppTestSupport.waitUntil(() -> !server.callsTo("GET", "api/remotesupport/supporterid").isEmpty());
        long answered = System.currentTimeMillis() + 500;
        AppTestSupport.waitUntil(() -> System.currentTimeMillis() > answered);
        assertEquals(null, shadowOf(controller.get()).peekNextStartedActivity());
    }

    @Test
    public void surveyOfTheSessionReachesTheServer() {
        server.table("islSessions").add(new com.google.gson.JsonParser().parse("{\"anuserid\":\"70001\"}"));
        Intent intent = new Intent(DataLabFarming.appContext, SupportFeedbackActivity.class).putExtra("id", "70001");
        SupportFeedbackActivity feedback = Robolectric.buildActivity(SupportFeedbackActivity.class, intent).setup().get();
        ((RatingBar) feedback.findViewById(R.id.rb_feedback_satisfaction_with_support)).setRating(4);
        ((RatingBar) feedback.findViewById(R.id.rb_feedback_satisfaction_with_supporter)).setRating(5);
        feedback.findViewById(R.id.radio_button_feedback_solved_yes).performClick();
        ((EditText) feedback.findViewById(R.id.et_feedback_support_suggestions)).setText("quick help");
        feedback.findViewById(R.id.btn_feedback_support_send).performClick();
        AppTestSupport.waitUntil(feedback::isFinishing);

        assertEquals(1, server.table("islSurveys").size());
        String survey = server.table("islSurveys").get(0).toString();
        assertTrue(survey, survey.contains("\"SATISFACTION\":4") && survey.contains("\"PROFESIONALISM\":5") && survey.contains("quick help"));
    }
}

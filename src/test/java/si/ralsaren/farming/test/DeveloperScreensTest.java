package si.ralsaren.farming.test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.MainActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.constants.EnvironmentConstants;
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.farming.misc.drawer.DrawerItem;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.farming.misc.userprefs.PreferenceNames;
import si.ralsaren.farming.test.gcm.GcmIntentService;
import si.ralsaren.farming.test.gcm.TestGcmActivity;
import si.ralsaren.offline.model.request.OfflineRequest;
import si.ralsaren.stub.farmapi.FarmApiServer;
import si.ralsaren.test.OfflineRequestDownloadTest;
import si.ralsaren.test.SyncTestSupport;

/** The developer screens of the drawer's Test group (development builds) and the GCM test. */
@RunWith(RobolectricTestRunner.class)
public class DeveloperScreensTest {

    private FarmApiServer server;

    @Before
    public void setUp() throws Exception {
        server = SyncTestSupport.start();
        new PreferenceManager(DataLabFarming.appContext).setBoolPrefs(PreferenceNames.USER_LAUNCHED_BEFORE, true);
        EnvironmentConstants.IS_DEVELOPMENT = true;
    }

    @After
    public void tearDown() {
        EnvironmentConstants.IS_DEVELOPMENT = false;
        SyncTestSupport.stop(server);
    }

    /** Taps the Test group's entry in the drawer and builds the screen it starts. */
    private <T extends Activity> T openFromTestGroup(MainActivity main, String parameter, Class<T> screen) {
        ExpandableListView drawer = main.findViewById(R.id.left_drawer);
        for (int group = 0; group < drawer.getExpandableListAdapter().getGroupCount(); group++) {
            DrawerItem item = (DrawerItem) drawer.getExpandableListAdapter().getGroup(group);
            if ("Test".equals(item.getParameter())) {
                drawer.expandGroup(group);
                for (int child = 0; child < item.getChildren().size(); child++) {
                    if (parameter.equals(item.getChildren().get(child).getParameter())) {
                        int position = drawer.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
                        drawer.performItemClick(null, position, 0);
                    }
                }
            }
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    @Test
    public void offlineActivityQueuesTheSampleRequests() {
        Activity offline = openFromTestGroup(main(), "offline activity", si.ralsaren.offline.OfflineActivity.class);
        offline.findViewById(R.id.bt_add_offline_requests).performClick();

        assertEquals(1, OfflineRequest.getAllFromRequestOperationName("LivestockRegister").size());
        assertEquals(1, OfflineRequest.getAllFromRequestOperationName("MoveLivestock").size());
    }

    @Test
    public void recyclerViewTesterListsTheSyncedPackingSlips() {
        MainActivity main = main();
        new OfflineRequestDownloadTest(main).getPackingSlipInfo();
        AppTestSupport.waitUntil(() -> !SyncTestSupport.legacy("select acKey from tHE_Move").isEmpty());
        Activity tester = openFromTestGroup(main, "RecyclerView tester", si.ralsaren.farming.test.recyclerTest.RecyclerTestActivity.class);

        RecyclerView list = tester.findViewById(R.id.expandableListViewPackingSlipsReview);
        assertEquals(1, list.getAdapter().getItemCount());
        AppTestSupport.waitUntil(() -> server.callsTo("POST", "api/offline/deleted").size() > 0);
    }

    @Test
    public void styleTesterShowsItsSpinners() {
        Activity style = openFromTestGroup(main(), "Style tester", si.ralsaren.farming.test.styleTest.StyleTestActivity.class);

        assertEquals("Spinner", ((android.widget.Spinner) style.findViewById(R.id.test_spinner2)).getSelectedItem());
        assertEquals(5, ((android.widget.Spinner) style.findViewById(R.id.test_spinner)).getAdapter().getCount());
    }

    @Test
    public void controllerTesterReportsThePickAndOpensTheFabMenu() {
        Activity controllers = openFromTestGroup(main(), "Controller tester", si.ralsaren.farming.test.controllerTest.ControllerTestActivity.class);
        ((CustomSpinnerWithTitle) controllers.findViewById(R.id.text_spinner)).setSelected(2);
        AppTestSupport.waitUntil(() -> true);
        assertEquals("Rok", ((TextView) controllers.findViewById(R.id.tv_spinner_text)).getText().toString());

        View secondFab = controllers.findViewById(R.id.second_sklad_fab).findViewById(R.id.ll_text_fab_main_layout);
        assertEquals(View.GONE, secondFab.getVisibility());
        controllers.findViewById(R.id.main_sklad_fab).findViewById(R.id.ll_text_fab_main_layout).performClick();
        assertEquals(View.VISIBLE, secondFab.getVisibility());
    }

    @Test
    public void gcmTestShowsTheRegistrationErrorAndNotifiesAMessage() {
        TestGcmActivity gcm = Robolectric.buildActivity(TestGcmActivity.class).setup().get();
        TextView status = gcm.findViewById(R.id.txt_test_view);
        AppTestSupport.waitUntil(() -> status.getText().length() > 0);
        assertEquals("Error :SERVICE_NOT_AVAILABLE", status.getText().toString());

        Context app = RuntimeEnvironment.getApplication();
        app.sendOrderedBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("type", "1").putExtra("title", "Support").putExtra("message", "Your supporter is ready"), null);
        AppTestSupport.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(GcmIntentService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildIntentService(GcmIntentService.class, service).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        AppTestSupport.waitUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        assertEquals("Support", shadowOf(notifications).getAllNotifications().get(0).extras.getCharSequence("android.title").toString());
    }
}

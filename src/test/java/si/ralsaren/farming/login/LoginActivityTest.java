package si.ralsaren.farming.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import de.greenrobot.event.EventBus;

import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.MainActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.drawer.DrawerItem;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.farming.request_manager.RequestDownloaded;
import si.ralsaren.stub.farmapi.FarmApiServer;
import si.ralsaren.test.SyncTestSupport;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private FarmApiServer server;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        server = SyncTestSupport.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        SyncTestSupport.stop(server);
    }

    private void submit(String userName, String password) {
        ((EditText) activity.findViewById(R.id.et_user_name)).setText(userName);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    /** Logs in as the stand-in's user, picks the database at that position and opens the main screen. */
    private MainActivity logInTo(int database) {
        return logInTo("farmer", "green-fields", database);
    }

    private MainActivity logInTo(String userName, String password, int database) {
        submit(userName, password);
        AppTestSupport.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("loginDatabasesDialog") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("loginDatabasesDialog");
        ListView list = dialog.getDialog().findViewById(R.id.dialog_multi_choice_listview);
        list.performItemClick(list.getAdapter().getView(database, null, list), database, database);
        AppTestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    /** Waits for the end of the main screen's download of the farm's data. */
    private static void waitForDownload() {
        AppTestSupport.waitUntil(() -> EventBus.getDefault().getStickyEvent(RequestDownloaded.class) != null
                && "offlineLoaded".equals(((RequestDownloaded) EventBus.getDefault().getStickyEvent(RequestDownloaded.class)).getOperation()));
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void anotherDatabaseChosenAfterLogoutShowsThatFarmsAnimals() {
        EventBus.getDefault().removeAllStickyEvents();
        MainActivity main = logInTo(0);
        waitForDownload();
        assertEquals(server.table("livestock").size(), SyncTestSupport.room("select anQId from tFA_LiveStock").size());

        ExpandableListView drawer = main.findViewById(R.id.left_drawer);
        for (int group = 0; group < drawer.getExpandableListAdapter().getGroupCount(); group++) {
            if ("Logout".equals(((DrawerItem) drawer.getExpandableListAdapter().getGroup(group)).getParameter())) {
                int position = drawer.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
                drawer.performItemClick(null, position, drawer.getItemIdAtPosition(position));
            }
        }
        activity = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // the second farm's animals, as the stand-in answers them
        JsonArray livestock = server.table("livestock");
        JsonObject animal = livestock.get(0).getAsJsonObject().deepCopy();
        animal.addProperty("anQId", 9001);
        animal.addProperty("acAnimal", "SI-HILL-1");
        while (livestock.size() > 0) {
            livestock.remove(0);
        }
        livestock.add(animal);

        logInTo(1);
        waitForDownload();
        assertEquals(Arrays.asList("SI-HILL-1"), SyncTestSupport.room("select acAnimal from tFA_LiveStock"));
    }

    @Test
    public void aUserWithLongCredentialsLogsInAndGetsTheFarmsAnimals() {
        // longer than 57 bytes (more than one line of Base64), and encoded with a "/"
        JsonObject user = new JsonObject();
        user.addProperty("userName", "anna.novak@green-valley-farm.example");
        user.addProperty("password", "spring-barley-north-field?");
        server.table("users").add(user);
        EventBus.getDefault().removeAllStickyEvents();

        logInTo("anna.novak@green-valley-farm.example", "spring-barley-north-field?", 0);
        waitForDownload();
        assertEquals(server.table("livestock").size(), SyncTestSupport.room("select anQId from tFA_LiveStock").size());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheAppsMessage() {
        submit("farmer", "wrong");
        TextView error = activity.findViewById(R.id.tv_login_error);
        AppTestSupport.waitUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.erorr_username_and_password), error.getText().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("loginDatabasesDialog") == null);
    }

    @Test
    public void pickingADatabaseOpensTheMainScreenWithItsDrawer() {
        submit("farmer", "green-fields");
        AppTestSupport.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("loginDatabasesDialog") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("loginDatabasesDialog");
        ListView list = dialog.getDialog().findViewById(R.id.dialog_multi_choice_listview);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Hill farm", list.getAdapter().getItem(1).toString());

        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        AppTestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).peekNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", new PreferenceManager(activity).getSavedDatabase().getDbId());
        assertEquals("2", server.callsTo("GET", "api/database/detail").get(0).database);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        ExpandableListView drawer = main.findViewById(R.id.left_drawer);
        boolean hasLogout = false;
        for (int i = 0; i < drawer.getExpandableListAdapter().getGroupCount(); i++) {
            hasLogout |= "Logout".equals(((DrawerItem) drawer.getExpandableListAdapter().getGroup(i)).getParameter());
        }
        assertTrue(hasLogout);
    }
}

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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.MainActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.drawer.DrawerItem;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.stub.farmapi.FarmApiServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private FarmApiServer server;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void submit(String userName, String password) {
        ((EditText) activity.findViewById(R.id.et_user_name)).setText(userName);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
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

package si.ralsaren.farming.misc.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.MainActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.drawer.DrawerItem;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.farming.misc.userprefs.PreferenceNames;

/** The help page (drawer Help): the user manual in the app's language, opened in the browser. */
@RunWith(RobolectricTestRunner.class)
public class HelpPageTest {

    @Test
    public void drawerHelpOpensTheManualInTheAppsLanguage() {
        PreferenceManager preferences = new PreferenceManager(DataLabFarming.appContext);
        preferences.setBoolPrefs(PreferenceNames.USER_LAUNCHED_BEFORE, true);
        preferences.setStringPrefs("language", "sl");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ExpandableListView drawer = main.findViewById(R.id.left_drawer);
        for (int group = 0; group < drawer.getExpandableListAdapter().getGroupCount(); group++) {
            DrawerItem item = (DrawerItem) drawer.getExpandableListAdapter().getGroup(group);
            if ("HelpCategory".equals(item.getParameter())) {
                drawer.expandGroup(group);
                int position = drawer.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, 0));
                drawer.performItemClick(null, position, 0);
            }
        }

        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://help.example/DesktopModules/Wiki/mobile.aspx?htmlid=1003696&language=sl-SI", browser.getDataString());
    }
}

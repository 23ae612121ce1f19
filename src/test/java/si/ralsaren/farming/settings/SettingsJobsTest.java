package si.ralsaren.farming.settings;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.R;
import si.ralsaren.farming.login.LoginActivity;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Settings (drawer Settings): choosing the app language. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @Test
    public void choosingRomanianStoresItAndRestartsAtLogin() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListView languages = settings.findViewById(R.id.list_languages_plugins);
        int romanian = -1;
        for (int i = 0; i < languages.getAdapter().getCount(); i++) {
            if ("Română".equals(languages.getAdapter().getItem(i))) {
                romanian = i;
            }
        }
        shadowOf(languages).performItemClick(romanian);

        assertEquals("ro", new PreferenceManager(DataLabFarming.appContext).getStringPrefs("language"));
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), restart.getComponent().getClassName());
    }
}

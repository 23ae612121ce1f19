package si.ralsaren.farming.settings;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.R;
import si.ralsaren.farming.login.LoginActivity;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

    @Test
    public void aboutShowsTheAppsVersionAndContacts() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.btn_about_plugins).performClick();
        settings.getSupportFragmentManager().executePendingTransactions();

        DialogFragment about = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("aboutUs");
        String message = ((TextView) about.getDialog().findViewById(R.id.dialog_about_us_tv_message)).getText().toString();
        assertTrue(message.startsWith(settings.getString(R.string.app_name_long) + "\n"));
        assertTrue(message.contains(settings.getString(R.string.version) + ": 10.1.3.10 (210)"));
        TextView contact = about.getDialog().findViewById(R.id.dialog_about_us_tv_contact);
        assertEquals(settings.getString(R.string.contact_mail_and_adress), contact.getText().toString());
        URLSpan[] links = ((Spanned) contact.getText()).getSpans(0, contact.length(), URLSpan.class);
        assertEquals("mailto:support@farming.example", links[0].getURL());
    }
}

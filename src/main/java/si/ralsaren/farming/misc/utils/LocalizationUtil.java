/*
 * Switches the app's display language. The constructor builds `locale` from the saved "language"
 * preference. setLanguage maps a language code to a language and country, pushes it into the
 * context's resources, saves it under "language" and restarts at LoginActivity so screens reload
 * their strings. setLocale applies a bare language locale and sets the JVM default, but saves
 * nothing and restarts nothing. getLanguageName only maps a code to its name as written in that
 * language. The methods share `context`, `config` and `preferenceManager`.
 */
package si.ralsaren.farming.misc.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import java.util.Locale;

import si.ralsaren.farming.login.LoginActivity;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;

public class LocalizationUtil {
    private Context context;
    /**
     * Reused by setLanguage and replaced with a fresh Configuration by setLocale, so settings from
     * earlier calls are not carried over.
     */
    private Configuration config;
    /**
     * Built from the saved preference at construction and replaced by setLocale; setLanguage
     * builds its own Locale straight into `config` and leaves this field as it was.
     */
    private Locale locale;
    private PreferenceManager preferenceManager;
    /**
     * These codes are matched by the String switches below, which compare exactly and are
     * case-sensitive, so "EN" matches no case.
     */
    public static final String lan_EN = "en";
    public static final String lan_RU = "ru";
    public static final String lan_DE = "de";
    public static final String lan_SL = "sl";
    public static final String lan_HR = "hr";
    public static final String lan_MK = "mk";
    public static final String lan_UK = "uk";
    public static final String lan_PL = "pl";
    public static final String lan_RO = "ro";
    public static final String lan_SR = "sr";
    public static final String lan_IT = "it";

    public LocalizationUtil(Context context) {
        this.context = context;
        preferenceManager = new PreferenceManager(context);
        locale = new Locale(preferenceManager.getStringPrefs("language"));
        config = new Configuration();
    }

    /**
     * Returns the language's own name for a code, for example "de" gives "Deutsch". An
     * unrecognised code falls through the switch and returns the initial "". A null code throws
     * NullPointerException, as any switch on a String does.
     */
    public String getLanguageName(String countryShort) {
        String text = "";
        switch (countryShort) {
            case lan_EN:
                text = "English";
                break;
            case lan_RU:
                text = "русский язык";
                break;
            case lan_DE:
                text = "Deutsch";
                break;
            case lan_SL:
                text = "Slovenščina";
                break;
            case lan_HR:
                text = "Hrvatski";
                break;
            case lan_MK:
                text = "македонски";
                break;
            case lan_UK:
                text = "українська";
                break;
            case lan_PL:
                text = "Polski";
                break;
            case lan_RO:
                text = "Română";
                break;
            case lan_IT:
                text = "Italiano";
                break;
            case lan_SR:
                text = "Srpski";
                break;
        }
        return text;
    }

    /**
     * Example: "de" builds Locale("de", "DE"), applies it to the resources, stores "de" under
     * "language" and launches LoginActivity. A code not in the switch leaves both parts at their
     * initial values.
     */
    public void setLanguage(String countryShort) {
        String language = "";
        String simcard = "";

        switch (countryShort) {
            case lan_EN:
                language = "en";
                simcard = "GB";
                break;
            case lan_RU:
                language = "ru";
                simcard = "RU";
                break;
            case lan_DE:
                language = "de";
                simcard = "DE";
                break;
            case lan_SL:
                language = "sl";
                simcard = "Sl";
                break;
            case lan_HR:
                language = "hr";
                simcard = "HR";
                break;
            case lan_MK:
                language = "mk";
                simcard = "MK";
                break;
            case lan_UK:
                language = "uk";
                simcard = "UK";
                break;
            case lan_PL:
                language = "pl";
                simcard = "PL";
                break;
            case lan_RO:
                language = "ro";
                simcard = "RO";
                break;
            case lan_IT:
                language = "it";
                simcard = "IT";
                break;
            case lan_SR:
                language = "sr";
                simcard = "SR";
                break;
        }

        config.locale = new Locale(language, simcard);
        // This changes the configuration of the shared Resources, but views already on screen keep
        // their old text; the LoginActivity relaunch below is what redraws the UI in the new
        // language.
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());

        // The constructor reads this same key, so the choice is picked up the next time a
        // LocalizationUtil is created.
        preferenceManager.setStringPrefs("language", language);
        Intent refresh = new Intent(context, LoginActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called on a Context that is not
        // an Activity, which `context` may be.
        refresh.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(refresh);
    }

    /**
     * Unlike setLanguage, this also changes Locale.getDefault() for the whole process and uses no
     * country. It does not save a preference or restart any screen, so it suits re-applying an
     * already saved language.
     */
    public void setLocale(String localeName) {
        locale = new Locale(localeName);
        Locale.setDefault(locale);
        config = new Configuration();
        config.locale = locale;
        context.getResources().updateConfiguration(config,
                context.getResources().getDisplayMetrics());
    }
}

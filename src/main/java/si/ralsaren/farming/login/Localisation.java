/*
 * Stores the localisation code in preferences under "localization" and answers which country code
 * is active. The constructor loads the stored code into a static field shared by all instances.
 * Each is-check therefore compares against the value from the latest construction, not the
 * preference at call time. Because setLocalisation only writes the preference, a new Localisation
 * must be created before the checks see a changed code.
 */
package si.ralsaren.farming.login;

import android.content.Context;

import si.ralsaren.farming.misc.userprefs.PreferenceManager;

/** Returns localisation depending on app installation. */
public class Localisation {
    /**
     * This field is public and static, so every instance and any outside code read and write the
     * same value.
     */
    public static String acLocalisation;

    public Localisation(Context context) {
        acLocalisation = new PreferenceManager(context).getStringPrefs("localization");
    }

    /**
     * Store localisation initials
     *
     * @param context     application context
     * @param mLocalisation localisation initials
     */
    public static void setLocalisation(Context context, String mLocalisation) {
        new PreferenceManager(context).setStringPrefs("localization", mLocalisation);
    }

    public boolean isAustrian() {
        // Each check is an exact, case-sensitive match on a two-letter code. "EU" is the code that
        // isInternational treats as international.
        return acLocalisation.equals("AT");
    }

    public boolean isBulgarian() {
        return acLocalisation.equals("BG");
    }

    public boolean isCroatian() {
        return acLocalisation.equals("HR");
    }

    public boolean isCzech() {
        return acLocalisation.equals("CZ");
    }

    public boolean isGerman() {
        return acLocalisation.equals("DE");
    }

    public boolean isInternational() {
        return acLocalisation.equals("EU");
    }

    public boolean isMacedonian() {
        return acLocalisation.equals("MK");
    }

    public boolean isPolish() {
        return acLocalisation.equals("PL");
    }

    public boolean isRomanian() {
        return acLocalisation.equals("RO");
    }

    public boolean isSerbian() {
        return acLocalisation.equals("RS");
    }

    public boolean isSlovenian() {
        return acLocalisation.equals("SI");
    }

    public boolean isSwiss() {
        return acLocalisation.equals("CH");
    }

    public boolean isUkrainian() {
        return acLocalisation.equals("UA");
    }
}

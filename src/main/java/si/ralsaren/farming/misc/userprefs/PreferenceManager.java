package si.ralsaren.farming.misc.userprefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;

import si.ralsaren.offline.model.RegisterModel;

/**
 * The app's settings, in one SharedPreferences file; the key names are in {@link PreferenceNames}.
 */
public class PreferenceManager {

    private static final String PREFS_NAME = "userPrefs";
    private final Context context;
    private final SharedPreferences prefs;

    public PreferenceManager(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** @return the saved text, or "" when the key was never set */
    public String getStringPrefs(String key) {
        return prefs.getString(key, "");
    }

    public void setStringPrefs(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBoolPrefs(String key) {
        return prefs.getBoolean(key, false);
    }

    public void setBoolPrefs(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** @return the saved number, or 0 when the key was never set */
    public int getIntPrefs(String key) {
        return prefs.getInt(key, 0);
    }

    public void setIntPrefs(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public long getLongPrefs(String key) {
        return prefs.getLong(key, 0L);
    }

    public void setLongPrefs(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    /** Remembers when the list under this sync key was last downloaded. */
    public void setSyncPrefs(String key, String syncDate) {
        setStringPrefs(key, syncDate);
    }

    /** @return every sync-date key ({@code PreferenceNames.SYNC_DATE_*}) */
    public ArrayList<String> getAllSyncNames() {
        ArrayList<String> names = new ArrayList<>();
        for (Field field : PreferenceNames.class.getFields()) {
            if (field.getName().startsWith("SYNC_DATE_")) {
                try {
                    names.add((String) field.get(null));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return names;
    }

    /** @return whether some list has never been downloaded */
    public boolean notAllSynced() {
        for (String name : getAllSyncNames()) {
            if (getStringPrefs(name).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** Forgets one list's sync date, so the next sync downloads it whole. */
    public void deleteOfflinePref(String key) {
        prefs.edit().remove(key).apply();
    }

    /** Forgets every sync date. */
    public void deleteOfflinePrefs() {
        SharedPreferences.Editor editor = prefs.edit();
        for (String name : getAllSyncNames()) {
            editor.remove(name);
        }
        editor.apply();
    }

    /** Forgets every sync date and drops the Room database, which the next sync fills again. */
    public void deleteOfflinePrefsAndDatabase() {
        deleteOfflinePrefs();
        context.deleteDatabase("Room-db");
    }

    public RegisterModel getRegisterModelPrefsJSON(String key) {
        return new Gson().fromJson(prefs.getString(key, null), RegisterModel.class);
    }

    public void setRegisterModelPrefsJSON(String key, RegisterModel registerModel) {
        setStringPrefs(key, new Gson().toJson(registerModel));
    }

    /** @return the company database chosen at login, or null */
    public Database getSavedDatabase() {
        return new Gson().fromJson(prefs.getString(PreferenceNames.SELECTED_DATABASE, null), Database.class);
    }

    public void setSavedDatabase(Database database) {
        setStringPrefs(PreferenceNames.SELECTED_DATABASE, new Gson().toJson(database));
    }

    /** @return the chosen database's details with its licences, or null */
    public DatabaseDetails getSavedDatabaseDetails() {
        return new Gson().fromJson(prefs.getString(PreferenceNames.SELECTED_DATABASE_DETAILS, null), DatabaseDetails.class);
    }

    public void setSavedDatabaseDetails(DatabaseDetails details) {
        setStringPrefs(PreferenceNames.SELECTED_DATABASE_DETAILS, new Gson().toJson(details));
    }
}

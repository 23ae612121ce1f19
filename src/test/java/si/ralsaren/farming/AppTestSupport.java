package si.ralsaren.farming;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.stub.farmapi.FarmApiServer;
import si.ralsaren.weather.network.RestClientMeteoBlue;

/** What the tests share: the farm Web API stand-in, the app pointed at it, waiting for callbacks. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * Starts the stand-in and points the app at it through its own settings, as
     * PrivateHostingURLDialog saves them. The REST clients keep their settings and service in
     * statics made for the first Application of this JVM; Robolectric makes a new one per test,
     * so they are made again for this test's Application.
     */
    public static FarmApiServer startServer() throws Exception {
        FarmApiServer server = new FarmApiServer().start();
        PreferenceManager preferences = new PreferenceManager(DataLabFarming.appContext);
        preferences.setBoolPrefs("isLocalHost", true);
        preferences.setStringPrefs("serverUrl", server.url());
        // The main screen asks the weather service for the drawer's forecast: it stays on loopback
        // (a test that needs forecasts points this at the weather stand-in).
        preferences.setStringPrefs("weatherServerUrl", server.url());
        Field weatherService = RestClientMeteoBlue.class.getDeclaredField("apiService");
        weatherService.setAccessible(true);
        weatherService.set(null, null);
        for (String client : new String[]{"si.ralsaren.rest.RestClient", "si.ralsaren.test.RestClientTest"}) {
            try {
                Class<?> type = Class.forName(client);
                Field field = type.getDeclaredField("preferenceManager");
                field.setAccessible(true);
                field.set(null, preferences);
                type.getMethod("clearApiService").invoke(null);
            } catch (ClassNotFoundException e) {
                // not in the build
            }
        }
        return server;
    }

    /** Saves the user's credentials, as the login screen does. */
    public static void logIn(String userName, String password) {
        PreferenceManager preferences = new PreferenceManager(DataLabFarming.appContext);
        preferences.setStringPrefs("userName", userName);
        preferences.setStringPrefs("password", password);
    }

    /** Runs the main looper until the condition holds (network callbacks arrive on it), for 30 s at most. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the suggestion with this text from an autocomplete as a tap on it does: its text replaces the field's, then the click. */
    public static void pick(AutoCompleteTextView field, String text) {
        waitUntil(() -> field.getAdapter() != null && field.getAdapter().getCount() > 0);
        ListView suggestions = new ListView(field.getContext());
        suggestions.setAdapter(field.getAdapter());
        for (int i = 0; i < suggestions.getCount(); i++) {
            if (suggestions.getItemAtPosition(i).toString().contains(text)) {
                field.setText(suggestions.getItemAtPosition(i).toString(), false);
                field.getOnItemClickListener().onItemClick(suggestions, suggestions.getAdapter().getView(i, null, suggestions), i, i);
                return;
            }
        }
        throw new AssertionError("no suggestion " + text);
    }
}

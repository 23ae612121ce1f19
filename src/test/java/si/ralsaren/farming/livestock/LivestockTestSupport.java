package si.ralsaren.farming.livestock;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import si.ralsaren.db_room.AppDatabase;
import si.ralsaren.db_room.model.livestock.LiveStockRoom;
import si.ralsaren.farming.misc.constants.Constants;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.rest.RestClient;
import si.ralsaren.stub.farmapi.FarmApiServer;
import si.ralsaren.test.OfflineRequestDownloadTest;
import si.ralsaren.test.RestClientTest;

/** Livestock tests: the farm-api stand-in, a logged-in app pointed at it, and a first sync. */
public final class LivestockTestSupport {

    public final FarmApiServer server;
    public final Application app;

    public LivestockTestSupport() throws Exception {
        server = new FarmApiServer().start();
        app = RuntimeEnvironment.getApplication();
        PreferenceManager prefs = new PreferenceManager(app);
        prefs.setBoolPrefs("isLocalHost", true);
        prefs.setStringPrefs("serverUrl", server.url());
        prefs.setStringPrefs("userName", "farmer");
        prefs.setStringPrefs("password", "green-fields");
        // The clients and the database are process singletons: point them at this test's app.
        setStatic(RestClient.class, "preferenceManager", prefs);
        setStatic(RestClientTest.class, "preferenceManager", prefs);
        RestClient.clearApiService();
        RestClientTest.clearApiService();
        AppDatabase.Companion.destroyInstance();
        AppDatabase.Companion.getRoomDatabase(app);
        for (String name : new String[]{"cattleSetOfAnimalType", "poultrySetOfAnimalType", "pigSetOfAnimalType",
                "smallCattleSetOfAnimalType", "horsesSetOfAnimalType", "cattleClassif", "sheepClassif", "goatClassif"}) {
            setStatic(Constants.class, name, null);
        }
    }

    /** The sync the list screen rests on: parameters, animals, code lists, partners and holdings. */
    public void sync() {
        OfflineRequestDownloadTest download = new OfflineRequestDownloadTest(app);
        download.getTfaParamsRoom();
        download.getLivestockListRoom();
        download.getBookCoded();
        download.getSubjectsRoom();
        download.getGmid();
        download.getLivestockMovements();
        waitFor(() -> count("SELECT count(*) FROM tFA_LiveStock") > 0 && count("SELECT count(*) FROM tHE_SetSubj") > 0
                && Constants.getLivestockTypeCow() != null);
    }

    /** A number read straight from the app's database (no DAO, so the test thread may ask). */
    public static int count(String sql, Object... args) {
        android.database.Cursor cursor = AppDatabase.Companion.getRoomDbInstance().getOpenHelper()
                .getReadableDatabase().query(sql, args);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /** Runs the main looper until the condition holds (background calls post their results there). */
    public static void waitFor(Callable<Boolean> condition) {
        si.ralsaren.farming.AppTestSupport.waitUntil(() -> {
            try {
                return Boolean.TRUE.equals(condition.call());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** The synced animal with that ID (eliminated or not), as the app's database holds it. */
    public static LiveStockRoom animal(String acAnimal) {
        final List<LiveStockRoom> all = new ArrayList<>();
        LiveData<List<LiveStockRoom>> rows = AppDatabase.Companion.getRoomDbInstance().livestockModel().getAllLivestock();
        Observer<List<LiveStockRoom>> observer = list -> all.addAll(list);
        rows.observeForever(observer);
        waitFor(() -> !all.isEmpty());
        rows.removeObserver(observer);
        for (LiveStockRoom animal : all) {
            if (acAnimal.equals(animal.getAcAnimal())) {
                return animal;
            }
        }
        throw new AssertionError("no animal " + acAnimal);
    }

    /** The position of the spinner item shown as that text, or -1. */
    public static int indexOf(si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle<?> spinner, String text) {
        if (spinner.getArray() == null) {
            return -1;
        }
        for (int i = 0; i < spinner.getArraySize(); i++) {
            if (text.equals(String.valueOf(spinner.getItem(i)))) {
                return i;
            }
        }
        return -1;
    }

    public void stop() {
        server.stop();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}

package si.ralsaren.farming.livestock;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import de.greenrobot.event.EventBus;
import si.ralsaren.db_room.AppDatabase;
import si.ralsaren.db_room.model.WorkerRoom;
import si.ralsaren.db_room.model.livestock.LiveStockRoom;
import si.ralsaren.db_room.model.livestock.LivestockHerdRoom;
import si.ralsaren.db_room.model.livestock.VetEventTypeRoom;
import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.request_manager.RequestDownloaded;
import si.ralsaren.stub.farmapi.FarmApiServer;
import si.ralsaren.test.OfflineRequestDownloadTest;

/**
 * The farm Web API stand-in as the livestock job tests use it: started on loopback, set as the
 * app's server; the data a screen shows comes into the app's Room database through the app's own
 * downloads.
 */
public class LivestockFarmApiStandIn {

    public final FarmApiServer server;

    /** Starts the stand-in; tweak its tables before downloading from it. */
    public LivestockFarmApiStandIn() throws Exception {
        // the REST clients keep their settings in statics: they are pointed at this test's ones
        server = AppTestSupport.startServer();
        AppTestSupport.logIn("farmer", "green-fields");
        // each test has its own files: the database is opened anew in them
        AppDatabase.Companion.destroyInstance();
        AppDatabase.Companion.getRoomDatabase(RuntimeEnvironment.getApplication());
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** The stand-in's settings row (tFA_Param). */
    public JsonObject params() {
        return server.table("params").get(0).getAsJsonObject();
    }

    /** Collects the downloads that finish (the app posts each one's operation name). */
    public static class Downloads {
        final Set<String> finished = Collections.synchronizedSet(new HashSet<String>());

        public void onEvent(RequestDownloaded event) {
            finished.add(event.getOperation());
        }
    }

    /**
     * Runs the app's downloads of the data a screen shows (the calls given, made on the app's
     * OfflineRequestDownloadTest) and waits until each named operation has finished.
     */
    public void download(Consumer<OfflineRequestDownloadTest> calls, String... operations) throws Exception {
        Downloads downloads = new Downloads();
        EventBus.getDefault().register(downloads);
        try {
            calls.accept(new OfflineRequestDownloadTest(RuntimeEnvironment.getApplication()));
            AppTestSupport.waitUntil(() -> downloads.finished.containsAll(Arrays.asList(operations)));
        } finally {
            EventBus.getDefault().unregister(downloads);
        }
    }

    /** The animals and the settings, through the app's downloads. */
    public void downloadBasics() throws Exception {
        download(d -> {
            d.getTfaParamsRoom();
            d.getLivestockListRoom();
        }, "getOfflineTfaParamsRoom", "getOfflineAnimalLivestockRoom");
    }

    /** Runs database work off the main thread (Room refuses it there) and waits for it. */
    public static void inRoom(Consumer<AppDatabase> work) throws Exception {
        AppDatabase db = AppDatabase.Companion.getRoomDatabase(RuntimeEnvironment.getApplication());
        Thread thread = new Thread(() -> work.accept(db));
        thread.start();
        thread.join();
    }

    /** The stand-in's rows of a table as the app's objects. */
    public <T> List<T> rows(String table, Class<T> type) {
        List<T> rows = new ArrayList<>();
        for (JsonElement row : server.table(table)) {
            rows.add(new Gson().fromJson(row, type));
        }
        return rows;
    }

    /**
     * The code books the book-coded download would store (vet event types, workers, herds): that
     * download also writes the old offline database, which cannot be opened here, so they are
     * stored in Room as it would store them.
     */
    public void storeCodeBooks() throws Exception {
        List<VetEventTypeRoom> eventTypes = rows("vetEventTypes", VetEventTypeRoom.class);
        List<WorkerRoom> workers = rows("workers", WorkerRoom.class);
        List<LivestockHerdRoom> herds = rows("herds", LivestockHerdRoom.class);
        inRoom(db -> {
            db.vetEventTypeModel().insertAll(eventTypes);
            db.workerModel().insertAll(workers);
            db.livestockHerdModel().insertAll(herds);
        });
    }

    public void stop() {
        server.stop();
    }

    /** The calls the stand-in received on that path, once there is one. */
    public List<FarmApiServer.Call> waitForCall(String method, String path) throws Exception {
        AppTestSupport.waitUntil(() -> !server.callsTo(method, path).isEmpty());
        return server.callsTo(method, path);
    }

    /** The first value a LiveData of the app's Room database gives. */
    public static <T> T value(LiveData<T> liveData) throws Exception {
        AtomicReference<T> value = new AtomicReference<>();
        Observer<T> observer = value::set;
        liveData.observeForever(observer);
        AppTestSupport.waitUntil(() -> value.get() != null);
        liveData.removeObserver(observer);
        return value.get();
    }

    /** An animal as the local database has it after the sync. */
    public static LiveStockRoom animal(String acAnimal, String acSetOfAnimalType) throws Exception {
        return value(AppDatabase.Companion.getRoomDatabase(RuntimeEnvironment.getApplication()).livestockModel()
                .getLivestockByID(acAnimal, acSetOfAnimalType));
    }

    /** Lays a list out so that its rows are bound, once it has at least one. */
    public static void layOut(RecyclerView list) throws Exception {
        AppTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
    }
}

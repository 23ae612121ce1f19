package si.ralsaren.test;

import android.os.Environment;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import de.greenrobot.event.EventBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.goods.GoodsSwipeActivity;
import si.ralsaren.farming.goods.model.Subject;
import si.ralsaren.farming.goods.model.tFA_PackingSlip;
import si.ralsaren.farming.misc.dialogs.DownloadDataDialog;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.farming.request_manager.RequestDownloaded;
import si.ralsaren.offline.model.book_coded.Worker;
import si.ralsaren.offline.database.DbSession;
import si.ralsaren.stub.farmapi.FarmApiServer;
import si.ralsaren.stub.farmapi.SyncHandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The full synchronisation (DownloadDataDialog) and the single downloads screens start. */
@RunWith(RobolectricTestRunner.class)
public class OfflineRequestDownloadTestTest {

    private FarmApiServer server;
    private AppCompatActivity activity;
    private final List<String> downloaded = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = SyncTestSupport.start();
        activity = Robolectric.setupActivity(AppCompatActivity.class);
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        SyncTestSupport.stop(server);
    }

    public void onEvent(RequestDownloaded event) {
        downloaded.add(event.getOperation());
    }

    private void fullSync() throws Exception {
        downloaded.clear();
        EventBus.getDefault().removeAllStickyEvents();
        DownloadDataDialog dialog = new DownloadDataDialog();
        dialog.show(activity.getSupportFragmentManager(), "dialogDownloadData");
        AppTestSupport.waitUntil(() -> downloaded.contains("offlineLoaded"));
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialogDownloadData"));
    }

    @Test
    public void fullSyncStoresTheServersRowsInRoomAndTheLegacyStore() throws Exception {
        fullSync();

        assertEquals(server.table("livestock").size(), SyncTestSupport.room("select anQId from tFA_LiveStock").size());
        assertEquals(server.table("herds").size(), SyncTestSupport.room("select anQId from tFA_Herd").size());
        assertTrue(SyncTestSupport.room("select acSubject from tHE_SetSubj").contains("Feed store"));
        assertTrue(SyncTestSupport.legacy("select acIdent from tHE_SetItem").contains("HAY"));
        assertEquals(1, server.callsTo("POST", "api/document/offline/3500, 1700").size());
        assertFalse(new PreferenceManager(activity).getStringPrefs("syncDateAnimalLivestockRoom").isEmpty());
    }

    @Test
    public void fullSyncStoresTheWorkOrderCropAreasInTheLegacyStore() throws Exception {
        fullSync();

        assertEquals(Arrays.asList("11", "11", "11"),
                SyncTestSupport.legacy("select anQIdCA from tHF_WOExItemResourcesCA order by anQId"));
    }

    @Test
    public void fullSyncStoresTheBookCodedListsInTheLegacyStore() throws Exception {
        fullSync();

        assertEquals(server.table("workers").size(), SyncTestSupport.legacy("select anQId from tFA_Workers").size());
        assertEquals(Arrays.asList("N-S", "E-W"), SyncTestSupport.legacy("select acType from tFA_SetCAOrientation order by anQId"));
    }

    @Test
    public void fullSyncEndsWithTheDeviceRegistration() throws Exception {
        fullSync();
        AppTestSupport.waitUntil(() -> server.table("registrations").size() > 0);

        assertEquals(1, server.callsTo("PUT", "api/register").size());
        assertEquals("farmer", server.table("registrations").get(0).getAsJsonObject().get("acUsername").getAsString());
    }

    @Test
    public void secondSyncSendsTheSyncTimesAndAppliesTheServersDeletions() throws Exception {
        fullSync();
        String lastSync = new PreferenceManager(activity).getStringPrefs("syncDateAnimalLivestockRoom");
        SyncHandlers.delete(server, "livestock", new JsonPrimitive(3));

        fullSync();

        List<FarmApiServer.Call> calls = server.callsTo("POST", "api/livestock/offline");
        assertEquals(lastSync, calls.get(1).body.getAsJsonObject().get("timeFromSync").getAsString());
        assertFalse(SyncTestSupport.room("select anQId from tFA_LiveStock").contains("3"));
        assertEquals(server.table("livestock").size(), SyncTestSupport.room("select anQId from tFA_LiveStock").size());
    }

    @Test
    public void aListTheServerCannotAnswerStillEndsTheSync() throws Exception {
        server.tables.remove("sysParams");

        fullSync();

        assertTrue(new PreferenceManager(activity).getStringPrefs("syncDateSysParam").isEmpty());
    }

    @Test
    public void aSyncWhileTheServerIsDownStillEnds() throws Exception {
        // the packing slip numbers fail too, so their two follow-on requests never start
        server.stop();

        fullSync();
    }

    @Test
    public void aSingleDownloadFetchesOnlyChangedRowsAndPostsItsName() throws Exception {
        fullSync();
        com.google.gson.JsonObject calf = new com.google.gson.JsonObject();
        calf.addProperty("acAnimal", "SI12345010");
        calf.addProperty("acName", "Daisy");
        calf.addProperty("acSetOfAnimalType", "CATTLE");
        SyncHandlers.upsert(server, "livestock", calf);

        new OfflineRequestDownloadTest(activity).getLivestockListRoom();
        AppTestSupport.waitUntil(() -> downloaded.contains("getOfflineAnimalLivestockRoom"));

        assertTrue(SyncTestSupport.room("select acName from tFA_LiveStock").contains("Daisy"));
        assertEquals(server.table("livestock").size(), SyncTestSupport.room("select anQId from tFA_LiveStock").size());
    }

    @Test
    public void theSelectedWorkersOfAWorkItemAreLoaded() throws Exception {
        List<Worker> workers = RestClientTest.getApiServiceTest().getSelectedWorkers("26-A-001", "1").execute().body();

        assertEquals("Ana Novak", workers.get(0).getAcWorker());
    }

    @Test
    public void aRoomListIsInsertedOnlyWhenThereIsSpaceForIt() {
        boolean[] inserted = {false};
        Function0<Unit> insert = () -> {
            inserted[0] = true;
            return Unit.INSTANCE;
        };

        EntityListSaveKt.saveAllRoomEntitiesAndCheckStorageAndSaveSyncTime(new ArrayList<>(Arrays.asList(sized(Long.MAX_VALUE / 4))), "2026-01-01T00:00:00", "syncDateSpaceTest", insert);
        assertFalse(inserted[0]);
        assertTrue(new PreferenceManager(activity).getStringPrefs("syncDateSpaceTest").isEmpty());

        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 1000, 1000);
        EntityListSaveKt.saveAllRoomEntitiesAndCheckStorageAndSaveSyncTime(new ArrayList<>(Arrays.asList(sized(100))), "2026-01-01T00:00:00", "syncDateSpaceTest", insert);
        assertTrue(inserted[0]);
        assertEquals("2026-01-01T00:00:00", new PreferenceManager(activity).getStringPrefs("syncDateSpaceTest"));
    }

    private static StorageSize sized(long bytes) {
        return new StorageSize() {
            public long getApproximateItemSize() { return bytes; }
            public int getItemsCountLimitForStorageCheck() { return 0; }
        };
    }

    @Test
    public void aDownloadStillSavingWhenThePackingSlipScreenGetsItsStocksKeepsItsRows() throws Exception {
        // the packing slip numbering; with no warehouses stored the screen reads no items
        for (JsonElement row : server.table("packingSlipSettings")) {
            new Gson().fromJson(row, tFA_PackingSlip.class).save();
        }
        Robolectric.buildActivity(GoodsSwipeActivity.class, new Intent().putExtra("documentType", "3500")).setup();
        CountDownLatch saving = new CountDownLatch(1);
        CountDownLatch stocksShown = new CountDownLatch(1);
        AtomicReference<Throwable> failure = new AtomicReference<>();
        // the subjects download saving its list as saveAllEntities does, still in its transaction when the stocks arrive
        Thread save = new Thread(() -> {
            try {
                DbSession.begin();
                try {
                    for (JsonElement row : server.table("subjects")) {
                        new Gson().fromJson(row, Subject.class).save();
                    }
                    saving.countDown();
                    stocksShown.await(5, TimeUnit.SECONDS);
                    DbSession.success();
                } finally {
                    DbSession.end();
                }
            } catch (Throwable e) {
                failure.set(e);
            }
        });
        save.start();
        saving.await(10, TimeUnit.SECONDS);
        // the stocks download ends on the main thread
        EventBus.getDefault().post(new RequestDownloaded("getOfflineStocks"));
        stocksShown.countDown();
        save.join();

        assertNull(failure.get());
        assertTrue(SyncTestSupport.legacy("select acSubject from tHE_SetSubj").contains("Dairy Co-op"));
    }
}

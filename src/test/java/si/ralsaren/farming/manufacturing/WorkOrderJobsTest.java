package si.ralsaren.farming.manufacturing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import si.ralsaren.db_room.AppDatabase;
import si.ralsaren.db_room.AppTempDatabase;
import si.ralsaren.db_room.model.SetResursRoom;
import si.ralsaren.db_room.model.SetResursTypeRoom;
import si.ralsaren.db_room.model.WoExItemResourcesCARoom;
import si.ralsaren.db_room.model.WoExItemResourcesRoom;
import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.R;
import si.ralsaren.farming.manufacturing.model.DailyTaskResource;
import si.ralsaren.farming.manufacturing.model.DailyTaskResourceType;
import si.ralsaren.farming.manufacturing.model.SetHoldUp;
import si.ralsaren.farming.manufacturing.model.WoExItem;
import si.ralsaren.farming.manufacturing.model.WoExItemResources;
import si.ralsaren.farming.manufacturing.model.WoExItemResourcesWithName;
import si.ralsaren.farming.request_manager.OfflineRequestManagerActivity;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.model.request.OfflineRequest;
import si.ralsaren.stub.farmapi.FarmApiServer;
import si.ralsaren.test.SyncTestSupport;

/**
 * A worker's work order item of the day (drawer CropTasksActivity), its workers,
 * machines and implements, and opening one for editing, from the stand-in's work orders stored
 * as a sync stores them.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderJobsTest {

    private FarmApiServer server;

    @Before
    public void setUp() throws Exception {
        server = SyncTestSupport.start();
        Gson gson = new Gson();
        Object[][] tables = {{"resourceTypes", DailyTaskResourceType.class}, {"resources", DailyTaskResource.class},
                {"workOrderItems", WoExItem.class}, {"workOrderItemResources", WoExItemResources.class},
                {"holdUps", SetHoldUp.class}};
        for (Object[] table : tables) {
            for (JsonElement row : server.table((String) table[0])) {
                ((Entity) gson.fromJson(row, (Class<?>) table[1])).save();
            }
        }
        // the same rows in Room, off the main thread as the sync stores them
        AppDatabase db = AppDatabase.Companion.getRoomDatabase(RuntimeEnvironment.getApplication());
        Thread store = new Thread(() -> {
            db.setResursType().insertAll(Arrays.asList(gson.fromJson(server.table("resourceTypes"), SetResursTypeRoom[].class)));
            db.setResurs().insertAll(Arrays.asList(gson.fromJson(server.table("resources"), SetResursRoom[].class)));
            db.woExItemResourceModel().insertAll(Arrays.asList(gson.fromJson(server.table("workOrderItemResources"), WoExItemResourcesRoom[].class)));
            db.woExItemResourceCAModel().insertAll(Arrays.asList(gson.fromJson(server.table("workOrderItemResourcesCA"), WoExItemResourcesCARoom[].class)));
        });
        store.start();
        store.join();
    }

    @After
    public void tearDown() {
        SyncTestSupport.stop(server);
        AppTempDatabase.Companion.destroyInstance();
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void workersTaskShowsItsWorkersMachinesAndImplements() {
        CropTasksActivity tasks = Robolectric.buildActivity(CropTasksActivity.class).setup().visible().get();
        RecyclerView list = tasks.findViewById(R.id.recycler_view_crop_tasks_agriculture);
        AppTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layOut(list);
        TasksViewHolder task = (TasksViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Spraying the maize", task.getTvTask().getText().toString());
        task.getCvRootLayout().performClick();

        Intent detail = shadowOf(tasks).getNextStartedActivity();
        WorkOrderItemResourceDetailActivity activity = Robolectric.buildActivity(WorkOrderItemResourceDetailActivity.class, detail)
                .setup().visible().get();
        ViewPager pager = activity.findViewById(R.id.view_pager_work_order_agriculture);
        assertEquals(5, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        AppTestSupport.waitUntil(() -> true);
        // the name on each resource page, by its resource type
        Map<String, String> shown = new TreeMap<>();
        View workerRow = null;
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof WorkOrderItemResourceListFragment) {
                RecyclerView resources = page.getView().findViewById(R.id.rv_work_order_resources);
                layOut(resources);
                if ("Type of resource workers".equals(page.getArguments().getString("Type of resource"))) {
                    workerRow = resources.getChildAt(0);
                }
                shown.put(page.getArguments().getString("Type of resource"), resources.getAdapter() == null ? null
                        : ((TextView) resources.getChildAt(0).findViewById(R.id.tv_working_order_item_resources_name)).getText().toString());
            }
        }
        assertEquals("{Type of resource implements=Field sprayer, Type of resource self propelled=Tractor JD 6120, "
                + "Type of resource workers=Ana Novak}", shown.toString());

        // editing the worker opens the editor on the worker's own page
        workerRow.findViewById(R.id.img_edit_action).performClick();
        CropWorkingOrderEditResourcesActivity editor = Robolectric.buildActivity(CropWorkingOrderEditResourcesActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().visible().get();
        ViewPager pages = editor.findViewById(R.id.view_pager_work_order_agriculture);
        AppTestSupport.waitUntil(() -> pages.getAdapter() != null);
        AppTestSupport.waitUntil(() -> true);
        assertEquals("Ana Novak", pages.getAdapter().getPageTitle(pages.getCurrentItem()));
        Fragment workerPage = null;
        for (Fragment page : editor.getSupportFragmentManager().getFragments()) {
            if (page instanceof WorkOrderItemResourcesEditFragment && page.getUserVisibleHint()) {
                workerPage = page;
            }
        }
        assertEquals(11L, workerPage.getArguments().getLong(WoExItemResourcesRoom.class.getSimpleName()));
    }

    /** Reports a breakdown of the machine shown, in the state picked, from the breakdowns screen. */
    private static void reportBreakdown(CropTasksActivity activity, String state) {
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.option_item_add));
        AppTestSupport.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("dialogMachineBreakdown") != null);
        AlertDialog dialog = (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("dialogMachineBreakdown")).getDialog();
        android.widget.Spinner states = dialog.findViewById(R.id.spinner_machine_breakdown_state);
        for (int i = 0; i < states.getCount(); i++) {
            if (states.getItemAtPosition(i).toString().equals(state)) {
                states.setSelection(i);
            }
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("dialogMachineBreakdown") == null);
    }

    @Test
    public void aMachineBreakdownIsSentOrQueuedAndReplayed() {
        CropTasksActivity activity = Robolectric.buildActivity(CropTasksActivity.class,
                new Intent().putExtra("breakdown", true)).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view_crop_tasks_agriculture);
        AppTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        reportBreakdown(activity, "Waiting for spare parts");
        assertEquals(1, OfflineRequest.getAllFromRequestOperationName("setMachineBreakdown").size());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        reportBreakdown(activity, "Under repair");
        AppTestSupport.waitUntil(() -> server.table("machineBreakdowns").size() == 1);
        Robolectric.buildActivity(OfflineRequestManagerActivity.class).setup();
        AppTestSupport.waitUntil(() -> server.table("machineBreakdowns").size() == 2);
        // the tractor, in the state picked, sent now and replayed from the queue
        StringBuilder kept = new StringBuilder();
        for (JsonElement row : server.table("machineBreakdowns")) {
            JsonObject breakdown = row.getAsJsonObject();
            kept.append(breakdown.get("anQIdResource").getAsLong()).append(" ").append(breakdown.get("anQIdState").getAsString())
                    .append(" ").append(breakdown.get("adPeriodFrom").getAsString().substring(0, 10)).append("; ");
        }
        String today = new org.joda.time.DateTime().toString("yyyy-MM-dd");
        assertEquals("2 1 " + today + "; 2 2 " + today + "; ", kept.toString());
        AppTestSupport.waitUntil(() -> OfflineRequest.getAll().isEmpty());
    }

    /** Opens the edit page of worker Ana Novak (row 11) of work order 26-WO-0001. */
    private static CropWorkingOrderEditResourcesActivity openWorkerEditor() {
        WoExItemResourcesWithName worker = new WoExItemResourcesWithName("Ana Novak", "LBR");
        worker.setAnQId(11L);
        worker.setAcKey("26-WO-0001");
        worker.setAnNo(1);
        CropWorkingOrderEditResourcesActivity editor = Robolectric.buildActivity(CropWorkingOrderEditResourcesActivity.class,
                new Intent().putExtra("woExItemResources", worker)).setup().visible().get();
        return editor;
    }

    @Test
    public void savingAnEditedWorkerStoresItAndReturnsIt() {
        CropWorkingOrderEditResourcesActivity editor = openWorkerEditor();
        // the worker's page fills from the temporary table: planned area of its crop area
        AppTestSupport.waitUntil(() -> editor.findViewById(R.id.edit_text_work_order_item_note) != null
                && "3.2".equals(((EditText) editor.findViewById(R.id.edit_text_work_order_item_area)).getText().toString()));
        ((EditText) editor.findViewById(R.id.edit_text_work_order_item_area)).setText("2.5");
        ((EditText) editor.findViewById(R.id.edit_text_work_order_item_note)).setText("Nozzles cleaned");
        AppTestSupport.waitUntil(() -> AppTempDatabase.Companion.returnDb()
                .query("SELECT 1 FROM tHF_WOExItemResources WHERE anQId = 11 AND anArea = 2.5 AND acNote = 'Nozzles cleaned'").getCount() == 1);

        shadowOf(editor).clickMenuItem(R.id.option_item_save);
        AppTestSupport.waitUntil(editor::isFinishing);
        assertEquals("Nozzles cleaned", ((WoExItemResourcesWithName) shadowOf(editor).getResultIntent()
                .getSerializableExtra("woExItemResourcesWithName")).getAcNote());
        assertEquals(Arrays.asList("Nozzles cleaned 2.5"),
                SyncTestSupport.room("SELECT acNote || ' ' || anArea FROM tHF_WOExItemResources WHERE anQId = 11"));
    }

    @Test
    public void anAreaTypedFromItsDecimalPointIsStored() {
        CropWorkingOrderEditResourcesActivity editor = openWorkerEditor();
        AppTestSupport.waitUntil(() -> editor.findViewById(R.id.edit_text_work_order_item_area) != null
                && "3.2".equals(((EditText) editor.findViewById(R.id.edit_text_work_order_item_area)).getText().toString()));
        EditText area = editor.findViewById(R.id.edit_text_work_order_item_area);
        area.setText(".");
        area.setText(".5");
        AppTestSupport.waitUntil(() -> AppTempDatabase.Companion.returnDb()
                .query("SELECT 1 FROM tHF_WOExItemResources WHERE anQId = 11 AND anArea = 0.5").getCount() == 1);
    }
}

package si.ralsaren.farming.agriculture.cycle.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.cycle.details.CycleDetailsActivity;
import si.ralsaren.farming.agriculture.model.CropArea;
import si.ralsaren.farming.agriculture.model.Cycle;
import si.ralsaren.farming.misc.constants.Constants;
import si.ralsaren.stub.farmapi.FarmApiServer;
import si.ralsaren.test.SyncTestSupport;

/** The production cycles of a module, the open-cycle filter, a cycle's crop areas. */
@RunWith(RobolectricTestRunner.class)
public class CycleJobsTest {

    private FarmApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.logIn("farmer", "green-fields");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private CycleListActivity openList(String taskType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CycleListActivity.class).putExtra("taskType", taskType);
        return Robolectric.buildActivity(CycleListActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheModulesCyclesAndHidesCompletedOnesOnRequest() {
        CycleListActivity activity = openList("A");
        RecyclerView list = activity.findViewById(R.id.recycler_view_cycle_list);
        AppTestSupport.waitUntil(() -> list.getAdapter() != null);

        assertEquals("A", server.callsTo("GET", "api/cycle").get(0).query.get("acModule"));
        assertEquals(3, list.getAdapter().getItemCount());

        CycleListFragment fragment = (CycleListFragment) activity.getSupportFragmentManager().findFragmentByTag("cycleFragment");
        fragment.onOptionsItemSelected(shadowOf(activity).getOptionsMenu().findItem(R.id.show_only_open_cycles));
        CycleListAdapter adapter = (CycleListAdapter) list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            assertTrue(!"I".equals(adapter.getItem(i).getAcCycleStatus()));
        }
    }

    @Test
    public void listOfAnotherModuleShowsOnlyItsCycles() {
        CycleListActivity activity = openList("O");
        RecyclerView list = activity.findViewById(R.id.recycler_view_cycle_list);
        AppTestSupport.waitUntil(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("APPLE26", ((CycleListAdapter) list.getAdapter()).getItem(0).getAcCostDrv());
    }

    @Test
    public void cycleDetailsListTheCropAreasOfTheCycle() {
        Cycle cycle = ((CycleListAdapter) waitForList(openList("A")).getAdapter()).getItem(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CycleDetailsActivity.class)
                .putExtra("cycle", cycle).putExtra("taskType", "A").putExtra("isAnalysis", false);
        CycleDetailsActivity details = Robolectric.buildActivity(CycleDetailsActivity.class, intent).setup().get();
        ListView cas = details.findViewById(R.id.lv_agrocycle_cas);
        AppTestSupport.waitUntil(() -> cas.getAdapter() != null && cas.getAdapter().getCount() > 0);

        assertEquals(cycle.getAcWOKey(), server.callsTo("GET", "api/agriculture/ca").get(0).query.get("acWOKey"));
        assertEquals(2, cas.getAdapter().getCount());
    }

    @Test
    public void theOpenCycleFilterAfterAFailedLoadShowsTheEmptyList() {
        AppTestSupport.logIn("farmer", "wrong-password");
        CycleListActivity activity = openList("A");
        AppTestSupport.waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        CycleListFragment fragment = (CycleListFragment) activity.getSupportFragmentManager().findFragmentByTag("cycleFragment");
        fragment.onOptionsItemSelected(shadowOf(activity).getOptionsMenu().findItem(R.id.show_only_open_cycles));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty_list_cycle).getVisibility());
    }

    @Test
    public void aCropAreasInfoClosedBeforeTheOrientationsArriveLeavesTheDetailsOpen() {
        for (JsonElement ca : server.table("cycleCAs")) {
            ca.getAsJsonObject().remove("acOrientation");
        }
        Cycle orchard = new Gson().fromJson(server.table("cycles").get(3), Cycle.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CycleDetailsActivity.class)
                .putExtra("cycle", orchard).putExtra("taskType", "O").putExtra("isAnalysis", false);
        CycleDetailsActivity details = Robolectric.buildActivity(CycleDetailsActivity.class, intent).setup().get();
        ListView cas = details.findViewById(R.id.lv_agrocycle_cas);
        AppTestSupport.waitUntil(() -> cas.getAdapter() != null && cas.getAdapter().getCount() > 0);
        cas.getAdapter().getView(0, null, cas).findViewById(R.id.row_agro_cycle_btn_info).performClick();
        details.getFragmentManager().executePendingTransactions();
        ((DialogFragment) details.getFragmentManager().findFragmentByTag("dialogCycleDetails")).dismiss();
        details.getFragmentManager().executePendingTransactions();
        AppTestSupport.waitUntil(() -> !server.callsTo("GET", "api/ca/orientation").isEmpty());
        long answered = System.currentTimeMillis() + 500;
        AppTestSupport.waitUntil(() -> System.currentTimeMillis() > answered);
        assertTrue(!details.isFinishing());
    }

    @Test
    public void leavingTheListBeforeAReopenedCycleIsAnsweredKeepsTheAppRunning() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CycleListActivity.class).putExtra("taskType", "A");
        ActivityController<CycleListActivity> list = Robolectric.buildActivity(CycleListActivity.class, intent).setup();
        waitForList(list.get());
        CycleListFragment fragment = (CycleListFragment) list.get().getSupportFragmentManager().findFragmentByTag("cycleFragment");
        // the stand-in answers the reopen only after the list has been left
        synchronized (server.tables) {
            fragment.onActivityResult(Constants.REQUEST_CODE_CONTEXT_ITEM_SELECTED, Activity.RESULT_OK, null);
            list.pause().stop().destroy();
        }
        AppTestSupport.waitUntil(() -> !server.callsTo("GET", "api/cycle/26-A-001/open").isEmpty());
        long answered = System.currentTimeMillis() + 500;
        AppTestSupport.waitUntil(() -> System.currentTimeMillis() > answered);
        assertEquals(1, server.callsTo("GET", "api/cycle").size());
    }

    @Test
    public void aRowOfTheAnalysisListOpensItsDetailsInAnalysisMode() {
        CycleListActivity activity = openList("analysis");
        RecyclerView list = waitForList(activity);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_view_layout_cycle_row).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("isAnalysis", false));
    }

    @Test
    public void aCropAreaHandedOnAsAnExtraIsStillSaved() {
        // between screens the extras are parcelled, so the crop area arrives deserialized
        Parcel parcel = Parcel.obtain();
        new Intent().putExtra("cropArea", new CropArea(901L, "North meadow", 1.5, "A", "T")).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ((CropArea) Intent.CREATOR.createFromParcel(parcel).getSerializableExtra("cropArea")).save();
        assertEquals(Arrays.asList("North meadow"), SyncTestSupport.legacy("select acName from tFA_CropArea where anQId = 901"));
    }

    private static RecyclerView waitForList(CycleListActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view_cycle_list);
        AppTestSupport.waitUntil(() -> list.getAdapter() != null);
        return list;
    }
}

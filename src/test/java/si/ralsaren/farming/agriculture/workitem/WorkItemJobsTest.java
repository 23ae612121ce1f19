package si.ralsaren.farming.agriculture.workitem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;

import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.model.Cycle;
import si.ralsaren.farming.agriculture.model.CycleCA;
import si.ralsaren.farming.agriculture.model.UsedMaterial;
import si.ralsaren.farming.agriculture.workitem.add.WorkItemAddEditActivity;
import si.ralsaren.farming.agriculture.workitem.list.WorkItemSwipeActivity;
import si.ralsaren.stub.farmapi.FarmApiServer;

/** A cycle's work items by task, adding one. */
@RunWith(RobolectricTestRunner.class)
public class WorkItemJobsTest {

    private FarmApiServer server;
    private Cycle cycle;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.logIn("farmer", "green-fields");
        cycle = new com.google.gson.Gson().fromJson(server.table("cycles").get(0), Cycle.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheCyclesWorkItemsOfTheTaskShown() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkItemSwipeActivity.class)
                .putExtra("cycle", cycle).putExtra("taskType", "A");
        WorkItemSwipeActivity activity = Robolectric.buildActivity(WorkItemSwipeActivity.class, intent).setup().visible().get();
        ViewPager pager = activity.findViewById(R.id.view_pager_work_item_agriculture);
        AppTestSupport.waitUntil(() -> pager.getAdapter() != null);
        assertEquals("Sowing", pager.getAdapter().getPageTitle(0));

        AppTestSupport.waitUntil(() -> !server.callsTo("GET", "api/26-A-001/workitem").isEmpty());
        RecyclerView list = activity.findViewById(R.id.recycler_view_work_items_agriculture);
        AppTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals("SOW", server.callsTo("GET", "api/26-A-001/workitem").get(0).query.get("acTask"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void addsAWorkItemWithTheChosenCropAreasAndTheMainWorker() {
        WorkItemAddEditActivity activity = openProtectionItem();
        TextView workersButton = activity.findViewById(R.id.btn_work_item_workers_agriculture);
        TextView casButton = activity.findViewById(R.id.btn_work_item_cas_agriculture);
        AppTestSupport.waitUntil(() -> workersButton.getText().toString().endsWith("(1)") && !server.callsTo("GET", "api/agriculture/ca").isEmpty());

        activity.onSubdivisionSelected(northArea());
        assertTrue(casButton.getText().toString().endsWith("(1)"));

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.option_item_save));
        AppTestSupport.waitUntil(() -> !server.callsTo("PUT", "api/agriculture/workitem").isEmpty());
        JsonObject body = server.callsTo("PUT", "api/agriculture/workitem").get(0).body.getAsJsonObject();
        assertEquals("26-A-001", body.get("acWOKey").getAsString());
        assertEquals("PROT", body.get("acTask").getAsString());
        assertEquals("T", body.get("IsInsert").getAsString());
        assertEquals("CA-11\r100\r", body.get("acCAList").getAsString());
        assertEquals("Ana Novak\r", body.get("acWorkersList").getAsString());
        AppTestSupport.waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void usedMaterialPickedInItsDialogIsCountedOnTheWorkItem() {
        WorkItemAddEditActivity activity = openProtectionItem();
        TextView materialButton = activity.findViewById(R.id.btn_work_item_material_agriculture);
        AlertDialog dialog = openUsedMaterialDialog(activity);

        // the herbicide picked from the suggestions, with its quantity typed in its row
        AutoCompleteTextView input = dialog.findViewById(R.id.autocomplete_used_material);
        UsedMaterial herbicide = (UsedMaterial) input.getAdapter().getItem(2);
        assertEquals("HERB-01", herbicide.getAcIdent());
        ListView rows = dialog.findViewById(R.id.list_view_used_material);
        ((ArrayAdapter<UsedMaterial>) rows.getAdapter()).add(herbicide);
        ((EditText) rows.getAdapter().getView(0, null, rows).findViewById(R.id.et_row_cellar_material_quantity)).setText("4.5");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitUntil(() -> true);
        assertEquals(getString(R.string.used_material) + " (1)", materialButton.getText().toString());
    }

    @Test
    public void eachUsedMaterialGetsTheQuantityTypedInItsOwnRow() {
        WorkItemAddEditActivity activity = openProtectionItem();
        AlertDialog dialog = openUsedMaterialDialog(activity);

        // the herbicide and the fertiliser picked, both rows shown, then each row's quantity typed
        AutoCompleteTextView input = dialog.findViewById(R.id.autocomplete_used_material);
        ListView rows = dialog.findViewById(R.id.list_view_used_material);
        ((ArrayAdapter<UsedMaterial>) rows.getAdapter()).add((UsedMaterial) input.getAdapter().getItem(2));
        ((ArrayAdapter<UsedMaterial>) rows.getAdapter()).add((UsedMaterial) input.getAdapter().getItem(3));
        AppTestSupport.waitUntil(() -> rows.getChildCount() == 2);
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_row_cellar_material_quantity)).setText("6.5");
        // Add is refused while the fertiliser has none; after the redraw its row is still empty
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitUntil(() -> true);
        assertEquals("", ((EditText) rows.getChildAt(1).findViewById(R.id.et_row_cellar_material_quantity)).getText().toString());
        ((EditText) rows.getChildAt(1).findViewById(R.id.et_row_cellar_material_quantity)).setText("250");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitUntil(() -> true);

        activity.onSubdivisionSelected(northArea());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.option_item_save));
        AppTestSupport.waitUntil(() -> !server.callsTo("PUT", "api/agriculture/workitem").isEmpty());
        String materials = server.callsTo("PUT", "api/agriculture/workitem").get(0).body.getAsJsonObject().get("acIssuedMaterialsList").getAsString();
        assertTrue(materials, materials.startsWith("HERB-01\r6.5\rl\r") && materials.contains("NPK-15\r250.0\rkg\r"));
    }

    @Test
    public void theCropAreasOfACycleWithoutAnyOpenAsAnEmptyList() {
        cycle = new com.google.gson.Gson().fromJson(server.table("cycles").get(2), Cycle.class);
        WorkItemAddEditActivity activity = openProtectionItem();
        activity.findViewById(R.id.btn_work_item_cas_agriculture).performClick();
        AppTestSupport.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("dialogSubdivisions") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialogSubdivisions");
        assertEquals(0, ((ListView) dialog.getDialog().findViewById(R.id.dialog_multi_choice_listview)).getAdapter().getCount());
    }

    @Test
    public void anEditedWorkItemWhoseDetailsFailedToLoadIsNotSaved() {
        assertEditIsNotSaved("PROT", 2, "api/26-A-001/workitem/2");
    }

    @Test
    public void anEditedWorkItemWhoseUsedMaterialFailedToLoadIsNotSaved() {
        assertEditIsNotSaved("SOW", 1, "api/agriculture/selectedusedmaterial");
    }

    /** The server fails this one request of the edited item; once its crop areas and workers are in and the failure is shown, Save sends nothing and says so. */
    private void assertEditIsNotSaved(String acTask, int anWONo, String failingPath) {
        server.fail("GET", failingPath, 500);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkItemAddEditActivity.class)
                .putExtra("cycle", cycle).putExtra("taskType", "A").putExtra("acTask", acTask).putExtra("anWONo", anWONo);
        WorkItemAddEditActivity activity = Robolectric.buildActivity(WorkItemAddEditActivity.class, intent).setup().visible().get();
        TextView workersButton = activity.findViewById(R.id.btn_work_item_workers_agriculture);
        TextView casButton = activity.findViewById(R.id.btn_work_item_cas_agriculture);
        View decor = activity.getWindow().getDecorView();
        AppTestSupport.waitUntil(() -> workersButton.getText().toString().endsWith("(1)") && !casButton.getText().toString().endsWith("(0)")
                && decor.findViewById(android.support.design.R.id.snackbar_text) != null);

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.option_item_save));
        AppTestSupport.waitUntil(() -> true);
        assertTrue(server.callsTo("PUT", "api/agriculture/workitem").isEmpty());
        TextView snackbar = decor.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Error try again", snackbar.getText().toString());
    }

    private WorkItemAddEditActivity openProtectionItem() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkItemAddEditActivity.class)
                .putExtra("cycle", cycle).putExtra("taskType", "A").putExtra("acTask", "PROT");
        return Robolectric.buildActivity(WorkItemAddEditActivity.class, intent).setup().visible().get();
    }

    /** Opens the used-material dialog from its button once the materials are fetched. */
    private AlertDialog openUsedMaterialDialog(WorkItemAddEditActivity activity) {
        AppTestSupport.waitUntil(() -> !server.callsTo("GET", "api/ident/searchusedmaterial").isEmpty());
        long answered = System.currentTimeMillis() + 500;
        AppTestSupport.waitUntil(() -> System.currentTimeMillis() > answered);
        activity.findViewById(R.id.btn_work_item_material_agriculture).performClick();
        AppTestSupport.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("dialogUsedMaterial") != null);
        return (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialogUsedMaterial")).getDialog();
    }

    /** The crop areas dialog's answer: the north area ticked. */
    private static ArrayList<CycleCA> northArea() {
        ArrayList<CycleCA> cas = new ArrayList<>();
        CycleCA north = new CycleCA();
        north.setAcCA("CA-11");
        north.setSelected(true);
        north.setCAShare(100);
        cas.add(north);
        return cas;
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void aWorkItemWithoutCropAreasIsNotSent() {
        WorkItemAddEditActivity activity = openProtectionItem();
        TextView workersButton = activity.findViewById(R.id.btn_work_item_workers_agriculture);
        AppTestSupport.waitUntil(() -> workersButton.getText().toString().endsWith("(1)"));
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.option_item_save));
        AppTestSupport.waitUntil(() -> true);
        assertTrue(server.callsTo("PUT", "api/agriculture/workitem").isEmpty());
    }
}

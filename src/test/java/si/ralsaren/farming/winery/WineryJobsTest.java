package si.ralsaren.farming.winery;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.PostedSpinnerSelection;
import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.model.GenericNameAndCode;
import si.ralsaren.farming.agriculture.model.UsedMaterial;
import si.ralsaren.farming.misc.constants.Constants;
import si.ralsaren.farming.misc.custom_widgets.ButtonWithTitle;
import si.ralsaren.farming.oil_production.OilProductionSwipeActivity;
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.farming.winery.model.Cellar;
import si.ralsaren.farming.winery.model.CellarByproductItem;
import si.ralsaren.farming.winery.model.Wine;
import si.ralsaren.farming.winery.model.WineAnalysisJson;
import si.ralsaren.farming.winery.wine_analysis.WineAnalysisInfoFragment;
import si.ralsaren.farming.winery.wine_analysis.WineAnalysisSwipeActivity;
import si.ralsaren.offline.model.book_coded.Worker;
import si.ralsaren.offline.model.book_coded.Tfa_Param;
import si.ralsaren.offline.model.book_coded.BookCodedOfflineWineOlives;
import si.ralsaren.farming.goods.model.Subject;
import si.ralsaren.farming.goods.model.StockSerialNo;
import si.ralsaren.farming.goods.model.tHE_SetItem;
import si.ralsaren.offline.model.request.OfflineRequest;
import si.ralsaren.test.OfflineRequestDownloadTest;
import android.content.Context;
import android.net.ConnectivityManager;
import si.ralsaren.farming.winery.wine_tasks.AddContainerActivity;
import si.ralsaren.farming.winery.wine_tasks.WineTaskSwipeActivity;
import si.ralsaren.farming.winery.wine_tasks.wine_byproducts.ByproductsActivity;
import si.ralsaren.farming.winery.wine_tasks.wine_byproducts.WineActivity;
import si.ralsaren.farming.goods.model.PackingSlipWarehouses;
import si.ralsaren.stub.farmapi.FarmApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wine cellar and olive-oil jobs, from their screens, against the farm Web API stand-in. The
 * cellar screens are licensed (PAFK), so they are opened directly; the local code books (cellars,
 * wine sorts, task idents) are first filled with the stand-in's rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PostedSpinnerSelection.class)
public class WineryJobsTest {

    private FarmApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.logIn("farmer", "green-fields");
        saveCodeBooks(server);
    }

    /**
     * Stores the stand-in's code books locally through the app's own entities, as the first sync
     * stores what it downloads: task idents (tFA_Param), cellars and wine code books, subjects,
     * items, serial-number stocks and workers.
     */
    static void saveCodeBooks(FarmApiServer server) {
        Gson gson = new Gson();
        for (JsonElement row : server.table("params")) {
            gson.fromJson(row, Tfa_Param.class).save();
        }
        JsonObject wine = new JsonObject();
        String[][] lists = {{"wineCellars", "wineCellars"}, {"wineSorts", "wineSorts"}, {"wineIdent", "wineIdents"},
                {"wineQuality", "wineQualities"}, {"oilQuality", "oilQualities"}, {"wineContainersTypes", "wineContainerTypes"}};
        for (String[] list : lists) {
            wine.add(list[0], server.table(list[1]));
        }
        gson.fromJson(wine, BookCodedOfflineWineOlives.class).saveAll("");
        for (JsonElement row : server.table("subjects")) {
            gson.fromJson(row, Subject.class).save();
        }
        for (JsonElement row : server.table("idents")) {
            gson.fromJson(row, tHE_SetItem.class).save();
        }
        for (JsonElement row : server.table("stockSerialNos")) {
            gson.fromJson(row, StockSerialNo.class).save();
        }
        for (JsonElement row : server.table("workers")) {
            gson.fromJson(row, Worker.class).save();
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (the HTTP calls answer on other threads). */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        AppTestSupport.waitUntil(() -> {
            try {
                return condition.call();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    private List<FarmApiServer.Call> waitForCall(final String method, final String path) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !server.callsTo(method, path).isEmpty();
            }
        });
        return server.callsTo(method, path);
    }

    /** Opens the first container of the shown cellar list with its task button. */
    private void openFirstContainerTasks(FragmentActivity activity) throws Exception {
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view_containers);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ib_edit).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View inDialog(FragmentActivity activity, String tag, int id) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        return dialog.getDialog().findViewById(id);
    }

    private CellarSwipeActivity openWineCellar() {
        return Robolectric.buildActivity(CellarSwipeActivity.class,
                new Intent().putExtra("wineCellarSubjectPosition", 0)).setup().get();
    }

    /** Opens the wine cellar and picks the given task from its first container's task dialog. */
    private CellarSwipeActivity chooseFirstContainerTask(int option) throws Exception {
        CellarSwipeActivity cellar = openWineCellar();
        openFirstContainerTasks(cellar);
        inDialog(cellar, "dialogCellarTasks", option).performClick();
        ShadowLooper.idleMainLooper();
        return cellar;
    }

    /** Chooses the first container's task and opens the task screen that it starts. */
    private ActivityController<WineTaskSwipeActivity> openFirstContainerTask(int option) throws Exception {
        CellarSwipeActivity cellar = chooseFirstContainerTask(option);
        return Robolectric.buildActivity(WineTaskSwipeActivity.class, shadowOf(cellar).getNextStartedActivity()).setup();
    }

    /** Opens the first container's temperature dialog, types the temperature and presses OK. */
    private DialogFragment typeContainerTemperature(String text) throws Exception {
        CellarSwipeActivity activity = chooseFirstContainerTask(R.id.option_item_add_wine_temperature);

        ((EditText) inDialog(activity, "dialogContainerTemperature", R.id.dialog_container_temperature_edit_text)).setText(text);
        DialogFragment temperature = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialogContainerTemperature");
        ((AlertDialog) temperature.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return temperature;
    }

    @Test
    public void containerTemperatureReachesServer() throws Exception {
        typeContainerTemperature("15.5");

        JsonObject sent = waitForCall("PUT", "api/wine/container/temp").get(0).body.getAsJsonObject();
        assertEquals(11, sent.get("anContainerQid").getAsInt());
        assertEquals(15.5, sent.get("anTemp").getAsDouble(), 0.001);
    }

    @Test
    public void loneMinusTemperatureKeepsTheDialogOpen() throws Exception {
        DialogFragment temperature = typeContainerTemperature("-");
        assertTrue(temperature.getDialog().isShowing());
    }

    @Test
    public void rackingTaskReachesServer() throws Exception {
        CellarSwipeActivity cellar = chooseFirstContainerTask(R.id.option_item_wine_racking);

        Intent started = shadowOf(cellar).getNextStartedActivity();
        assertEquals(WineTaskSwipeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("RACKING", started.getStringExtra("acIdent"));
        assertEquals(CellarSwipeActivity.WineIdent.acIdentWineRacking, started.getSerializableExtra("acIdentEnum"));

        WineTaskSwipeActivity task = Robolectric.buildActivity(WineTaskSwipeActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        shadowOf(task).clickMenuItem(R.id.option_item_save3);

        JsonObject sent = waitForCall("PUT", "api/wine/setwinetask").get(0).body.getAsJsonObject();
        JsonObject header = sent.getAsJsonObject("wineWorkOrder");
        assertEquals("RACKING", header.get("acIdent").getAsString());
        assertEquals("SAUV", header.get("acWineIdent").getAsString());
        assertEquals("S-2025-01", header.get("acSerialNo").getAsString());
        // racking sends no used-material containers
        assertEquals(0, sent.getAsJsonArray("arrayListUsedContainerMaterial").size());
        waitFor(task::isFinishing);
    }

    @Test
    public void deletedWorkersTakeTheirHoursOffTheTask() throws Exception {
        WineTaskSwipeActivity task = openFirstContainerTask(R.id.option_item_wine_racking).get();
        ShadowLooper.idleMainLooper();
        Worker worker = new Worker("Ana", true);
        worker.setAnTime(6.0);
        ArrayList<Worker> workers = new ArrayList<>();
        workers.add(worker);
        // the workers dialog's answer, then the workers' delete button
        task.getDetailsFragment().onActivityResult(1400, Activity.RESULT_OK,
                new Intent().putExtra("workersSelected", workers).putExtra("workersHoursSum", 6.0));
        task.findViewById(R.id.btn_wine_cellar_delete_workers).performClick();
        shadowOf(task).clickMenuItem(R.id.option_item_save3);

        JsonObject sent = waitForCall("PUT", "api/wine/setwinetask").get(0).body.getAsJsonObject();
        assertEquals(0, sent.getAsJsonObject("wineWorkOrderItems").get("anWorkHoursSum").getAsDouble(), 0.001);
    }

    @Test
    public void loneDecimalPointInPhIsSavedAsNoReading() throws Exception {
        WineTaskSwipeActivity task = openFirstContainerTask(R.id.option_item_wine_racking).get();
        ShadowLooper.idleMainLooper();
        // ".5" typed, then the 5 deleted: the pH filter keeps the lone "."
        EditText ph = (EditText) task.findViewById(R.id.et_cellar_extra_info_ph);
        ph.setText(".5");
        ph.getText().delete(1, 2);
        shadowOf(task).clickMenuItem(R.id.option_item_save3);

        JsonObject sent = waitForCall("PUT", "api/wine/setwinetask").get(0).body.getAsJsonObject();
        assertEquals(0, sent.getAsJsonObject("wineWorkOrder").get("anPHLevel").getAsInt());
    }

    @Test
    public void grapeQuantityCanBeTypedFromItsDecimalPoint() throws Exception {
        WineTaskSwipeActivity task = openFirstContainerTask(R.id.option_item_receive_grapes).get();
        EditText grapes = (EditText) task.findViewById(R.id.et_grape_quantity);
        grapes.setText(".");
        grapes.append("5");
        assertEquals(0.5, task.getInfoFragment().getTotalGrapeQuantity(), 0.001);
    }

    @Test
    public void originsStayOfferedWhenTheTaskScreenIsRecreated() throws Exception {
        new GenericNameAndCode("Vipava", "VIP").save();
        ActivityController<WineTaskSwipeActivity> task = openFirstContainerTask(R.id.option_item_receive_grapes);
        task.recreate();
        ShadowLooper.idleMainLooper();

        Spinner origins = (Spinner) task.get().findViewById(R.id.spinner_wine_origin).findViewById(R.id.spinner);
        assertEquals(2, origins.getCount());
    }

    @Test
    public void firstContainerOfTheListTakesTheWine() throws Exception {
        // the cellar's tank with its type and as a warehouse subject, so the wine picker's queries find it
        JsonObject tank = server.table("wineCellars").get(0).getAsJsonObject();
        tank.addProperty("acWineContainerType", "INOX");
        new Gson().fromJson(tank, Cellar.class).save();
        new Gson().fromJson("{acSubject: 'KLET1-S1', acActive: 'T', anWarehouseCapacity: 1000}", Subject.class).save();
        WineActivity add = Robolectric.buildActivity(WineActivity.class, new Intent().putExtra("acIdentEnum", false)
                .putExtra("wineObjectList", Wine.getWine("SAUV", "S-2025-01", "W")).putExtra("unallocatedWine", 300.0))
                .setup().get();
        ShadowLooper.idleMainLooper();
        ((EditText) add.findViewById(R.id.et_wine_add_quantity)).setText("250.5");
        shadowOf(add).clickMenuItem(R.id.option_item_save);

        Wine chosen = (Wine) shadowOf(add).getResultIntent().getSerializableExtra("wineObject");
        assertEquals("KLET1-S1", chosen.getAcWineContainerSubject());
        assertEquals(250, chosen.getWineQuantity());
    }

    @Test
    public void bottlingTaskHasNoExtraInformationPage() throws Exception {
        WineTaskSwipeActivity task = openFirstContainerTask(R.id.option_item_wine_bottling).get();
        ShadowLooper.idleMainLooper();
        assertNull(task.getExtraInfoFragment());
    }

    @Test
    public void byproductKeepsTheUnitTypedForIt() throws Exception {
        CellarByproductItem pomace = new CellarByproductItem("Pomace", null, "kg");
        pomace.setAcIdent("POM");
        ArrayList<CellarByproductItem> items = new ArrayList<>();
        items.add(new CellarByproductItem("select"));
        items.add(pomace);
        ArrayList<PackingSlipWarehouses> warehouses = new ArrayList<>();
        warehouses.add(new PackingSlipWarehouses("select"));
        warehouses.add(new PackingSlipWarehouses("KLET1"));
        ByproductsActivity add = Robolectric.buildActivity(ByproductsActivity.class, new Intent().putExtra("byproductItem", items)
                .putExtra("byproductWarehouses", warehouses).putExtra("wineCellarByproductPercent", 0.0)).setup().get();
        ((CustomSpinnerWithTitle) add.findViewById(R.id.spinner_add_byproducts_item)).setSelected(1);
        ((CustomSpinnerWithTitle) add.findViewById(R.id.spinner_add_byproducts_warehouse)).setSelected(1);
        ShadowLooper.idleMainLooper();
        ((EditText) add.findViewById(R.id.et_byproducts_add_quantity)).setText("20");
        ((EditText) add.findViewById(R.id.et_byproducts_add_um)).setText("t");
        shadowOf(add).clickMenuItem(R.id.option_item_save);

        CellarByproductItem saved = (CellarByproductItem) shadowOf(add).getResultIntent().getSerializableExtra("byproductObject");
        assertEquals("t", saved.getAcUM());
    }

    @Test
    public void eachServiceGetsTheQuantityAndPriceTypedInItsOwnRow() throws Exception {
        WineTaskSwipeActivity task = openFirstContainerTask(R.id.option_item_receive_grapes).get();
        // the parameters downloaded as the first sync does: the cellar's set of services is read from them
        new OfflineRequestDownloadTest(RuntimeEnvironment.getApplication()).getTfaParamsRoom();
        waitFor(() -> Constants.getWineTypeServices() != null);
        task.findViewById(R.id.btn_wine_cellar_used_material_services).performClick();
        ShadowLooper.idleMainLooper();

        // both services picked from the suggestions, both rows shown, then each row's quantity and price typed
        String tag = "dialogCellarGrapesUsedMaterialServices";
        AutoCompleteTextView input = (AutoCompleteTextView) inDialog(task, tag, R.id.autocomplete_used_material);
        ListView rows = (ListView) inDialog(task, tag, R.id.list_view_used_material);
        ((ArrayAdapter<UsedMaterial>) rows.getAdapter()).add((UsedMaterial) input.getAdapter().getItem(0));
        ((ArrayAdapter<UsedMaterial>) rows.getAdapter()).add((UsedMaterial) input.getAdapter().getItem(1));
        waitFor(() -> rows.getChildCount() == 2);
        String[][] typed = {{"3", "40"}, {"25", "1.2"}};
        for (int i = 0; i < 2; i++) {
            ((EditText) rows.getChildAt(i).findViewById(R.id.et_row_cellar_material_quantity)).setText(typed[i][0]);
            ((EditText) rows.getChildAt(i).findViewById(R.id.et_row_cellar_material_price_per_em)).setText(typed[i][1]);
        }
        inDialog(task, tag, android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("HARVEST (3.0 h, 40.0/h), TRANSPORT (25.0 km, 1.2/km)",
                ((ButtonWithTitle) task.findViewById(R.id.btn_used_material_services)).getTxtTitle());
    }

    @Test
    public void emptyContainerOffersOnlyGrapeReception() throws Exception {
        CellarSwipeActivity cellar = openWineCellar();
        final RecyclerView list = (RecyclerView) cellar.findViewById(R.id.recycler_view_containers);
        openFirstContainerTasks(cellar);
        cellar.getSupportFragmentManager().beginTransaction()
                .remove(cellar.getSupportFragmentManager().findFragmentByTag("dialogCellarTasks")).commitNow();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ib_edit).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, inDialog(cellar, "dialogCellarTasks", R.id.option_item_receive_grapes).getVisibility());
        assertEquals(View.GONE, inDialog(cellar, "dialogCellarTasks", R.id.ll_non_grapes_layout).getVisibility());
    }

    @Test
    public void oilCellarAddsContainer() throws Exception {
        OilProductionSwipeActivity oil = Robolectric.buildActivity(OilProductionSwipeActivity.class,
                new Intent().putExtra("oilCellarSubjectPosition", 0)).setup().get();
        final RecyclerView list = (RecyclerView) oil.findViewById(R.id.recycler_view_containers);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
            }
        });
        shadowOf(oil).clickMenuItem(R.id.option_item_add);
        Intent started = shadowOf(oil).getNextStartedActivity();
        assertEquals(AddContainerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("OLJARNA", ((Cellar) started.getSerializableExtra("wineCellar")).getAcWineCellarSubject());

        AddContainerActivity add = Robolectric.buildActivity(AddContainerActivity.class, started).setup().get();
        ((EditText) add.findViewById(R.id.et_add_container_name)).setText("Oil tank 2");
        ((EditText) add.findViewById(R.id.et_add_container_capacity)).setText("400");
        shadowOf(add).clickMenuItem(R.id.option_item_save);

        JsonObject sent = waitForCall("PUT", "api/wine/addwinecontainer").get(0).body.getAsJsonObject();
        assertEquals("OLJARNA", sent.get("acWineCellarSubject").getAsString());
        assertEquals("Oil tank 2", sent.get("acName1").getAsString());
        assertEquals(400, sent.get("anCapacity").getAsInt());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return add.isFinishing();
            }
        });
    }

    private static Fragment page(FragmentActivity activity, int position) {
        return activity.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.wine_analysis_viewpager + ":" + position);
    }

    /**
     * Fills the analysis pages a user must fill: analysis number, type, kind (products in
     * containers), quality, a worker, the analysed product and the score on the given page.
     */
    private WineAnalysisSwipeActivity fillAnalysis(CellarSwipeActivity.WineIdent ident, int scorePage) throws Exception {
        WineAnalysisSwipeActivity activity = Robolectric.buildActivity(WineAnalysisSwipeActivity.class,
                new Intent().putExtra("acIdentEnum", ident)).setup().get();
        ((ViewPager) activity.findViewById(R.id.wine_analysis_viewpager)).setCurrentItem(2);
        ShadowLooper.idleMainLooper();

        Fragment info = page(activity, 0);
        View infoView = info.getView();
        ((EditText) infoView.findViewById(R.id.wine_analysis_swipe_et_analysis)).setText("A-17");
        for (int id : new int[]{R.id.wine_analysis_swipe_spinner_type, R.id.wine_analysis_swipe_spinner_kind,
                R.id.wine_analysis_swipe_spinner_wine_quality}) {
            ((CustomSpinnerWithTitle) infoView.findViewById(id)).setSelected(1);
            ShadowLooper.idleMainLooper();
        }
        Worker worker = new Worker();
        worker.setAcWorker("Ana");
        worker.setSelected(true);
        ArrayList<Worker> workers = new ArrayList<>();
        workers.add(worker);
        // the workers dialog's answer
        info.onActivityResult(1400, Activity.RESULT_OK, new Intent().putExtra("workersSelected", workers));

        ListView analyzed = (ListView) page(activity, 1).getView().findViewById(R.id.analyzed_wine_listview);
        assertTrue(analyzed.getAdapter().getCount() > 0);
        View row = analyzed.getAdapter().getView(0, null, analyzed);
        ((CheckBox) row.findViewById(R.id.analysis_item_check_box_selected)).setChecked(true);

        ((EditText) page(activity, scorePage).getView().findViewById(R.id.et_wine_analysis_score)).setText("86");
        shadowOf(activity).clickMenuItem(R.id.option_item_save3);
        return activity;
    }

    @Test
    public void wineAnalysisReachesServer() throws Exception {
        fillAnalysis(CellarSwipeActivity.WineIdent.acClassifWine, 2);
        JsonObject sent = waitForCall("PUT", "api/wine/setwineanalysis").get(0).body.getAsJsonObject();
        assertEquals("A-17", sent.get("acAnalysis").getAsString());
        assertEquals(86.0, sent.get("anAnalysisScore").getAsDouble(), 0.001);
        assertEquals(1, sent.get("anItemsCount").getAsInt());
        assertTrue(server.callsTo("PUT", "api/wine/setoilanalysis").isEmpty());
    }

    @Test
    public void analysisNumberReadsZeroWhenNeverSet() {
        assertEquals(0, new WineAnalysisJson().getAnNo());
    }

    @Test
    public void analysisWithEveryWorkerUncheckedDoesNotPass() throws Exception {
        Fragment info = page(fillAnalysis(CellarSwipeActivity.WineIdent.acClassifWine, 2), 0);
        ArrayList<Worker> workers = new ArrayList<>();
        workers.add(new Worker("Ana", false));
        info.onActivityResult(1400, Activity.RESULT_OK, new Intent().putExtra("workersSelected", workers));
        assertFalse(((WineAnalysisInfoFragment) info).validateBeforeSubmit());
    }

    @Test
    public void oilAnalysisReachesServer() throws Exception {
        fillAnalysis(CellarSwipeActivity.WineIdent.acClassifOliveOil, 4);
        JsonObject sent = waitForCall("PUT", "api/wine/setoilanalysis").get(0).body.getAsJsonObject();
        assertEquals("A-17", sent.get("acAnalysis").getAsString());
        assertEquals("EV", sent.get("acOilQuality").getAsString());
        assertTrue(server.callsTo("PUT", "api/wine/setwineanalysis").isEmpty());
    }

    @Test
    public void offlineOilAnalysisIsQueuedForTheOilEndpoint() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        fillAnalysis(CellarSwipeActivity.WineIdent.acClassifOliveOil, 4);

        assertEquals(1, OfflineRequest.getAllFromRequestOperationName("setOilAnalysis").size());
        assertTrue(OfflineRequest.getAllFromRequestOperationName("setWineAnalysis").isEmpty());
        assertTrue(server.callsTo("PUT", "api/wine/setoilanalysis").isEmpty());
    }
}

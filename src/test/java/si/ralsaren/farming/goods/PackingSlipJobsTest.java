package si.ralsaren.farming.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import eu.ralsaren.posprinting.PrintException;
import eu.ralsaren.posprinting.Printer;
import eu.ralsaren.posprinting.PrinterFactory;
import eu.ralsaren.posprinting.PrinterType;
import si.ralsaren.db_room.AppDatabase;
import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.PostedSpinnerSelection;
import si.ralsaren.farming.R;
import si.ralsaren.farming.goods.model.PackingSlipWarehouses;
import si.ralsaren.farming.goods.model.Stock;
import si.ralsaren.farming.goods.model.Subject;
import si.ralsaren.farming.goods.model.SysParams;
import si.ralsaren.farming.goods.model.tFA_PackingSlip;
import si.ralsaren.farming.goods.model.tHE_Move;
import si.ralsaren.farming.goods.model.tHE_MoveItem;
import si.ralsaren.farming.goods.model.tHE_SetItem;
import si.ralsaren.farming.misc.constants.Constants;
import si.ralsaren.farming.request_manager.OfflineRequestManagerActivity;
import si.ralsaren.offline.entity.Entity;
import si.ralsaren.offline.model.request.OfflineRequest;
import si.ralsaren.stub.farmapi.FarmApiServer;
import si.ralsaren.stub.printer.NetworkPrinterStandIn;
import si.ralsaren.test.SyncTestSupport;

/**
 * Packing slips from their screens against the farm Web API stand-in, each test on its
 * own legacy database filled with the stand-in's code books and synced slips, as a sync stores
 * them; printing goes to the network printer stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PostedSpinnerSelection.class)
public class PackingSlipJobsTest {

    private FarmApiServer server;

    @Before
    public void setUp() throws Exception {
        server = SyncTestSupport.start();
        // as the application makes it at start
        AppDatabase.Companion.getRoomDatabase(RuntimeEnvironment.getApplication());
        Gson gson = new Gson();
        Object[][] tables = {{"subjects", Subject.class}, {"idents", tHE_SetItem.class},
                {"warehouses", PackingSlipWarehouses.class}, {"stocks", Stock.class},
                {"packingSlipSettings", tFA_PackingSlip.class}, {"sysParams", SysParams.class}, {"moveItems", tHE_MoveItem.class}};
        for (Object[] table : tables) {
            for (JsonElement row : server.table((String) table[0])) {
                ((Entity) gson.fromJson(row, (Class<?>) table[1])).save();
            }
        }
        ArrayList<tHE_Move> synced = new ArrayList<>();
        for (JsonElement row : server.table("moves")) {
            synced.add(gson.fromJson(row, tHE_Move.class));
        }
        tHE_Move.saveAll(synced, "2026-12-01T00:00:00");
    }

    @After
    public void tearDown() {
        SyncTestSupport.stop(server);
    }

    /** Sets an item row's quantity, price and rebate in its edit dialog (prices typed, not the contract's). */
    private static void editItem(GoodsSwipeActivity activity, ListView list, int row, String quantity, String price, String rebate) {
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialogIdentEdit");
        View root = dialog.getDialog().findViewById(R.id.et_ident_quantity).getRootView();
        ((EditText) root.findViewById(R.id.et_ident_quantity)).setText(quantity);
        ((CheckBox) root.findViewById(R.id.cb_ignore_contract_prices)).setChecked(true);
        ((EditText) root.findViewById(R.id.et_ident_price)).setText(price);
        ((EditText) root.findViewById(R.id.et_ident_rebate)).setText(rebate);
        root.findViewById(R.id.tv_save).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Issues and saves a packing slip of hay and silage from the feed store to the dairy co-op; returns its total. */
    private String issuePackingSlip() {
        GoodsSwipeActivity activity = Robolectric.buildActivity(GoodsSwipeActivity.class,
                new Intent().putExtra("documentType", "3500")).setup().get();
        GoodsRecipientFragment recipient = (GoodsRecipientFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager_goods + ":0");
        GoodsItemsFragment items = (GoodsItemsFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager_goods + ":1");
        AutoCompleteTextView buyers = recipient.getView().findViewById(R.id.autoCompleteBuyer);
        // the numbering and the buyers (once the subjects are downloaded) come from the stand-in
        AppTestSupport.waitUntil(() -> items.getPackingSlipAcKey() != null && buyers.getAdapter() != null);

        AppTestSupport.pick(buyers, "Dairy Co-op");
        items.getView().findViewById(R.id.iv_warehouse).performClick();
        // the spinner's first selection (of its first layout) is not the user's
        ShadowLooper.idleMainLooper();
        Spinner warehouses = items.getView().findViewById(R.id.spinner_warehouse_select);
        for (int i = 0; i < warehouses.getCount(); i++) {
            if (warehouses.getItemAtPosition(i).toString().contains("Feed store")) {
                warehouses.setSelection(i);
            }
        }
        AppTestSupport.waitUntil(() -> items.getSelectedWarehouse() != null && "Feed store".equals(items.getSelectedWarehouse().getAcSubject()));
        AutoCompleteTextView idents = items.getView().findViewById(R.id.autoCompleteIdents);
        AppTestSupport.pick(idents, "Hay");
        AppTestSupport.pick(idents, "Maize silage");
        // the newest item is on top
        ListView list = items.getView().findViewById(R.id.listViewIdents);
        editItem(activity, list, 1, "100", "0.12", "");
        editItem(activity, list, 0, "200", "0.05", "10");
        String total = ((TextView) items.getView().findViewById(R.id.tv_total_price)).getText().toString();
        shadowOf(activity).clickMenuItem(R.id.option_item_save);
        return total;
    }

    /** Opens the overview of this document type and taps the row, showing the slip's dialog. */
    static View openSlip(String documentType, int row, int rows) {
        PackingSlipOverviewActivity overview = Robolectric.buildActivity(PackingSlipOverviewActivity.class,
                new Intent().putExtra("documentType", documentType)).setup().get();
        RecyclerView list = overview.findViewById(R.id.recycler_view_packing_slips);
        assertEquals(rows, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        ShadowLooper.idleMainLooper();
        return ((DialogFragment) overview.getSupportFragmentManager().findFragmentByTag("dialogPackingSlipOverview"))
                .getDialog().findViewById(R.id.linear_layout_print).getRootView();
    }

    /** Opens the received slip for editing and returns its items page. */
    private static GoodsItemsFragment editReceivedSlip() {
        openSlip("1700", 0, 1).findViewById(R.id.linear_layout_edit).performClick();
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GoodsSwipeActivity activity = Robolectric.buildActivity(GoodsSwipeActivity.class, edit).setup().get();
        return (GoodsItemsFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager_goods + ":1");
    }

    @Test
    public void issuedPackingSlipShowsTotalsAndReachesServer() throws Exception {
        // hay 100 x 0.12 = 12.00 + 9.5 % VAT 1.14; silage 200 x 0.05 - 10 % = 9.00 + VAT 0.86
        assertEquals("23.00", issuePackingSlip());
        Intent queue = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OfflineRequestManagerActivity.class.getName(), queue.getComponent().getClassName());
        Robolectric.buildActivity(OfflineRequestManagerActivity.class, queue).setup();
        AppTestSupport.waitUntil(() -> !server.callsTo("POST", "api/document").isEmpty());
        AppTestSupport.waitUntil(() -> OfflineRequest.getAll().isEmpty());

        JsonObject sent = server.callsTo("POST", "api/document").get(0).body.getAsJsonObject();
        assertEquals("3500 Feed store -> Dairy Co-op: 23.0 (VAT 2.0), 2 items", sent.get("acDocType").getAsString() + " "
                + sent.get("acIssuer").getAsString() + " -> " + sent.get("acReceiver").getAsString() + ": " + sent.get("anForPay").getAsDouble()
                + " (VAT " + sent.get("anVAT").getAsDouble() + "), " + sent.getAsJsonArray("moveItems").size() + " items");
    }

    @Test
    public void queuedSlipIsListedWithTheSyncedOnesAndPrints() throws Exception {
        issuePackingSlip();
        NetworkPrinterStandIn printer = new NetworkPrinterStandIn();
        try {
            ((DataLabFarming) RuntimeEnvironment.getApplication()).setPrinterAddress(printer.address());
            // the queued slip on top of the synced one
            openSlip("3500", 0, 2).findViewById(R.id.linear_layout_print).performClick();
            AppTestSupport.waitUntil(() -> !printer.jobs.isEmpty());
            String printed = new String(printer.jobs.get(0), StandardCharsets.ISO_8859_1);
            assertTrue(printed, printed.contains("Dairy Co-op"));
            assertTrue(printed, printed.contains("HAY"));
            assertTrue(printed, printed.contains("Maize silage"));
            assertTrue(printed, printed.contains("23.00 EUR"));
        } finally {
            printer.stop();
        }
    }

    @Test
    public void editingAQueuedSlipReplacesItsQueuedRequest() throws Exception {
        issuePackingSlip();
        openSlip("3500", 0, 2).findViewById(R.id.linear_layout_edit).performClick();
        Intent edit = null;
        for (Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); next != null;
             next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            edit = next.hasExtra("packingSlip") ? next : edit;
        }
        GoodsSwipeActivity activity = Robolectric.buildActivity(GoodsSwipeActivity.class, edit).setup().get();
        GoodsItemsFragment items = (GoodsItemsFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager_goods + ":1");
        assertEquals("2635000000013", items.getPackingSlipAcKey());
        editItem(activity, items.getView().findViewById(R.id.listViewIdents), 0, "300", "0.05", "10");
        shadowOf(activity).clickMenuItem(R.id.option_item_save);

        // listed once, and sent once, as edited; the next slip is numbered on
        openSlip("3500", 0, 2);
        assertEquals(1, OfflineRequest.getAll().size());
        Robolectric.buildActivity(OfflineRequestManagerActivity.class).setup();
        AppTestSupport.waitUntil(() -> OfflineRequest.getAll().isEmpty());
        assertEquals(1, server.callsTo("POST", "api/document").size());
        assertEquals(2635000000013L, server.table("documents").get(0).getAsJsonObject().get("acKey").getAsLong());
        assertEquals(13, server.table("packingSlipSettings").get(0).getAsJsonObject().get("anLastDocumentNumber").getAsInt());
    }

    @Test
    public void receivedSlipOpensForEditingWithItsItems() {
        GoodsItemsFragment items = editReceivedSlip();
        assertEquals("2617000000003", items.getPackingSlipAcKey());
        assertEquals(1, ((ListView) items.getView().findViewById(R.id.listViewIdents)).getAdapter().getCount());
        assertEquals("65.70", ((TextView) items.getView().findViewById(R.id.tv_total_price)).getText().toString());
        assertEquals("Main warehouse", items.getSelectedWarehouse().getAcSubject());
    }

    @Test
    public void contractPriceArrivingAfterCancelLeavesTheItem() {
        GoodsItemsFragment items = editReceivedSlip();
        ListView list = items.getView().findViewById(R.id.listViewIdents);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ShadowLooper.idleMainLooper();
        View root = ((DialogFragment) items.getFragmentManager().findFragmentByTag("dialogIdentEdit"))
                .getDialog().findViewById(R.id.et_ident_quantity).getRootView();
        ((EditText) root.findViewById(R.id.et_ident_quantity)).setText("5");
        // the stand-in answers the contract price only after the user has cancelled
        synchronized (server.tables) {
            root.findViewById(R.id.tv_save).performClick();
            root.findViewById(R.id.tv_cancel).performClick();
            ShadowLooper.idleMainLooper();
        }
        View progress = root.findViewById(R.id.linear_layout_contract_price_download);
        AppTestSupport.waitUntil(() -> progress.getVisibility() == View.GONE);
        assertEquals("65.70", ((TextView) items.getView().findViewById(R.id.tv_total_price)).getText().toString());
    }

    @Test
    public void slipPrintsOnAStarUsbPrinterWithItsCut() throws Exception {
        Printer printer = new PrinterFactory().createPrinter(PrinterType.STAR_USB, RuntimeEnvironment.getApplication(), null);
        printer.addText("Dairy Co-op");
        printer.feed(3);
        printer.cutter();
        printer.print();
    }

    @Test
    public void itemDialogWithoutDocumentTypeOrWarehouseSavesAQuantityAboveStock() {
        GoodsItemsFragment items = editReceivedSlip();
        ListView list = items.getView().findViewById(R.id.listViewIdents);
        // the wheat seed with its price from the buyer's contract, neither document type nor warehouse given
        Bundle arguments = new Bundle();
        arguments.putSerializable("packingSlipIdent", (tHE_MoveItem) list.getAdapter().getItem(0));
        arguments.putSerializable("buyer", Subject.getSubject("Dairy Co-op"));
        IdentEditDialog dialog = new IdentEditDialog();
        dialog.setArguments(arguments);
        dialog.setTargetFragment(items, Constants.REQUEST_CODE_IDENT_EDIT);
        dialog.show(items.getFragmentManager(), "dialogIdentEdit");
        ShadowLooper.idleMainLooper();
        View root = dialog.getDialog().findViewById(R.id.et_ident_quantity).getRootView();
        ((EditText) root.findViewById(R.id.et_ident_quantity)).setText("1000");
        root.findViewById(R.id.tv_save).performClick();
        // 1000 x 0.60 + 9.5 % VAT
        TextView total = items.getView().findViewById(R.id.tv_total_price);
        AppTestSupport.waitUntil(() -> total.getText().toString().equals("657.00"));
    }

    /** A USB printer attached to the device, whose use the app has no permission for yet. */
    private static UsbDevice attachUsbPrinter(Application app) {
        UsbInterface usbInterface = new UsbInterface(0, 0, null, UsbConstants.USB_CLASS_PRINTER, 1, 2);
        usbInterface.setEndpoints(new UsbEndpoint[]{new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)});
        UsbConfiguration configuration = new UsbConfiguration(1, null, 0, 0);
        configuration.setInterfaces(new UsbInterface[]{usbInterface});
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x0fe6, 0x811e, 0, 0, 0, null, null, "1.0",
                new UsbConfiguration[]{configuration}, null, false, false, false, false, false).build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return null;
                    }
                });
        shadowOf((UsbManager) app.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(device, false);
        return device;
    }

    /** Prints, and once print waits for the permission the user answers it; returns what print threw. */
    private static Exception printAfterPermission(Application app, Printer printer, UsbDevice device, boolean granted) throws Exception {
        Exception[] failure = new Exception[1];
        Thread printing = new Thread(() -> {
            try {
                printer.print();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        printing.start();
        AppTestSupport.waitUntil(() -> printing.getState() == Thread.State.WAITING);
        // the system fills in the device and the answer
        PendingIntent.getBroadcast(app, 0, new Intent("eu.ralsaren.posprinting.USB_PERMISSION").setPackage(app.getPackageName()),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE).send(app, 0,
                new Intent().putExtra(UsbManager.EXTRA_DEVICE, device).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, granted));
        AppTestSupport.waitUntil(() -> !printing.isAlive());
        return failure[0];
    }

    @Test
    public void slipsPrintedOnAUsbPrinterAfterPermissionLeaveNoPermissionReceiver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UsbDevice device = attachUsbPrinter(app);
        Printer printer = new PrinterFactory().createPrinter(PrinterType.POS_USB, app, device.getDeviceName());
        for (int job = 0; job < 2; job++) {
            printer.addText("Dairy Co-op");
            assertEquals(null, printAfterPermission(app, printer, device, true));
        }
        assertEquals(0, shadowOf(app).getReceiversForIntent(new Intent("eu.ralsaren.posprinting.USB_PERMISSION")).size());
    }

    @Test
    public void slipOnAUsbPrinterWhosePermissionIsDeniedIsReportedUnprinted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UsbDevice device = attachUsbPrinter(app);
        Printer printer = new PrinterFactory().createPrinter(PrinterType.POS_USB, app, device.getDeviceName());
        printer.addText("Dairy Co-op");
        assertTrue(printAfterPermission(app, printer, device, false) instanceof PrintException);
    }
}

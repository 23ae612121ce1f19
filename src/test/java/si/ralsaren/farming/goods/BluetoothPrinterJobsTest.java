package si.ralsaren.farming.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;

import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.PostedSpinnerSelection;
import si.ralsaren.farming.R;

/**
 * With no printer chosen yet, printing a slip asks for a paired Bluetooth printer
 * (DeviceListActivity); the pick is kept as the printer address and the slip is printed over the
 * stand-in printer's RFCOMM socket (Robolectric's), whose written bytes the test reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PostedSpinnerSelection.class, BluetoothPrinterJobsTest.PrinterDevice.class})
public class BluetoothPrinterJobsTest {

    private static final String MAC = "00:11:22:33:AA:BB";

    /** The stand-in printer: every RFCOMM socket it hands out, channel or SPP, is its one socket. */
    @Implements(BluetoothDevice.class)
    public static class PrinterDevice extends ShadowBluetoothDevice {
        @Implementation
        protected BluetoothSocket createRfcommSocket(int channel) throws IOException {
            return createRfcommSocketToServiceRecord(null);
        }
    }

    private final PackingSlipJobsTest slips = new PackingSlipJobsTest();

    @Before
    public void setUp() throws Exception {
        slips.setUp();
    }

    @After
    public void tearDown() {
        slips.tearDown();
    }

    @Test
    public void pickedPairedPrinterIsKeptAndPrintsTheSlip() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice printer = adapter.getRemoteDevice(MAC);
        shadowOf(printer).setName("RPP02N printer");
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        BluetoothSocket socket = printer.createRfcommSocketToServiceRecord(UUID.randomUUID());
        PipedInputStream received = new PipedInputStream(1 << 16);
        shadowOf(socket).setOutputStream(new PipedOutputStream(received));

        View slip = PackingSlipJobsTest.openSlip("3500", 0, 1);
        Context context = slip.getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ShadowActivity overview = shadowOf((Activity) context);
        slip.findViewById(R.id.linear_layout_print).performClick();
        ShadowActivity.IntentForResult choose = overview.getNextStartedActivityForResult();
        assertEquals(DeviceListActivity.class.getName(), choose.intent.getComponent().getClassName());

        DeviceListActivity devices = Robolectric.buildActivity(DeviceListActivity.class, choose.intent).setup().get();
        ListView paired = devices.findViewById(R.id.paired_devices);
        assertEquals(1, paired.getAdapter().getCount());
        paired.getAdapter().getView(0, null, paired).findViewById(R.id.linear_layout_device).performClick();
        assertTrue(devices.isFinishing());
        overview.receiveResult(choose.intent, shadowOf(devices).getResultCode(), shadowOf(devices).getResultIntent());
        assertEquals(MAC, ((DataLabFarming) RuntimeEnvironment.getApplication()).getPrinterAddress());
        // the list shown again marks the kept printer
        paired = Robolectric.buildActivity(DeviceListActivity.class).setup().get().findViewById(R.id.paired_devices);
        ImageView mark = paired.getAdapter().getView(0, null, paired).findViewById(R.id.iv_device_connected);
        assertEquals(View.VISIBLE, mark.getVisibility());
        assertEquals(R.drawable.ic_device_bluetooth_connected, shadowOf(mark.getDrawable()).getCreatedFromResId());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        AppTestSupport.waitUntil(() -> {
            try {
                while (received.available() > 0) {
                    bytes.write(received.read());
                }
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            return bytes.size() > 0 && !socket.isConnected();
        });
        String printed = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
        assertTrue(printed, printed.contains("2635000000012"));
        assertTrue(printed, printed.contains("Dairy Co-op"));
        assertTrue(printed, printed.contains("HAY"));
    }

    @Test
    public void printerListOpensOnADeviceWithoutBluetooth() {
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        DeviceListActivity devices = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        assertEquals(0, ((ListView) devices.findViewById(R.id.paired_devices)).getAdapter().getCount());
        assertEquals(View.GONE, devices.findViewById(R.id.button_scan).getVisibility());
    }
}

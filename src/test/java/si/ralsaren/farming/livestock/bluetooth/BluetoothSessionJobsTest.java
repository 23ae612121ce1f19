package si.ralsaren.farming.livestock.bluetooth;

import android.content.Intent;
import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.RecyclerView;

import net.gideonbros.rastimirorlic.lightsaberbluetoothlibrary.LightsaberLibraryService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import si.ralsaren.db_room.model.livestock.LiveStockRoom;
import si.ralsaren.db_room.view_model.bluetooth.LivestockFilterBluetoothViewModel;
import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.R;
import si.ralsaren.farming.livestock.LivestockFarmApiStandIn;
import si.ralsaren.farming.livestock.bluetooth.activity.BluetoothSessionActivity;
import si.ralsaren.farming.livestock.bluetooth.service.BackgroundBluetoothService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A checking session with the RFID reader: with the filter "female cattle" switched into the
 * session, a read of a cow marks her as checked, and a read of a bull marks nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothSessionJobsTest {

    private LivestockFarmApiStandIn standIn;
    private ServiceController<BackgroundBluetoothService> service;

    @Before
    public void setUp() throws Exception {
        standIn = new LivestockFarmApiStandIn();
        standIn.downloadBasics();
        standIn.storeCodeBooks();
        standIn.download(d -> d.getAnimalGroupsFilter(), "getOfflineAnimalGroupsFilter");
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
        standIn.stop();
    }

    /** The animals of the session (all tabs show them), the checked ones when checked is true. */
    private static List<String> animals(BluetoothSessionActivity activity, boolean checked) {
        List<String> ids = new ArrayList<>();
        List<LiveStockRoom> list = ViewModelProviders.of(activity).get(LivestockFilterBluetoothViewModel.class).getLivestockList().getValue();
        if (list != null) {
            for (LiveStockRoom animal : list) {
                if (!checked || animal.getMarkedAnimalsForSession() != null) {
                    ids.add(animal.getAcAnimal());
                }
            }
        }
        return ids;
    }

    private static void read(String tag) {
        byte[] frame = ("\u0002" + tag + "\r\n").getBytes(StandardCharsets.US_ASCII);
        LightsaberLibraryService.getInstance().deliverRead(frame, frame.length);
    }

    @Test
    public void readMarksAnimalInFilterAndNotAnother() throws Exception {
        BluetoothSessionActivity activity = Robolectric.buildActivity(BluetoothSessionActivity.class).setup().get();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(BackgroundBluetoothService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(BackgroundBluetoothService.class, started).create();

        RecyclerView filters = activity.findViewById(R.id.rv_group_filters);
        LivestockFarmApiStandIn.layOut(filters);
        filters.findViewHolderForAdapterPosition(0).itemView.performClick();

        AppTestSupport.waitUntil(() -> animals(activity, false).contains("SI12345001"));
        assertFalse(animals(activity, false).contains("SI12345003"));

        read("SI12345003");
        Thread.sleep(500);
        read("SI12345001");
        AppTestSupport.waitUntil(() -> animals(activity, true).contains("SI12345001"));
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(1, animals(activity, true).size());
        assertTrue(((android.widget.TextView) activity.findViewById(R.id.tv_selected_animal)).getText().toString().startsWith("SI12345001"));
    }
}

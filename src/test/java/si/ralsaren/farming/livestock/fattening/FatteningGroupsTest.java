package si.ralsaren.farming.livestock.fattening;

import static org.junit.Assert.assertEquals;
import static si.ralsaren.farming.livestock.fattening.FatteningTestSupport.*;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import si.ralsaren.farming.R;
import si.ralsaren.farming.livestock.fattening.groups.FatteningGroupsActivity;
import si.ralsaren.farming.livestock.fattening.groups.FatteningGroupsActivity.FatteningType;
import si.ralsaren.stub.farmapi.FarmApiServer;
import si.ralsaren.test.SyncTestSupport;

/** The groups of a fattening type on a holding and a group's details. */
@RunWith(RobolectricTestRunner.class)
public class FatteningGroupsTest {

    private FarmApiServer server;

    @Before
    public void setUp() throws Exception {
        server = SyncTestSupport.start();
        new FatteningTestSupport().fullSync();
    }

    @After
    public void tearDown() {
        SyncTestSupport.stop(server);
    }

    @Test
    public void theHensListShowsTheHenHouseAndItsArrivals() throws Exception {
        FatteningGroupsActivity activity = open(FatteningGroupsActivity.class, FatteningType.HEN);
        RecyclerView groups = list(activity.findViewById(android.R.id.content), R.id.recycler_view_fattening_groups);
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 0);
        // only the laying hens ("EGG") are listed, not the broilers
        assertEquals(1, groups.getAdapter().getItemCount());
        assertEquals("Hen house - LOHMANN", ((TextView) row(groups, 0).findViewById(R.id.tv_group)).getText().toString());
        assertEquals("500", ((TextView) row(groups, 0).findViewById(R.id.tv_no_of_current_animals)).getText().toString());
        assertEquals(1, detailsRows(FatteningType.HEN, 1));
    }
}

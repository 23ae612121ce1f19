package si.ralsaren.farming.holding;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.db_room.AppDatabase;
import si.ralsaren.db_room.model.documents.Gmid;
import si.ralsaren.db_room.model.documents.SetSubject;
import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.R;
import si.ralsaren.stub.farmapi.FarmApiServer;
import si.ralsaren.test.SyncTestSupport;

/** The holdings (drawer holdingAndAnimalGroup), from the stand-in's subjects and GMIDs as a sync stores them. */
@RunWith(RobolectricTestRunner.class)
public class HoldingJobsTest {

    private FarmApiServer server;

    @Before
    public void setUp() throws Exception {
        server = SyncTestSupport.start();
        AppDatabase db = AppDatabase.Companion.getRoomDatabase(RuntimeEnvironment.getApplication());
        Gson gson = new Gson();
        List<SetSubject> subjects = new ArrayList<>();
        for (JsonElement row : server.table("subjects")) {
            subjects.add(gson.fromJson(row, SetSubject.class));
        }
        List<Gmid> gmids = new ArrayList<>();
        for (JsonElement row : server.table("gmids")) {
            gmids.add(gson.fromJson(row, Gmid.class));
        }
        // off the main thread, as the sync stores them
        Thread store = new Thread(() -> {
            db.subjectModel().insertAll(subjects);
            db.setGmidModel().insertAll(gmids);
        });
        store.start();
        store.join();
    }

    @After
    public void tearDown() {
        SyncTestSupport.stop(server);
    }

    @Test
    public void listsHoldingsAndShowsOne() {
        HoldingActivity activity = Robolectric.buildActivity(HoldingActivity.class).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view_list_agriculture);
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("100234567", ((TextView) row.findViewById(R.id.tv_item_id)).getText().toString());
        assertEquals("Home farm", ((TextView) row.findViewById(R.id.txt_item_name)).getText().toString());
        row.performClick();
        TextView details = activity.findViewById(R.id.tv_details_list_agriculture);
        assertEquals(View.VISIBLE, details.getVisibility());
        assertEquals("100234567 Home farm\n" + activity.getString(R.string.owner_agriculture) + ": /", details.getText().toString());
    }
}

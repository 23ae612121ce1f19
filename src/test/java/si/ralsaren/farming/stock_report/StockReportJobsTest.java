package si.ralsaren.farming.stock_report;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import si.ralsaren.db_room.AppDatabase;
import si.ralsaren.db_room.RoomTestExecutor;
import si.ralsaren.db_room.model.AuthorizationRoom;
import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.farming.R;
import si.ralsaren.farming.authorizations.AuthorizationsActivity;
import si.ralsaren.stub.farmapi.FarmApiServer;

/** The stock of an article by warehouse; my authorizations as a tree. */
@RunWith(RobolectricTestRunner.class)
public class StockReportJobsTest {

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

    @Test
    public void showsAnArticlesStockInEachWarehouse() {
        StockReportActivity activity = Robolectric.buildActivity(StockReportActivity.class).setup().visible().get();
        AutoCompleteTextView search = activity.findViewById(R.id.autocomplete_stock_report_agriculture);
        AppTestSupport.waitUntil(() -> search.getAdapter() != null);
        assertEquals(1, server.callsTo("GET", "api/ident/searchusedmaterial").size());

        activity.showStock("SEED-WHEAT");
        ListView list = activity.findViewById(R.id.list_view_stock_report_agriculture);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("MAIN: 540.0 kg", list.getAdapter().getItem(0));
        assertEquals("FIELD STORE: 120.0 kg", list.getAdapter().getItem(1));
    }

    @Test
    public void authorizationsShowEachFunctionUnderTheOneAboveIt() {
        RoomTestExecutor.install();
        try {
            AppDatabase.Companion.getRoomDatabase(RuntimeEnvironment.getApplication()).authorizationModel().insertAll(Arrays.asList(
                    new AuthorizationRoom(1, "LIVE", null, "Livestock", "", "", 1, 0, 1, 1, 0),
                    new AuthorizationRoom(2, "LIVE_MOVE", "LIVE", "Movements", "", "", 1, 0, 1, 0, 0),
                    new AuthorizationRoom(3, "FIELD", null, "Fields", "", "", 1, 0, 1, 1, 1)));
            AuthorizationsActivity activity = Robolectric.buildActivity(AuthorizationsActivity.class).setup().visible().get();
            RecyclerView list = activity.findViewById(R.id.recycler_view_list_agriculture);
            AppTestSupport.waitUntil(() -> list.getAdapter() != null);
            assertEquals(2, list.getAdapter().getItemCount());
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            assertEquals("Livestock", ((TextView) list.getChildAt(0).findViewById(R.id.row_authorization_ac_parent)).getText().toString());
        } finally {
            RoomTestExecutor.uninstall();
        }
    }
}

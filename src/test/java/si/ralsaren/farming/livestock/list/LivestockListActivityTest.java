package si.ralsaren.farming.livestock.list;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import si.ralsaren.db_room.model.livestock.LiveStockRoom;
import si.ralsaren.farming.R;
import si.ralsaren.farming.livestock.LivestockTestSupport;
import si.ralsaren.farming.livestock.details.LivestockDetailsSwipeActivity;
import si.ralsaren.farming.misc.custom_widgets.TextFabHorizontal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One species' synced animals, grouped by holding, and opening one; the licence gate of registering. */
@RunWith(RobolectricTestRunner.class)
public class LivestockListActivityTest {

    private LivestockTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new LivestockTestSupport();
        support.sync();
    }

    @After
    public void tearDown() {
        support.stop();
    }

    private LivestockListActivity openCattle() {
        return openCattle(false);
    }

    private LivestockListActivity openCattle(boolean recreated) {
        Intent intent = new Intent(support.app, LivestockListActivity.class).putExtra("animalType", "CATTLE");
        ActivityController<LivestockListActivity> controller = Robolectric.buildActivity(LivestockListActivity.class, intent).setup();
        if (recreated) {
            controller.recreate();
        }
        final LivestockListActivity activity = controller.get();
        final RecyclerView list = activity.findViewById(R.id.recyclerview);
        LivestockTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return activity;
    }

    @Test
    public void listShowsTheSyncedCattleAndOpensOne() {
        LivestockListActivity activity = openCattle();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertEquals("5", ((TextView) activity.findViewById(R.id.tv_no_animals)).getText().toString());
        assertTrue(support.server.callsTo("POST", "api/livestock/offline").size() >= 2);

        View first = list.getChildAt(0);
        assertNotNull(first);
        String shownId = ((TextView) first.findViewById(R.id.txt_livestock_id)).getText().toString();
        first.findViewById(R.id.linear_layout_recycler_row).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LivestockDetailsSwipeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(shownId, ((LiveStockRoom) started.getSerializableExtra("Livestock")).getAcAnimal());
        assertEquals(5, ((java.util.List<?>) started.getSerializableExtra("LivestockList")).size());
    }

    @Test
    public void aRowTappedAfterRecreationOpensTheAnimal() {
        LivestockListActivity activity = openCattle(true);
        ((RecyclerView) activity.findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.linear_layout_recycler_row).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(5, ((java.util.List<?>) started.getSerializableExtra("LivestockList")).size());
    }

    @Test
    public void registeringWithoutLicenceIsRefused() {
        LivestockListActivity activity = openCattle();
        TextFabHorizontal register = activity.findViewById(R.id.fab_add_livestock);
        LivestockListFragment fragment = (LivestockListFragment) activity.getSupportFragmentManager().findFragmentByTag("livestockListFragment");
        fragment.onFabLayoutClicked(register.getId(), false, true);
        LivestockTestSupport.waitFor(() -> true);

        assertNull(shadowOf(activity).getNextStartedActivity());
        TextView snackbarText = activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        assertNotNull(snackbarText);
        assertEquals(activity.getString(R.string.licence_animals_over_capacity), snackbarText.getText().toString());
    }

    @Test
    public void aSearchWithNoMatchSaysSo() {
        LivestockListActivity activity = openCattle();
        LivestockListFragment fragment = (LivestockListFragment) activity.getSupportFragmentManager().findFragmentByTag("livestockListFragment");
        fragment.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.option_item_search_item));
        Intent searchIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(si.ralsaren.farming.livestock.LivestockSearchActivity.class.getName(), searchIntent.getComponent().getClassName());
        assertEquals("CATTLE", searchIntent.getStringExtra("animalType"));

        si.ralsaren.farming.livestock.LivestockSearchActivity search =
                Robolectric.buildActivity(si.ralsaren.farming.livestock.LivestockSearchActivity.class, searchIntent).setup().get();
        ((android.widget.EditText) search.findViewById(R.id.et_search_id_livestock1)).setText("NO-SUCH-ANIMAL");
        search.findViewById(R.id.button_search_livestock1).performClick();
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(search).getResultCode());
        Intent result = shadowOf(search).getResultIntent();
        assertEquals("NO-SUCH-ANIMAL", result.getStringExtra("id"));

        fragment.onActivityResult(5600, android.app.Activity.RESULT_OK, result);
        final TextView empty = activity.findViewById(R.id.tv_empty_list_livestock);
        LivestockTestSupport.waitFor(() -> activity.getString(R.string.no_animals_match).equals(empty.getText().toString()));
    }

    @Test
    public void theAutoIdSwitchSaysWhatItsListShows() {
        LivestockListActivity activity = openCattle();
        LivestockListFragment fragment = (LivestockListFragment) activity.getSupportFragmentManager().findFragmentByTag("livestockListFragment");
        org.robolectric.fakes.RoboMenu menu = new org.robolectric.fakes.RoboMenu(activity);
        fragment.onCreateOptionsMenu(menu, activity.getMenuInflater());
        android.view.MenuItem autoId = menu.findItem(R.id.show_autoid);
        fragment.onOptionsItemSelected(autoId);

        final RecyclerView list = activity.findViewById(R.id.recyclerview);
        LivestockTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 4);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // the auto-ID animal AUTO-0001 is left out; the four with their own IDs stay
        for (int row = 0; row < list.getChildCount(); row++) {
            assertNotEquals("AUTO-0001", ((TextView) list.getChildAt(row).findViewById(R.id.txt_livestock_id)).getText().toString());
        }
        assertTrue(autoId.isChecked());
        assertEquals("Hide auto ID animals", autoId.getTitle().toString());
    }
}

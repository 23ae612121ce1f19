package si.ralsaren.farming.livestock.fattening;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import de.greenrobot.event.EventBus;
import si.ralsaren.farming.R;
import si.ralsaren.farming.livestock.fattening.group_details.FatteningGroupDetailsActivity;
import si.ralsaren.farming.livestock.fattening.groups.FatteningGroupsActivity;
import si.ralsaren.farming.livestock.fattening.groups.FatteningGroupsActivity.FatteningType;
import si.ralsaren.farming.misc.dialogs.DownloadDataDialog;
import si.ralsaren.farming.request_manager.RequestDownloaded;
import si.ralsaren.test.SyncTestSupport;

/** Shared steps of the fattening tests: the app's full sync, opening a screen, picking and tapping. */
public final class FatteningTestSupport {

    static final String GMID = "100234567";

    private final List<String> downloaded = new ArrayList<>();

    /** What every fattening screen reads: the synced herds, groups, code books and subjects. */
    private static final String[] SYNCED = {
            "select anQId from tFA_PigGroups", "select anQId from tFA_PoultryMeat",
            "select anQId from tFA_Param", "select acHerdCode from tFA_Herd where acHerdCode = 'F-HENS'",
            "select acSubject from tHE_SetSubj where acSubject = 'Meat Plant'",
            "select acIdent from tHE_SetItem where acIdent = 'LOHMANN'",
            "select acMeal from tFA_FD_Meal where acMeal = 'M-BROIL'",
            "select acCode from tFA_SetLiveStockMoveType where acCode = 'SL'",
            "select anQId from tFA_LivestockVeterinarian", "select anQId from tFA_SetVetEventType"};

    /**
     * Runs the app's own full synchronisation (the download dialog) against the stand-in until it
     * ends; the rows the fattening screens read (and any rows given) are then in the app's database.
     */
    void fullSync(String... rows) throws Exception {
        downloaded.clear();
        EventBus.getDefault().removeAllStickyEvents();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        new DownloadDataDialog().show(activity.getSupportFragmentManager(), "dialogDownloadData");
        si.ralsaren.farming.AppTestSupport.waitUntil(() -> downloaded.contains("offlineLoaded"));
        EventBus.getDefault().unregister(this);
        idle();
        if (!synced(SYNCED) || !synced(rows)) {
            throw new AssertionError("the full sync did not store the rows the fattening screens read");
        }
    }

    private static boolean synced(String[] queries) {
        for (String query : queries) {
            if (SyncTestSupport.room(query).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public void onEvent(RequestDownloaded event) {
        downloaded.add(event.getOperation());
    }

    /** The intent that opens this screen for the seeded group of this type. */
    static Intent intent(Class<? extends Activity> screen, FatteningType type) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("fatteningType", type).putExtra("acGMID", GMID);
    }

    static <T extends Activity> T open(Class<T> screen, FatteningType type) {
        T activity = Robolectric.buildActivity(screen, intent(screen, type)).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until the condition holds (database reads and network answers come from other threads). */
    static void waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        si.ralsaren.farming.AppTestSupport.waitUntil(() -> {
            try {
                return condition.call();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        idle();
    }

    /** Picks position in a CustomSpinnerWithTitle found under root. */
    static void pick(View root, int spinnerId, int position) {
        Spinner spinner = root.findViewById(spinnerId).findViewById(R.id.spinner);
        spinner.setSelection(position);
        idle();
    }

    /** Picks the item of a CustomSpinnerWithTitle that shows this text. */
    static void pick(View root, int spinnerId, String text) {
        Spinner spinner = root.findViewById(spinnerId).findViewById(R.id.spinner);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(spinner.getAdapter().getItem(i)))) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no " + text + " to pick");
    }

    static int spinnerCount(View root, int spinnerId) {
        Spinner spinner = root.findViewById(spinnerId).findViewById(R.id.spinner);
        return spinner.getAdapter() == null ? 0 : spinner.getAdapter().getCount();
    }

    static RecyclerView list(View root, int id) {
        RecyclerView recyclerView = root.findViewById(id);
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1000, 2000);
        return recyclerView;
    }

    static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Opens the groups of a type, taps the first group and counts the rows of one details tab (after
     * they load).
     */
    static int detailsRows(FatteningType type, int tab) throws Exception {
        FatteningGroupsActivity groups = open(FatteningGroupsActivity.class, type);
        RecyclerView list = list(groups.findViewById(android.R.id.content), R.id.recycler_view_fattening_groups);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        row(list, 0).performClick();
        Intent intent = shadowOf(groups).getNextStartedActivity();
        FatteningGroupDetailsActivity details = Robolectric.buildActivity(FatteningGroupDetailsActivity.class, intent).setup().get();
        ViewPager pager = details.findViewById(R.id.view_pager_group_details);
        pager.setCurrentItem(tab);
        idle();
        Fragment page = details.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + tab);
        RecyclerView rows = page.getView().findViewById(R.id.recycler_view_pig_group_details);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        return rows.getAdapter().getItemCount();
    }

    static DialogFragment dialog(FragmentActivity activity, String tag) {
        idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static void confirm(DialogFragment dialog) {
        ((android.app.AlertDialog) dialog.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}

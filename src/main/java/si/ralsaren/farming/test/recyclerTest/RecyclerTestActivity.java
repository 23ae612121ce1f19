/*
 * Shows packing slips read with tHE_Move.getPagging for the issue document type in a vertical
 * RecyclerView and appends further pages as the user scrolls, using
 * EndlessRecyclerViewScrollListener. packingSlips is the single list shared by the adapter, the
 * paging code and the context-menu handler; it is only changed in place and followed by adapter
 * notifications. When online at startup or on refresh, a download starts; its completion events
 * chain in onEvent: finished packing slips start the deleted-data request, and finished deleted
 * data reloads the first page, resets paging and closes the progress dialog.
 */
package si.ralsaren.farming.test.recyclerTest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;
import java.util.Locale;

import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.goods.GoodsSwipeActivity;
import si.ralsaren.farming.goods.PackingSlipAdapter;
import si.ralsaren.farming.goods.model.tHE_Move;
import si.ralsaren.farming.misc.DividerDecoration;
import si.ralsaren.farming.misc.constants.Constants;
import si.ralsaren.farming.misc.dialogs.ContextItemDialog;
import si.ralsaren.farming.misc.utils.SnackBarUtil;
import si.ralsaren.farming.request_manager.RequestDownloaded;
import si.ralsaren.test.OfflineRequestDownloadTest;

public class RecyclerTestActivity extends BaseActivity implements ContextItemDialog.IContextItemSelected {

    private ArrayList<tHE_Move> packingSlips;

    private RecyclerView recyclerView;

    private PackingSlipAdapter adapter;

    private EndlessRecyclerViewScrollListener endlessScrollListener;

    /**
     * Reads page number page at offset pageSize * page with limit pageSize: with the 4000 page
     * size set in onCreate, page 1 reads from 4000 and page 2 from 8000.
     */
    private void loadNextDataFromDB(int page) {
        final ArrayList<tHE_Move> nextPage = tHE_Move.getPagging(endlessScrollListener.getNumberOfItemsOnPage() * page, endlessScrollListener.getNumberOfItemsOnPage(), Constants.PACKING_SLIP_ISSUE_DOC_TYPE);
        packingSlips.addAll(nextPage);
        Log.d("RecyclerTestActivity", "loadNextDataFromDB: page=" + page + " array size: " + packingSlips.size());
        // The notification is posted because this runs from inside onScrolled, and RecyclerView
        // does not accept adapter change notifications during a scroll callback.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // The insert start equals the query offset, which matches the list end only when
                // the list held exactly page * pageSize items before the append: after a full
                // first load of 4000, page 1 inserts at 4000.
                adapter.notifyItemRangeInserted(page * endlessScrollListener.getNumberOfItemsOnPage(), nextPage.size());
            }
        });
    }

    private void placeholder() {
    }

    private void requestDeletedData() {
        // The dialog is closed in onEvent when the "getOfflineDeletedData" completion arrives.
        showProgressDialog();
        new OfflineRequestDownloadTest(this).getDeletedDataFromPantheon();
    }

    @Override
    public void onContextItemSelected(final String operation) {

        // Relies on the RecyclerView's tag holding the Integer position of the chosen row; a
        // missing tag fails when unboxing.
        int idx = (Integer) recyclerView.getTag();
         tHE_Move move = packingSlips.get(idx);

        switch (operation) {
            // Only this operation acts: it opens GoodsSwipeActivity with the move as the
            // "packingSlip" extra, and FLAG_ACTIVITY_CLEAR_TOP finishes activities above an
            // existing instance of it in the task.
            case "contextItemSecond":
                final Intent i = new Intent(this, GoodsSwipeActivity.class);
                i.putExtra("packingSlip", move);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recyclerview_tester);

        Toolbar toolbar = (android.support.v7.widget.Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(this.getString(R.string.packing_slip_overview).toUpperCase(Locale.getDefault()));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);


        // The first load uses offset 0 and limit 4000, the same as the page size given to the
        // scroll listener below, so listener page 1 continues right after it.
        packingSlips = tHE_Move.getPagging(0, 4000, Constants.PACKING_SLIP_ISSUE_DOC_TYPE);

        adapter = new PackingSlipAdapter(packingSlips);

        Log.d("RecyclerTestActivity", "onCreate: init size of array: " + packingSlips.size());

        recyclerView = (RecyclerView) this.findViewById(R.id.expandableListViewPackingSlipsReview);
        recyclerView.setLayoutManager(layoutManager);
        // Fixed size lets RecyclerView skip relayout of itself on adapter changes, and the null
        // animator makes appended pages appear without animation.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new DividerDecoration(this));
        recyclerView.setVisibility(View.VISIBLE);

        // hide the no-data layout
        findViewById(R.id.ll_no_data_layout).setVisibility(View.GONE);

        // The linear constructor keeps the threshold at 5, so a page loads when last visible
        // position + 5 > item count: with 4000 items, position 3995 gives 4000 and does not
        // trigger, position 3996 gives 4001 and requests page 1.
        endlessScrollListener = new EndlessRecyclerViewScrollListener(layoutManager, 4000) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView recyclerViewLocal) {
                // Triggered only when new data needs to be appended to the list
                // Add whatever code is needed to append new items to the bottom of the list
                loadNextDataFromDB(page);
            }
        };
        recyclerView.addOnScrollListener(endlessScrollListener);

        recyclerView.setAdapter(adapter);

        // The download result comes back through onEvent rather than as a return value.
        if (connectionUtil.isOnline()) {
            showProgressDialog();
            new OfflineRequestDownloadTest(this).getPackingSlips();
        }

        placeholder();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.option_menu_refresh, menu);
        // Both menus go into the same Menu; only the refresh item is handled in this class.
        inflater.inflate(R.menu.option_menu_show_bluetooth_devices, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onEvent(RequestDownloaded requestDownloaded) {

        // The base handling runs first, before the operation-specific steps below.
        super.onEvent(requestDownloaded);

        if (requestDownloaded.getOperation().equals("getOfflinePackingSlips")) {
            requestDeletedData();
        } else if (requestDownloaded.getOperation().equals("getOfflineDeletedData")) {
            // The list is cleared and refilled in place because the adapter holds this same list
            // object; only the first pageSize rows are reloaded.
            packingSlips.clear();
            packingSlips.addAll(tHE_Move.getPagging(0, endlessScrollListener.getNumberOfItemsOnPage(), Constants.PACKING_SLIP_ISSUE_DOC_TYPE));
            adapter.notifyDataSetChanged();
            // Resetting puts currentPage back to the start, previousTotalItemCount to 0 and
            // loading to true, so the next scroll re-arms paging against the new item count.
            endlessScrollListener.resetState();
            dismissProgressDialog();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Refresh repeats the startup download when online and otherwise shows a snackbar; the
        // result of the base handler is always returned.
        if (item.getItemId() == R.id.option_item_refresh) {

            if (connectionUtil.isOnline()) {
                showProgressDialog();
                new OfflineRequestDownloadTest(this).getPackingSlips();
            } else {
                SnackBarUtil.showSimpleSnackBar(recyclerView, getResources().getString(R.string.alert_dialog_no_connectivity_title));
            }
        }

        return super.onOptionsItemSelected(item);
    }
}

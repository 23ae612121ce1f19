/*
 * Lists the containers of one oil facility, whose Cellar arrives in the fragment arguments under
 * "wineCellar". onCreateView either restores containers from the saved bundle or calls
 * loadContainers, which fetches them over REST by the cellar's subject and passes them to
 * showContainers. When the adapter reports a tapped container, onCurrentWineContainer stores it in
 * `selectedContainer` and opens CellarTasksDialog. The dialog's choice returns through
 * onActivityResult to startWineTask, which reads that stored container. Swipe, the refresh menu
 * item and successful child screens all reload the list.
 */
package si.ralsaren.farming.oil_production;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import si.ralsaren.farming.BaseFragment;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.DividerDecoration;
import si.ralsaren.farming.misc.constants.Constants;
import si.ralsaren.farming.misc.utils.SnackBarUtil;
import si.ralsaren.farming.winery.CellarListAdapter;
import si.ralsaren.farming.winery.CellarSwipeActivity;
import si.ralsaren.farming.winery.CellarTasksDialog;
import si.ralsaren.farming.winery.model.Cellar;
import si.ralsaren.farming.winery.model.WineContainer;
import si.ralsaren.farming.winery.wine_analysis.WineAnalysisSwipeActivity;
import si.ralsaren.farming.winery.wine_tasks.AddContainerActivity;
import si.ralsaren.farming.winery.wine_tasks.WineTaskSwipeActivity;
import si.ralsaren.offline.model.book_coded.Tfa_Param;
import si.ralsaren.offline.network.ResponseHelper;
import si.ralsaren.rest.RestClient;
import si.ralsaren.test.OfflineRequestDownloadTest;

public class OilFacilityListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, CellarListAdapter.GetDataFromAdapter {
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;

    /**
     * Kept so showContainers can hand the saved expand/collapse state to each new adapter; it is
     * null on first creation.
     */
    private Bundle savedState;
    private Activity activity;
    /**
     * Set when the task dialog opens and read when its result comes back. It is cleared before a
     * container-based task screen starts.
     */
    private WineContainer selectedContainer;

    private LinearLayout emptyListContainer;

    private Cellar cellar;
    private ArrayList<WineContainer> containers;
    /**
     * Restored from "recyclerViewPosition"; it defaults to 0, the top of the list.
     */
    private int scrollPosition;

    private void loadContainers() {
        // The empty view is shown first and is only swapped for the list when a successful
        // response brings a non-empty list. A failure, an unsuccessful response or an empty list
        // all leave it showing.
        emptyListContainer.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        // Both book-coded downloads start on every load, separately from the container request
        // below.
        new OfflineRequestDownloadTest(activity).getBookCoded();
        new OfflineRequestDownloadTest(activity).getBookCodedWineOlives();

        showProgressDialog();
        // The request is asynchronous, and both callbacks close the progress dialog opened just
        // above.
        RestClient.getApiService().getWineContainersAndDocuments(cellar.getAcWineCellarSubject(), new Callback<ArrayList<WineContainer>>() {
            @Override
            public void success(ArrayList<WineContainer> wineContainers, Response response) {
                dismissProgressDialog();
                // A Retrofit success callback alone is not enough here; ResponseHelper decides
                // whether the response counts as successful.
                if (new ResponseHelper(response).isSuccess()) {
                    containers = wineContainers;
                    if (containers != null && !containers.isEmpty()) {
                        showContainers();
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                dismissProgressDialog();
            }
        });
    }

    private void initViews(View rootView) {
        emptyListContainer = (LinearLayout) rootView.findViewById(R.id.tv_empty_list_container);

        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_cellar_list);
        swipeRefreshLayout.setOnRefreshListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_containers);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerDecoration(getActivity()));

    }

    /**
     * Start a wine task or the olive oil analysis for the chosen ident.
     *
     * @param wineIdent     Wine ident to start with
     * @param wineContainer WineContainer to use for task
     */
    private void startWineTask(CellarSwipeActivity.WineIdent wineIdent, WineContainer wineContainer) {
        // Picks the screen from the ident and its Tfa_Param code. With a container: the olive-oil
        // ident opens WineAnalysisSwipeActivity without waiting for a result, and any other ident
        // with a non-empty code opens WineTaskSwipeActivity with the container. Without a
        // container, any ident with a non-empty code opens the task screen with no "wineContainer"
        // extra.
        String acIdent = Tfa_Param.getWineIdent(wineIdent);
        if (wineContainer != null) {
            if (wineIdent != CellarSwipeActivity.WineIdent.acClassifOliveOil && acIdent != null && !acIdent.isEmpty()) {
                Intent intent = new Intent(activity, WineTaskSwipeActivity.class);
                intent.putExtra("acIdent", acIdent);
                intent.putExtra("acIdentEnum", wineIdent);
                intent.putExtra("wineContainer", wineContainer);
                selectedContainer = null;
                startActivityForResult(intent, Constants.REQUEST_CODE_WINE_TASK_SWIPE);
                return;
            } else if (wineIdent == CellarSwipeActivity.WineIdent.acClassifOliveOil) {

                Intent intent = new Intent(activity, WineAnalysisSwipeActivity.class);
                intent.putExtra("acIdentEnum", wineIdent);
                selectedContainer = null;
                startActivity(intent);
                return;
            }
        } else if (acIdent != null && !acIdent.isEmpty()) {
            Intent intent = new Intent(activity, WineTaskSwipeActivity.class);
            intent.putExtra("acIdent", acIdent);
            intent.putExtra("acIdentEnum", wineIdent);
            startActivityForResult(intent, Constants.REQUEST_CODE_WINE_TASK_SWIPE);
            return;
        }
        // Reached only when no branch returned, such as a non-olive ident whose code is null or
        // empty.
        SnackBarUtil.showSimpleSnackBar(recyclerView, getString(R.string.wine_not_configured_ok));
    }

    private void showContainers() {
        // this will pass containers as ParentListItem type
        ArrayList<ParentListItem> parentListItems = new ArrayList<ParentListItem>();
        // `containers` must be non-null here. Both callers ensure this: loadContainers checks it,
        // and onCreateView calls this only when it is set.
        parentListItems.addAll(containers);
        CellarListAdapter adapter = new CellarListAdapter(activity, parentListItems, this);
        // Restores which parents were expanded from the bundle kept in onCreateView.
        adapter.onRestoreInstanceState(savedState);
        recyclerView.setAdapter(adapter);
        // Scrolls to the restored position, or to 0 on a fresh load.
        recyclerView.smoothScrollToPosition(scrollPosition);

        emptyListContainer.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Start the AddContainer activity (activity for adding containers).
     */
    private void openAddContainer() {
        Bundle bundle = new Bundle();
        // Passes the same cellar, so the new container is added to this facility; a RESULT_OK
        // reply reloads the list through onRefresh.
        bundle.putSerializable("wineCellar", cellar);
        Intent addContainerIntent = new Intent(getActivity(), AddContainerActivity.class);
        addContainerIntent.putExtras(bundle);
        startActivityForResult(addContainerIntent, Constants.REQUEST_CODE_ADD_CONTAINER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code is checked separately, and only a RESULT_OK reply acts.
        if (requestCode == Constants.REQUEST_CODE_ADD_CONTAINER && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
        if (requestCode == Constants.REQUEST_CODE_CONTAINER_TEMPERATURE && resultCode == Activity.RESULT_OK) {
            // After a temperature change, the list reloads when online; offline it shows a green
            // note that the change was queued offline.
            if (connectionUtil.isOnline()) {
                loadContainers();
            } else {
                SnackBarUtil.showSimpleSnackBarGreen(emptyListContainer, getString(R.string.added_to_offline));
            }
        }
        if (requestCode == Constants.REQUEST_CODE_WINE_TASK_SWIPE && resultCode == Activity.RESULT_OK) {
            SnackBarUtil.showSimpleSnackBarGreen(emptyListContainer, getString(R.string.calendar_add_event_success));
        }

        // The result of the CellarTasksDialog opened in onCurrentWineContainer. Its
        // "selectedContextItem" extra is a WineIdent that is applied to the container stored when
        // the dialog opened.
        if (requestCode == Constants.REQUEST_CODE_WINE_TASKS_ITEM_SELECTED && resultCode == Activity.RESULT_OK && data.getExtras().containsKey("selectedContextItem")) {
            startWineTask((CellarSwipeActivity.WineIdent) data.getSerializableExtra("selectedContextItem"), selectedContainer);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items already in the menu so only this fragment's refresh and add items show.
        menu.clear();
        inflater.inflate(R.menu.option_menu_refresh_and_add, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        setCrashlyticsScreenName(this.getClass().getSimpleName());
        savedState = savedInstanceState;
        activity = getActivity();
        // When the saved bundle holds containers, showContainers is used below and no network
        // request is made.
        if (savedInstanceState != null) {
            containers = (ArrayList<WineContainer>) savedInstanceState.getSerializable("arrayListContainers");
            scrollPosition = savedInstanceState.getInt("recyclerViewPosition");
        }
        Bundle bundle = getArguments();
        // Set by OilFacilitySwipeAdapter. loadContainers dereferences `cellar`, so a missing
        // argument fails there.
        if (bundle != null && bundle.containsKey("wineCellar")) {
            cellar = (Cellar) bundle.getSerializable("wineCellar");
        }
        View rootView = inflater.inflate(R.layout.fragment_oil_facilities_list, container, false);
        initViews(rootView);
        if (containers == null) {
            loadContainers();
        } else {
            showContainers();
        }

        return rootView;
    }

    @Override
    public void onCurrentWineContainer(WineContainer wineContainer) {
        // The temporary table is created first and deleted when online. The tapped container's
        // barrel code is then checked against it.
        WineContainer.createTempTable();
        if (connectionUtil.isOnline()) {
            WineContainer.deleteTempTable();
        }
        boolean containerChecked = WineContainer.checkTempTable(wineContainer.getAcBarrelCode());
        // A container with an empty name, or one found in the temporary table, gets a warning
        // instead of the task dialog.
        if (wineContainer.getAcName().isEmpty() || containerChecked) {
            SnackBarUtil.showSimpleSnackBar(recyclerView, getString(R.string.empty_container));
        } else {
            selectedContainer = wineContainer;
            CellarTasksDialog oilTasksDialog;
            Bundle bundle = new Bundle();
            // Stock above or below zero offers tasks without pressing, and zero stock offers
            // pressing. Both branches set "isOilProduction" to true.
            if (wineContainer.getAnStock() != 0) { //Non-empty container
                bundle.putBoolean("isOilPressing", false);
                bundle.putBoolean("isOilProduction", true);
                oilTasksDialog = new CellarTasksDialog();
            } else { //Empty container
                bundle.putBoolean("isOilPressing", true);
                bundle.putBoolean("isOilProduction", true);
                oilTasksDialog = new CellarTasksDialog();
            }

            oilTasksDialog.setArguments(bundle);
            // Setting the target fragment with this request code is what sends the dialog's choice
            // back to onActivityResult.
            oilTasksDialog.setTargetFragment(this, Constants.REQUEST_CODE_WINE_TASKS_ITEM_SELECTED);
            oilTasksDialog.show(getActivity().getSupportFragmentManager(), "dialogCalendarEvent");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Handles only add and refresh; any other item goes to the superclass.
        switch (menuItem.getItemId()) {
            case R.id.option_item_add:
                openAddContainer();
                return true;
            case R.id.option_item_refresh:
                loadContainers();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onRefresh() {
        loadContainers();
        // The indicator stops right after the asynchronous load starts; the progress dialog shows
        // the loading instead.
        swipeRefreshLayout.setRefreshing(false);
    }
}

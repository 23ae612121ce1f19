package si.ralsaren.farming.winery;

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
import si.ralsaren.farming.winery.model.Cellar;
import si.ralsaren.farming.winery.model.WineContainer;
import si.ralsaren.farming.winery.temperature.WineTemperatureDialog;
import si.ralsaren.farming.winery.wine_analysis.WineAnalysisSwipeActivity;
import si.ralsaren.farming.winery.wine_tasks.AddContainerActivity;
import si.ralsaren.farming.winery.wine_tasks.WineTaskSwipeActivity;
import si.ralsaren.offline.model.book_coded.Tfa_Param;
import si.ralsaren.offline.network.ResponseHelper;
import si.ralsaren.rest.RestClient;
import si.ralsaren.test.OfflineRequestDownloadTest;

/**
 * Lists one wine cellar's containers (argument "wineCellar") and starts a cellar task, a wine
 * analysis or a temperature reading for the chosen container: the wine twin of
 * OilFacilityListFragment.
 */
public class CellarListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        CellarListAdapter.GetDataFromAdapter {
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout emptyListContainer;
    private Cellar cellar;
    private WineContainer selectedContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        setCrashlyticsScreenName(this.getClass().getSimpleName());
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("wineCellar")) {
            cellar = (Cellar) bundle.getSerializable("wineCellar");
        }
        View rootView = inflater.inflate(R.layout.fragment_oil_facilities_list, container, false);
        emptyListContainer = (LinearLayout) rootView.findViewById(R.id.tv_empty_list_container);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_cellar_list);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_containers);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerDecoration(getActivity()));
        loadContainers();
        return rootView;
    }

    private void loadContainers() {
        emptyListContainer.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        new OfflineRequestDownloadTest(getActivity()).getBookCoded();
        new OfflineRequestDownloadTest(getActivity()).getBookCodedWineOlives();

        showProgressDialog();
        RestClient.getApiService().getWineContainersAndDocuments(cellar.getAcWineCellarSubject(), new Callback<ArrayList<WineContainer>>() {
            @Override
            public void success(ArrayList<WineContainer> wineContainers, Response response) {
                dismissProgressDialog();
                if (new ResponseHelper(response).isSuccess() && wineContainers != null && !wineContainers.isEmpty()) {
                    ArrayList<ParentListItem> parentListItems = new ArrayList<ParentListItem>(wineContainers);
                    recyclerView.setAdapter(new CellarListAdapter(getActivity(), parentListItems, CellarListFragment.this));
                    emptyListContainer.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * A wine analysis (the tasks dialog reports it as acIdentWineCondensing) opens the analysis
     * screen; every other ident opens the task screen with the ident configured in tFA_Param.
     */
    private void startWineTask(CellarSwipeActivity.WineIdent wineIdent, WineContainer wineContainer) {
        if (wineIdent == CellarSwipeActivity.WineIdent.acIdentWineCondensing) {
            Intent intent = new Intent(getActivity(), WineAnalysisSwipeActivity.class);
            intent.putExtra("acIdentEnum", CellarSwipeActivity.WineIdent.acClassifWine);
            startActivity(intent);
            return;
        }
        String acIdent = Tfa_Param.getWineIdent(wineIdent);
        if (acIdent != null && !acIdent.isEmpty()) {
            Intent intent = new Intent(getActivity(), WineTaskSwipeActivity.class);
            intent.putExtra("acIdent", acIdent);
            intent.putExtra("acIdentEnum", wineIdent);
            intent.putExtra("wineContainer", wineContainer);
            startActivityForResult(intent, Constants.REQUEST_CODE_WINE_TASK_SWIPE);
            return;
        }
        SnackBarUtil.showSimpleSnackBar(recyclerView, getString(R.string.wine_not_configured_ok));
    }

    @Override
    public void onCurrentWineContainer(WineContainer wineContainer) {
        WineContainer.createTempTable();
        if (connectionUtil.isOnline()) {
            WineContainer.deleteTempTable();
        }
        if (WineContainer.checkTempTable(wineContainer.getAcBarrelCode())) {
            SnackBarUtil.showSimpleSnackBar(recyclerView, getString(R.string.empty_container));
            return;
        }
        selectedContainer = wineContainer;
        Bundle bundle = new Bundle();
        // An empty container can only receive grapes.
        bundle.putBoolean("isWinePressing", wineContainer.getAnStock() == 0);
        CellarTasksDialog tasksDialog = new CellarTasksDialog();
        tasksDialog.setArguments(bundle);
        tasksDialog.setTargetFragment(this, Constants.REQUEST_CODE_WINE_TASKS_ITEM_SELECTED);
        tasksDialog.show(getActivity().getSupportFragmentManager(), "dialogCellarTasks");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == Constants.REQUEST_CODE_ADD_CONTAINER && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
        if (requestCode == Constants.REQUEST_CODE_CONTAINER_TEMPERATURE && resultCode == Activity.RESULT_OK) {
            if (connectionUtil.isOnline()) {
                loadContainers();
            } else {
                SnackBarUtil.showSimpleSnackBarGreen(emptyListContainer, getString(R.string.added_to_offline));
            }
        }
        if (requestCode == Constants.REQUEST_CODE_WINE_TASK_SWIPE && resultCode == Activity.RESULT_OK) {
            SnackBarUtil.showSimpleSnackBarGreen(emptyListContainer, getString(R.string.calendar_add_event_success));
        }
        if (requestCode == Constants.REQUEST_CODE_WINE_TASKS_ITEM_SELECTED && resultCode == Activity.RESULT_OK) {
            if (data.hasExtra("selectedContextItem")) {
                startWineTask((CellarSwipeActivity.WineIdent) data.getSerializableExtra("selectedContextItem"), selectedContainer);
            } else if ("contextItemFirst".equals(data.getStringExtra("contextItemFirstText"))) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("cellarContainer", selectedContainer);
                WineTemperatureDialog temperatureDialog = new WineTemperatureDialog();
                temperatureDialog.setArguments(bundle);
                temperatureDialog.setTargetFragment(this, Constants.REQUEST_CODE_CONTAINER_TEMPERATURE);
                temperatureDialog.show(getActivity().getSupportFragmentManager(), "dialogContainerTemperature");
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.option_menu_refresh_and_add, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.option_item_add) {
            Intent intent = new Intent(getActivity(), AddContainerActivity.class);
            intent.putExtra("wineCellar", cellar);
            startActivityForResult(intent, Constants.REQUEST_CODE_ADD_CONTAINER);
            return true;
        }
        if (menuItem.getItemId() == R.id.option_item_refresh) {
            loadContainers();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onRefresh() {
        loadContainers();
        swipeRefreshLayout.setRefreshing(false);
    }
}

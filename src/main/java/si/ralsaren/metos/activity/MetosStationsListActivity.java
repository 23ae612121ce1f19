/*
 * Shows the account's weather stations in a pull-to-refresh list and lets the user open them all
 * on a map. onCreate reads the stored username and password, builds the views in initViews, then
 * calls loadStations, which fetches stations through RestClientMetos with a Retrofit callback and
 * installs a new list adapter on success. The app bar's collapse offset turns pull-to-refresh on
 * and off, and a refresh gesture runs loadStations again. The stationWrappers field is shared by
 * the callback and the map button, so it stays null until the first fetch succeeds.
 */
package si.ralsaren.metos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.map.MapDisplayActivity;
import si.ralsaren.farming.misc.DividerDecoration;
import si.ralsaren.metos.model.Station;
import si.ralsaren.metos.model.StationWraper;
import si.ralsaren.metos.network.RestClientMetos;

public class MetosStationsListActivity extends BaseActivity implements AppBarLayout
        .OnOffsetChangedListener, SwipeRefreshLayout.OnRefreshListener {

    private StationsListAdapter stationsAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * Assigned only in the success callback, then handed both to the list adapter and, on a tap of
     * the floating button, to MapDisplayActivity.
     */
    private ArrayList<StationWraper> stationWrappers;
    /**
     * Read once in onCreate and sent with every getStations request, so a later refresh does not
     * pick up changed preferences.
     */
    private String username;
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_metos);
        setCrashlyticsScreenName(getClass().getSimpleName());

        // Must run before loadStations, which sends these values and also compares the username in
        // its callback.
        username = preferenceManager.getStringPrefs("metosUsername");
        password = preferenceManager.getStringPrefs("metosPassword");

        initViews();
        loadStations();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.option_menu_help, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);

        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.toolbar_layout);
        // Making the expanded title invisible means the title text only appears once the toolbar
        // has collapsed.
        collapsingToolbarLayout.setExpandedTitleColor(ContextCompat.getColor(this, R.color.invisible));

        collapsingToolbarLayout.setTitle("iMETOS");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        appBarLayout.addOnOffsetChangedListener(this);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.main_green);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager.scrollToPosition(0);
        recyclerView = findViewById(R.id.stationsList);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The row count does not change the RecyclerView's own size, so layout can skip resizing
        // when a new adapter arrives.
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerDecoration(this));

        FloatingActionButton fabLocationDevice = findViewById(R.id.device_loacation);
        fabLocationDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The map screen reads the list under the key "stationsList"; a tap before the
                // first successful fetch passes null.
                bundle.putParcelableArrayList("stationsList", stationWrappers);
                Intent intent = new Intent(MetosStationsListActivity.this, MapDisplayActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void loadStations() {

        // The spinner starts here and both callbacks stop it; on a pull-to-refresh it is already
        // showing.
        swipeRefreshLayout.setRefreshing(true);
        RestClientMetos.getApiService().getStations(username, password, new Callback<Station>() {
            @Override
            public void success(Station stations, Response response) {

                // A fresh list on every success keeps the filtered result from growing with each
                // refresh.
                stationWrappers = new ArrayList<>();
                // This account only shows two specific stations
                if (username.equals("sample_account")) {
                    // Stations are kept in server order when their F_name matches either of the
                    // two fixed names; all others are dropped.
                    for (int i = 0; i < stations.getReturnDataSet().size(); i++) {
                        StationWraper station = stations.getReturnDataSet().get(i);
                        if (station.getF_name().equals("0000043E") || station.getF_name().equals("00000712")) {
                            stationWrappers.add(station);
                        }
                    }
                } else {
                    // Other accounts use the returned list itself, with no copy and no filtering.
                    stationWrappers = stations.getReturnDataSet();
                }

                // A new adapter is built for each result instead of updating the old one.
                stationsAdapter = new StationsListAdapter(MetosStationsListActivity.this, stationWrappers);
                recyclerView.setAdapter(stationsAdapter);

                swipeRefreshLayout.setRefreshing(false);

            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the previous list and adapter stay as they were; only the spinner
                // stops.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means the app bar is fully expanded, so a downward pull only refreshes
        // from there; while the bar is partly collapsed, the pull first expands it.
        swipeRefreshLayout.setEnabled(verticalOffset == 0);
    }

    @Override
    public void onRefresh() {
        // A refresh takes the same path as the first load, including the account filter.
        loadStations();
    }
}

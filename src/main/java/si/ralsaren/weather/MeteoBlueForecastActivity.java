/*
 * Runs the weather screen: a spinner of active locations, a three-page pager of forecast
 * fragments, and a menu with refresh and graph items. Picking a real location stores it as JSON in
 * preferences, shows the graph item and calls getForcast. That method sends a request for the
 * location and spins the refresh icon until the callback returns. On success, the first location
 * of the response is pushed into the today, fourteen-day and graph fragments, which are found by
 * their pager tags; on failure, the first two are cleared. The menu must be created before a
 * request starts, since the refresh animation and graph item are reached through the stored menu.
 */
package si.ralsaren.weather;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.viewpagerindicator.LinePageIndicator;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.farming.request_manager.RequestDownloaded;
import si.ralsaren.test.OfflineRequestDownloadTest;
import si.ralsaren.weather.model.Company;
import si.ralsaren.weather.model.SerialNumber;
import si.ralsaren.weather.model.WeatherLocation;
import si.ralsaren.weather.model.WeatherRequestObject;
import si.ralsaren.weather.model.WeatherResponseObject;
import si.ralsaren.weather.network.RestClientMeteoBlue;

public class MeteoBlueForecastActivity extends BaseActivity implements ViewPager.OnPageChangeListener, AdapterView.OnItemSelectedListener, CustomSpinnerWithTitle.GetDataFromView {

    private ViewPager viewPager;
    /**
     * Index 0 holds a "choose location" placeholder whenever the list is non-empty, so real
     * locations start at 1.
     */
    private ArrayList<WeatherLocation> locations;
    /**
     * Meteogram id from the last successful response, which openMeteoGram passes on.
     */
    private String selectedMeteoGramLocation;
    private CustomSpinnerWithTitle placesSpinner;
    private WeatherLocation selectedLocation;

    /**
     * Kept from onCreateOptionsMenu so the refresh item can be animated later.
     */
    private Menu optionsMenu;
    private MenuItem graphMenuItem;

    private final String logTag = "MeteoBlueForecastAct";

    /**
     * Three titles for three pages: position 0 is today, 1 is fourteen days and 2 is the graph,
     * matching the indices passed to getFragmentByPosition.
     */
    private void setupViewPager() {
        String[] titles = {getResources().getString(R.string.today), getResources().getString(R.string.fourteen_days), getResources().getString(R.string.graph)};
        WeatherForecastViewPagerAdapter adapter = new WeatherForecastViewPagerAdapter(fragmentManager, this, titles);


        viewPager = (ViewPager) findViewById(R.id.hourly_forecast_viewPager);
        // With three pages, this keeps every page alive while off screen, so the response callback
        // can still find and fill each fragment.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.forecast_tab_layout);
        // The tab layout and the line indicator both follow the same pager, so they stay in step.
        tabLayout.setupWithViewPager(viewPager);

        final LinePageIndicator pageIndicator = (LinePageIndicator) findViewById(R.id.indicator_vet);
        pageIndicator.setOnPageChangeListener(this);
        pageIndicator.setViewPager(viewPager);

    }

    /**
     * Rebuilds the spinner from active locations and restores the previous choice. It runs in
     * onCreate and again when offline locations finish downloading.
     */
    private void loadLocations() {
        locations = WeatherLocation.getAllActive();

        if (locations.size() > 0) {
            // The placeholder is added only when real locations exist; with none, the spinner is
            // hidden.
            WeatherLocation choose = new WeatherLocation(getString(R.string.choose_location));
            locations.add(0, choose);

            placesSpinner.setSpinner(MeteoBlueForecastActivity.this, (ArrayList) locations);


            String lastSelectedLocationObject = preferenceManager.getStringPrefs("lastSelectedWeatherLocation");
            if (lastSelectedLocationObject != null && !lastSelectedLocationObject.isEmpty()) {
                Gson gson = new Gson();

                // The saved location is a fresh object from JSON, so it is matched by its
                // acLocation value rather than by identity.
                WeatherLocation selectedLoc = gson.fromJson(lastSelectedLocationObject, WeatherLocation.class);
                int selectedLocIndex = indexOfLocation(selectedLoc);

                placesSpinner.setSelected(selectedLocIndex);
            } else {
                WeatherLocation defaultLocation = WeatherLocation.getDefaultLocation();
                // Falls back to the default location when nothing was saved; indexOf relies on the
                // location's equals method.
                int defaultLocationIndex = locations.indexOf(defaultLocation);
                placesSpinner.setSelected(defaultLocationIndex);
            }

            placesSpinner.setVisibility(View.VISIBLE);

        } else {
            placesSpinner.setVisibility(View.GONE);
        }

    }

    /**
     * Returns the index of the first location whose acLocation matches. It returns 0, the
     * placeholder, when nothing matches or either side is null, and it skips null entries.
     */
    private int indexOfLocation(WeatherLocation selectedLoc) {
        int selectedLocIndex = 0;
        if (locations != null && selectedLoc != null) {
            for (int i = 0; i < locations.size(); i++) {
                if (locations.get(i) != null) {
                    if (locations.get(i).getAcLocation().equals(selectedLoc.getAcLocation())) {
                        selectedLocIndex = i;
                        break;
                    }
                }
            }
        }
        return selectedLocIndex;
    }

    /**
     * Hands the meteogram id to MeteoGramActivity under the key that activity reads.
     */
    private void openMeteoGram() {
        Bundle bundle = new Bundle();
        bundle.putString("acLocationMeteoGram", selectedMeteoGramLocation);

        Intent meteoGramIntent = new Intent(this, MeteoGramActivity.class);
        meteoGramIntent.putExtras(bundle);
        startActivity(meteoGramIntent);
    }


    /**
     * Ends the spin by removing the action view, which brings back the plain icon. When no action
     * view is set it does nothing, so a second call has no effect.
     */
    private void stopRefreshAnimation() {
        MenuItem refreshItem = optionsMenu.findItem(R.id.option_item_refresh);

        if (refreshItem.getActionView() != null) {
            refreshItem.getActionView().clearAnimation();
            refreshItem.setActionView(null);
        }

    }

    /**
     * Puts a rotating image in place of the refresh icon; the rotation repeats until
     * stopRefreshAnimation removes it.
     */
    private void startRefreshAnimation() {
        // app bar refresh start
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ImageView iv = (ImageView) inflater.inflate(R.layout.imageview_refresh, null);

        Animation rotation = AnimationUtils.loadAnimation(MeteoBlueForecastActivity.this, R.anim.rotate_refresh);
        rotation.setRepeatCount(Animation.INFINITE);
        iv.startAnimation(rotation);

        optionsMenu.findItem(R.id.option_item_refresh).setActionView(iv);
    }


    /**
     * Builds a request from the selected location and the stored company serial number and sends
     * it asynchronously; results arrive in the callback below.
     */
    public void getForcast() {

        Gson gson = new Gson();

        // An empty SerialNumber is used when none has been saved, so the request can still be
        // built.
        SerialNumber companySerialNumber = new SerialNumber();

        String companySerialNumberJson = preferenceManager.getStringPrefs("companySerialNumber");
        if (companySerialNumberJson != null && !companySerialNumberJson.isEmpty()) {
            companySerialNumber = gson.fromJson(companySerialNumberJson, SerialNumber.class);
        }

        WeatherRequestObject requestObject = new WeatherRequestObject();
        requestObject.setCompany(new Company(companySerialNumber.getAcSerialNo()));

        ArrayList<WeatherLocation> locationArrayList = new ArrayList<>();
        // Only this prepare step is guarded. The list always gets one element, which is null when
        // no location is selected.
        if (selectedLocation != null)
            selectedLocation.setDataForWebRequest();
        locationArrayList.add(selectedLocation);
        requestObject.setLocations(locationArrayList);

        // Started before the call; both the success and failure paths stop it.
        startRefreshAnimation();


        RestClientMeteoBlue.getApiService().getWeatherDataForLocation(requestObject, new Callback() {

            // Looked up when the callback is created, that is, when the request starts. The graph
            // fragment below is looked up when the response arrives.
            OneDayForecastFragment oneDayFragment = (OneDayForecastFragment) getFragmentByPosition(0);
            SevenDayForecastFragment sevenDayFragment = (SevenDayForecastFragment) getFragmentByPosition(1);

            @Override
            public void success(Object responseObject, Response response) {
                handleResponse((WeatherResponseObject) responseObject, response);
            }

            public void handleResponse(WeatherResponseObject weatherResponseObject, Response response) {


                // An empty list (no location was selected) has nothing to show.
                if (weatherResponseObject != null && weatherResponseObject.getLocations() != null && !weatherResponseObject.getLocations().isEmpty() && weatherResponseObject.getLocations().get(0) != null &&
                        weatherResponseObject.getLocations().get(0).getLocationDataObject() != null) {
                    // The log call is skipped when getData_day() or getMoonrise() is null.
                    if (weatherResponseObject.getLocations().get(0).getLocationDataObject().getData_day() != null &&
                            weatherResponseObject.getLocations().get(0).getLocationDataObject().getData_day().getMoonrise() != null)
                        Log.d(logTag, "getForecast success: " + weatherResponseObject.getLocations().get(0).getLocationDataObject().getData_day().getMoonrise().size());

                    // Stored so the graph menu item opens the meteogram of the location just
                    // loaded.
                    selectedMeteoGramLocation = weatherResponseObject.getLocations().get(0).getAcLocationMeteoGram();

                    if (oneDayFragment != null)
                        oneDayFragment.setRecyclerAdapter(weatherResponseObject);

                    if (sevenDayFragment != null)
                        sevenDayFragment.setAdapter(weatherResponseObject);

                    GraphsForecastFragment graphFragment = (GraphsForecastFragment) getFragmentByPosition(2);
                    if (graphFragment != null)
                        graphFragment.setForecastArrayList(weatherResponseObject);

                }

                // Runs whether or not the response held data, so the icon stops spinning either
                // way.
                stopRefreshAnimation();

                // Marks weather as active after any successful call, even one with no usable data.
                preferenceManager.setBoolPrefs("isWeatherActivated", true);


            }

            @Override
            public void failure(RetrofitError error) {
                Log.d(logTag, "getWeather  failure: " + error.toString());

                stopRefreshAnimation();

                // Passing null makes each fragment hide its list and show its empty message.
                if (oneDayFragment != null)
                    oneDayFragment.setRecyclerAdapter(null);
                if (sevenDayFragment != null)
                    sevenDayFragment.setAdapter(null);

                preferenceManager.setBoolPrefs("isWeatherActivated", false);


            }
        });


    }

    /**
     * Relies on the pager adapter tagging its fragments as "android:switcher:<pager
     * id>:<position>". It returns null for a page that has not been created, which is why callers
     * check for null.
     */
    public Fragment getFragmentByPosition(int position) {
        return fragmentManager.findFragmentByTag("android:switcher:" + viewPager.getId() + ":"
                + position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meteoblue_forecast);
        setCrashlyticsScreenName(getClass().getSimpleName());

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.weather);
        }

        // The listener is attached before loadLocations sets a selection on the spinner.
        placesSpinner = (CustomSpinnerWithTitle) findViewById(R.id.sp_places_selection);
        placesSpinner.setGetDataFromView(this);

        loadLocations();
        setupViewPager();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.option_menu_graph_refresh, menu);
        // Stored for the refresh animation and the graph item, which later code reaches through
        // these fields.
        optionsMenu = menu;
        graphMenuItem = menu.findItem(R.id.option_item_graph);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onEvent(RequestDownloaded event) {
        super.onEvent(event);

        String operation = event.getOperation();


        // A finished download of offline locations rebuilds the spinner, for example after the
        // refresh item started one.
        if (operation.equals("getOfflineWeatherLocations")) {
            loadLocations();
        }

    }

    /**
     * Sets the title to the chosen item's text, or clears it for the placeholder at position 0.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == placesSpinner.getId()) {
            if (position > 0) {
                if (getSupportActionBar() != null)
                    getSupportActionBar().setTitle(parent.getItemAtPosition(position).toString());
            } else {
                if (getSupportActionBar() != null)
                    getSupportActionBar().setTitle("");

            }

        }
    }

    /**
     * Position 0 is the placeholder: it clears the title and hides the graph item without
     * fetching. Any other position saves the location for the next start, loads its forecast and
     * shows the graph item.
     */
    @Override
    public void onItemSelected(Object object, int spinnerId, int spinnerPos) {
        if (spinnerId == placesSpinner.getId()) {
            if (getSupportActionBar() != null)
                getSupportActionBar().setTitle(spinnerPos != 0 ? object.toString() : "");
            if (spinnerPos != 0) {
                selectedLocation = (WeatherLocation) object;

                Gson gson = new Gson();
                String locJson = gson.toJson(selectedLocation);

                preferenceManager.setStringPrefs("lastSelectedWeatherLocation", locJson);

                getForcast();

                graphMenuItem.setVisible(true);
            } else
                graphMenuItem.setVisible(false);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refresh downloads the location list again, with the result coming back through onEvent,
        // and re-requests the forecast for the current selection.
        if (item.getItemId() == R.id.option_item_refresh) {
            OfflineRequestDownloadTest offlineDownload = new OfflineRequestDownloadTest(this);
            offlineDownload.getWeatherLocations();
            getForcast();
        }

        if (item.getItemId() == R.id.option_item_graph) {
            openMeteoGram();
        }

        return super.onOptionsItemSelected(item);
    }
}

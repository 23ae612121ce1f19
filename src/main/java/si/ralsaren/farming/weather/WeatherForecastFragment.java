/*
 * Shows current weather and a five-entry daily forecast for either a typed city or the device's
 * position, fetched through WeatherNetwork and decoded with Gson. onCreateView binds the views
 * and, based on stored preferences, either starts a city lookup or turns on the GPS switch, whose
 * listener runs the permission and provider checks before a lookup. loadCurrentWeather and
 * loadForecast run in that order: the forecast request is sent only from the current-weather
 * success handler, and updateForecastViews reads both currentWeather and forecast. The fields
 * locationByCity, weatherLocation and lastLocation decide which request parameters are sent; the
 * refresh spinner is started by the first request and stopped by the second or by a failure.
 */
package si.ralsaren.farming.weather;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import org.apache.http.Header;
import org.joda.time.DateTime;

import si.ralsaren.farming.BaseFragment;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.dialogs.BaseDialog;
import si.ralsaren.farming.misc.dialogs.GoToSettingsDialog;
import si.ralsaren.farming.misc.gps.GpsUtil;
import si.ralsaren.farming.misc.network.WeatherNetwork;
import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.farming.misc.utils.DateUtil;
import si.ralsaren.farming.misc.utils.SnackBarUtil;
import si.ralsaren.farming.weather.OpenWeatherObject.ForecastByDays;
import si.ralsaren.farming.weather.OpenWeatherObject.ForecastWeather;
import si.ralsaren.farming.weather.OpenWeatherObject.OpenWeatherForecast;
import si.ralsaren.farming.weather.OpenWeatherObject.OpenWeatherObject;
import si.ralsaren.farming.weather.OpenWeatherObject.WeatherObject;

/**
 * Registers itself in onCreateView as the swipe-refresh listener, the change-location button's
 * click listener and the GPS switch's checked-change listener.
 */
public class WeatherForecastFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener, BaseDialog.DialogYesNoListener {

    private LocationManager locationManager;
    /**
     * Set by GpsUtil.getGPSData in checkForGps and onRefresh, or by the listener in
     * getWeatherByGps; requests read it only when locationByCity is false.
     */
    private Location lastLocation;
    /**
     * When true, requests send the city text in weatherLocation as the q parameter; when false,
     * they send lat and lon from lastLocation, which must already be set before a request in that
     * mode.
     */
    private boolean locationByCity;
    /**
     * City text sent as q. It is restored from the "weatherLocation" preference on creation and
     * replaced from the edit text on button click. It is saved back after a current-weather
     * response that is not a not-found reply, and on every switch change.
     */
    private String weatherLocation;
    private String selectedCountry;
    /**
     * Set to an empty object in onCreateView, then replaced by the parsed body of each
     * current-weather response that did not report a missing city.
     */
    private OpenWeatherObject currentWeather;
    /**
     * Parsed daily forecast; its first five list entries fill the five day slots in order,
     * whatever weekday they fall on.
     */
    private OpenWeatherForecast forecast;
    private TextView locationNameText;
    private TextView todayTempText;
    private TextView pressureText;
    private TextView todayHumidity;
    private TextView sunriseText;
    private TextView sunsetText;
    private TextView cloudsText;
    private TextView descriptionText;
    /**
     * The monday to friday temperature views are slots for forecast entries 0 to 4, not fixed
     * weekdays; the weekday name beside each comes from that entry's timestamp.
     */
    private TextView mondayTemperature;
    private TextView tuesdayTemperature;
    private TextView wednesdayTemperature;
    private TextView thursdayTemperature;
    private TextView fridayTemperature;
    private TextView firstDayName;
    private TextView secondDayName;
    private TextView thirdDayName;
    private TextView fourthDayName;
    private TextView fifthDayName;
    private TextView firstDayRainChance;
    private TextView secondDayRainChance;
    private TextView thirdDayRainChance;
    private TextView fourthDayRainChance;
    private TextView fifthDayRainChance;
    private EditText locationEditText;
    private Button changeLocationButton;
    private Spinner countrySpinner;
    private DateUtil dateUtil;
    private ImageView weatherIcon;
    private ImageView firstDayIcon;
    private ImageView secondDayIcon;
    private ImageView thirdDayIcon;
    private ImageView fourthDayIcon;
    private ImageView fifthDayIcon;
    /**
     * One spinner covers both requests: loadCurrentWeather's onStart turns it on, and it is turned
     * off by loadForecast's onFinish, by a current-weather failure or by a not-found reply.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    private boolean weatherLoaded;


    /**
     * Builds the current-conditions query and sends it. On success the decoded body is kept in
     * currentWeather, the main icon is set from its first weather entry, the location is saved and
     * loadForecast is chained, so the forecast is fetched only after current weather succeeds.
     */
    private void loadCurrentWeather() {
        RequestParams requestParams = new RequestParams();
        String locationKey;
        String locationValue;

        // In GPS mode lon is added here and lat goes through the shared key/value pair below,
        // giving for example lat=45.0 and lon=15.0; in city mode the pair is q with the
        // weatherLocation text.
        if (!locationByCity) {
            requestParams.put("lon", String.valueOf(lastLocation.getLongitude()));
            locationKey = "lat";
            locationValue = String.valueOf(lastLocation.getLatitude());
        } else {
            locationKey = "q";
            locationValue = weatherLocation;
        }

        requestParams.put(locationKey, locationValue);
        // The same units value is sent with the forecast request, so both responses use one unit
        // system.
        requestParams.put("units", "metric");

        WeatherNetwork.get("weather", requestParams, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                swipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.d("WeatherFragment", responseString);
                // The screen may have been left while the request ran; nothing is shown then.
                if (!isAdded()) return;

                // A body containing "Not found city" is treated as an unknown location. The
                // spinner is stopped in that branch because no forecast request will follow, and a
                // snackbar reports that the location was not found.
                if (!responseString.contains("Not found city")) {
                    // Gson reads the target type from the TypeToken's anonymous subclass.
                    Type collectionType = new TypeToken<OpenWeatherObject>() {
                    }.getType();
                    Gson gson = new Gson();
                    currentWeather = gson.fromJson(responseString, collectionType);

                    if (currentWeather != null) {
                        // The id of the first weather entry picks the main icon.
                        int weatherId = currentWeather.getWeather().get(0).getId();
                        weatherLoaded = false;
                        setWeatherIcon(weatherId, weatherIcon);
                        // The location is stored only on this success path, so a city the server
                        // reports as not found is never saved here.
                        preferenceManager.setStringPrefs("weatherLocation", weatherLocation);
                        // Chaining the forecast here means updateForecastViews finds
                        // currentWeather already set for this refresh.
                        loadForecast();
                    }

                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    SnackBarUtil.showSimpleSnackBar(cloudsText, getString(R.string.location_not_found));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // No forecast request follows to stop the spinner started in onStart, so it is
                // stopped here.
                Log.v("WeatherFragment", "getWeatherFragment onFailure: " + throwable.getLocalizedMessage() + " --- " + responseString);
                swipeRefreshLayout.setRefreshing(false);
                // getString and the snackbar need an attached fragment, so they are guarded; the
                // spinner is stopped either way.
                if (isAdded()) SnackBarUtil.showSimpleSnackBar(cloudsText, getString(R.string.error_try_again));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Maps a weather condition id to a drawable in the given ImageView, grouping ids as the case
     * comments name them. An id that matches no case leaves the view's current image, for example
     * an icon from an earlier refresh. It uses getActivity(), so callers invoke it only after the
     * isAdded checks in the response handlers.
     */
    private void setWeatherIcon(int weatherId, ImageView weatherIcon) {

        switch (weatherId) {
            case 200:
            case 201:
            case 202:
            case 210:
            case 211:
            case 212:
            case 221:
            case 230:
            case 231:
            case 232:
                //   Thunderstorm;
                weatherIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.thunderstorm));
                break;
            case 300:
            case 301:
            case 302:
            case 310:
            case 311:
            case 312:
            case 313:
            case 314:
            case 321:
                //       Drizzle;
                weatherIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rain));

                break;
            case 500:
            case 501:
            case 502:
            case 503:
            case 504:
            case 520:
            case 521:
            case 522:
            case 531:
                //   Rain;
                weatherIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.mixed_weather));

                break;
            case 511:
            case 600:
            case 601:
            case 602:
            case 606:
            case 611:
            case 612:
            case 615:
            case 620:
            case 621:
            case 622:
                //   Snow;
                weatherIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.snow));

                break;
            case 701:
            case 711:
            case 721:
            case 731:
            case 741:
            case 751:
            case 761:
            case 762:
            case 771:
            case 781:
                //   Mist,Smoke;
                weatherIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fog));
                break;
            case 800:
                //   Clear Sky
                weatherIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.sunshine));
                break;
            case 801:
                //    Few Cloud;
                weatherIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.cloudy));
                break;
            case 802:
                //     Scattered Clouds
                weatherIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.only_cloudy));
                break;
            case 803:
            case 804:
                //    Broken Clouds
                weatherIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.overcast_clouds));
                break;


        }

    }

    /**
     * Sends the daily-forecast request with the same location choice as loadCurrentWeather, asking
     * for 5 entries in GPS mode and 6 in city mode; either way at least five are needed before any
     * view is filled.
     */
    private void loadForecast() {
        RequestParams requestParams = new RequestParams();
        String days;
        if (!locationByCity) {
            requestParams.put("lon", String.valueOf(lastLocation.getLongitude()));
            requestParams.put("lat", String.valueOf(lastLocation.getLatitude()));
            days = "5";
        } else {
            requestParams.put("q", weatherLocation);
            days = "6";
        }

        requestParams.put("cnt", days);
        requestParams.put("mode", "json");
        requestParams.put("units", "metric");

        WeatherNetwork.get("forecast/daily", requestParams, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.d("WeatherFragment", responseString);
                if (!isAdded()) return;

                Gson gson = new Gson();
                Type collectionType = new TypeToken<OpenWeatherForecast>() {
                }.getType();

                forecast = gson.fromJson(responseString, collectionType);


                // With fewer than five entries, nothing on screen is updated, not even the
                // current-weather texts, because updateForecastViews is called only inside this
                // branch.
                if (forecast.getList().size() > 4) {
                    // Each slot's icon comes from the first weather entry of list items 0 to 4.
                    int firstDayWeatherId = forecast.getList().get(0).getWeather().get(0).getId();
                    int secondDayWeatherId = forecast.getList().get(1).getWeather().get(0).getId();
                    int thirdDayWeatherId = forecast.getList().get(2).getWeather().get(0).getId();
                    int fourthDayWeatherId = forecast.getList().get(3).getWeather().get(0).getId();
                    int fifthDayWeatherId = forecast.getList().get(4).getWeather().get(0).getId();
                    setWeatherIcon(firstDayWeatherId, firstDayIcon);
                    setWeatherIcon(secondDayWeatherId, secondDayIcon);
                    setWeatherIcon(thirdDayWeatherId, thirdDayIcon);
                    setWeatherIcon(fourthDayWeatherId, fourthDayIcon);
                    setWeatherIcon(fifthDayWeatherId, fifthDayIcon);
                    updateForecastViews();
                }


            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Log.v("WeatherFragment", "getWeatherFragment onFailure: " + throwable.getLocalizedMessage() + " --- " + responseString);
                if (isAdded()) SnackBarUtil.showSimpleSnackBar(cloudsText, getString(R.string.error_try_again));
            }

            // onFinish runs after either onSuccess or onFailure, so the spinner started by the
            // current-weather request stops here whatever the forecast outcome.
            @Override
            public void onFinish() {
                swipeRefreshLayout.setRefreshing(false);

            }
        });
    }


    /**
     * Fills the five forecast slots from entries 0 to 4 and then the current-weather fields. It
     * expects forecast to hold at least five entries, which loadForecast checks before calling it.
     */
    private void updateForecastViews() {
        if (currentWeather != null) {
            // round already returns an int, for example 21.5 becomes 22 and is shown as "22°C";
            // passing through double does not change the value.
            double convertedTemp = round(currentWeather.getMain().getTemp(), 0);
            int todayTemp = (int) (convertedTemp);

            ForecastByDays forecastForToday = forecast.getList().get(0);
            // dt is in seconds and Joda's DateTime takes milliseconds, so a dt of 1,000,000
            // becomes 1,000,000,000 ms. getDayOfWeek then gives 1 for Monday through 7 for Sunday
            // in the device's default time zone, and the text DateUtil returns for it is shown.
            long unixSecondsMonday = forecastForToday.getDt();
            DateTime mondayDateTime = new DateTime(unixSecondsMonday * 1000L);
            int dayOfTheWeek = mondayDateTime.getDayOfWeek();
            firstDayName.setText(dateUtil.getDayOfWeek(dayOfTheWeek, getActivity(), false));
            // The (int) casts drop the fraction toward zero rather than rounding, so a max of 21.9
            // and a min of -0.7 show as "21/0°C".
            String mondayTemperatureString = (int) forecastForToday.getTemp().getMax() + "/" + (int) forecastForToday.getTemp().getMin() + "°C";
            mondayTemperature.setText(mondayTemperatureString);
            // Each slot's rain-chance view shows the entry's humidity value followed by "%".
            firstDayRainChance.setText(String.valueOf(forecastForToday.getHumidity()) + "%");


            ForecastByDays forecastForTomorrow = forecast.getList().get(1);
            long unixSecondsTuesday = forecastForTomorrow.getDt();
            DateTime tuesdayDateTime = new DateTime(unixSecondsTuesday * 1000L);
            int tuesdayDayOfTheWeek = tuesdayDateTime.getDayOfWeek();
            secondDayName.setText(dateUtil.getDayOfWeek(tuesdayDayOfTheWeek, getActivity(), false));
            String tuesdayTemperatureString = (int) forecastForTomorrow.getTemp().getMax() + "/" + (int) forecastForTomorrow.getTemp().getMin() + "°C";
            tuesdayTemperature.setText(tuesdayTemperatureString);
            secondDayRainChance.setText(String.valueOf(forecastForTomorrow.getHumidity()) + "%");


            ForecastByDays forecastForAfterTomorrow = forecast.getList().get(2);
            long unixSecondsWednesday = forecastForAfterTomorrow.getDt();
            DateTime wednesdayDateTime = new DateTime(unixSecondsWednesday * 1000L);
            int wednesdayDayOfTheWeek = wednesdayDateTime.getDayOfWeek();
            thirdDayName.setText(dateUtil.getDayOfWeek(wednesdayDayOfTheWeek, getActivity(), false));
            String wednesdayTemperatureString = (int) forecastForAfterTomorrow.getTemp().getMax() + "/" + (int) forecastForAfterTomorrow.getTemp().getMin() + "°C";
            wednesdayTemperature.setText(wednesdayTemperatureString);
            thirdDayRainChance.setText(String.valueOf(forecastForAfterTomorrow.getHumidity()) + "%");

            ForecastByDays forecastForThursday = forecast.getList().get(3);
            long unixSecondsThursday = forecastForThursday.getDt();
            DateTime thursdayDateTime = new DateTime(unixSecondsThursday * 1000L);
            int thursdayDayOfTheWeek = thursdayDateTime.getDayOfWeek();
            fourthDayName.setText(dateUtil.getDayOfWeek(thursdayDayOfTheWeek, getActivity(), false));
            String thursdayTemperatureString = (int) forecastForThursday.getTemp().getMax() + "/" + (int) forecastForThursday.getTemp().getMin() + "°C";
            thursdayTemperature.setText(thursdayTemperatureString);
            fourthDayRainChance.setText(String.valueOf(forecastForThursday.getHumidity()) + "%");


            ForecastByDays forecastForFriday = forecast.getList().get(4);
            long unixSecondsFriday = forecastForFriday.getDt();
            DateTime fridayDateTime = new DateTime(unixSecondsFriday * 1000L);
            int fridayDayOfTheWeek = fridayDateTime.getDayOfWeek();
            fifthDayName.setText(dateUtil.getDayOfWeek(fridayDayOfTheWeek, getActivity(), false));
            String fridayTemperatureString = (int) forecastForFriday.getTemp().getMax() + "/" + (int) forecastForFriday.getTemp().getMin() + "°C";
            fridayTemperature.setText(fridayTemperatureString);
            // The fifth slot shows "/" instead of a value.
            fifthDayRainChance.setText("/");


            locationNameText.setText(currentWeather.getName());
            String currentTemp = String.valueOf(todayTemp) + "°C";
            todayTempText.setText(currentTemp);
            pressureText.setText(String.valueOf(currentWeather.getMain().getPressure()));
            todayHumidity.setText(String.valueOf(currentWeather.getMain().getHumidity()));
            // Sunrise and sunset come from the sys block and are formatted by
            // DateUtil.getFormattedTime.
            sunsetText.setText(dateUtil.getFormattedTime(currentWeather.getSys().getSunset()));
            sunriseText.setText(dateUtil.getFormattedTime(currentWeather.getSys().getSunrise()));
            cloudsText.setText(String.valueOf(currentWeather.getClouds().getAll()));
            descriptionText.setText(currentWeather.getWeather().get(0).getDescription());

        }

    }

    /**
     * Returns true only when fine location is already granted. Otherwise it shows the explanation
     * dialog when Android says a rationale is due, or else requests the permission with code 200,
     * and returns false. The answer arrives in onRequestPermissionsResult, so callers stop here
     * and rely on that callback to continue.
     */
    private boolean checkLocationPermission() {
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                Bundle dialogBundle = new Bundle();
                String dialogTag = "dialogLocationPermissionExplanation";
                dialogBundle.putString("dialogId", dialogTag);
                dialogBundle.putInt("dialogTitleColor", ContextCompat.getColor(getActivity(), R.color.green));
                dialogBundle.putString("dialogTitle", getString(R.string.location_permission_explanation_title));
                dialogBundle.putString("dialogMessage", getString(R.string.location_permission_explanation_message));
                dialogBundle.putBoolean("showPositiveButton", true);
                BaseDialog permissionExplanation = new BaseDialog();
                permissionExplanation.setArguments(dialogBundle);
                permissionExplanation.setCancelable(true);
                permissionExplanation.show(fragmentManager, dialogTag);
            } else {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
            }

            return false;
        } else {
            return true;
        }

    }

    /**
     * Loads weather for the GPS position only when permission is held, GPS mode is on and the GPS
     * provider is enabled; with the provider off it opens the settings prompt instead and sends
     * nothing.
     */
    public void checkForGps() {
        if (checkLocationPermission()) {
            if (!locationByCity) {
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    lastLocation = GpsUtil.getGPSData(getActivity());
                    loadCurrentWeather();
                } else {
                    new GoToSettingsDialog(getActivity()).showGPSSettings();
                }
            }
        }

    }

    /**
     * Registers a GPS listener with zero minimum time and distance, so each position update
     * replaces lastLocation and starts a new current-weather and forecast load.
     */
    public void getWeatherByGps() {
        if (checkLocationPermission()) {
            LocationListener locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    lastLocation = location;
                    loadCurrentWeather();
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                }

                @Override
                public void onProviderEnabled(String provider) {

                }

                @Override
                public void onProviderDisabled(String provider) {

                }
            };
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
        }


    }


    /**
     * This also fires from onCreateView when setChecked(true) changes the switch, which is how a
     * stored GPS preference starts its first load through checkForGps. Turning GPS off only shows
     * the city controls and stores the choice; no request is sent until the button is pressed.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // isChecked is true when the GPS switch is on; the city input controls are then hidden.
        if (isChecked) {
            countrySpinner.setVisibility(View.GONE);
            locationEditText.setVisibility(View.GONE);
            changeLocationButton.setVisibility(View.GONE);
            locationByCity = false;

            preferenceManager.setBoolPrefs("isWeatherLocationByGps", true);
            // Stores weatherLocation as it stands, which may be an earlier city, together with the
            // mode flag.
            preferenceManager.setStringPrefs("weatherLocation", weatherLocation);
            checkForGps();
        } else {
            countrySpinner.setVisibility(View.VISIBLE);
            locationEditText.setVisibility(View.VISIBLE);
            changeLocationButton.setVisibility(View.VISIBLE);
            preferenceManager.setBoolPrefs("isWeatherLocationByGps", false);
            locationByCity = true;
            preferenceManager.setStringPrefs("weatherLocation", weatherLocation);
        }

    }

    @Override
    public void onClick(View v) {
        // Reads the city text at click time and switches to city mode before loading, so the typed
        // name is what the next request sends as q.
        if (v.getId() == changeLocationButton.getId()) {
            weatherLocation = locationEditText.getText().toString();
            locationByCity = true;
            loadCurrentWeather();

        }

    }

    /**
     * Android creates this menu only because onCreateView calls setHasOptionsMenu(true).
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.option_menu_refresh, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds every view before any request can start, since the response handlers write to
        // them; loading starts at the end, once preferenceManager, dateUtil and the location
        // fields exist.
        setCrashlyticsScreenName(this.getClass().getSimpleName());

        final View view = inflater.inflate(R.layout.fragment_weather, container, false);
        preferenceManager = new PreferenceManager(getActivity());
        mondayTemperature = view.findViewById(R.id.text_monday_temperature);
        tuesdayTemperature = view.findViewById(R.id.text_tuesday_temperature);
        wednesdayTemperature = view.findViewById(R.id.text_wednesday_temperature);
        thursdayTemperature = view.findViewById(R.id.text_thursday_temperature);
        fridayTemperature = view.findViewById(R.id.text_friday_temperature);
        firstDayName = view.findViewById(R.id.text_first_day_name);
        firstDayName = view.findViewById(R.id.text_first_day_name);
        secondDayName = view.findViewById(R.id.text_second_day_name);
        thirdDayName = view.findViewById(R.id.text_third_day_name);
        fourthDayName = view.findViewById(R.id.text_fourth_day_name);
        fifthDayName = view.findViewById(R.id.text_fifth_day_name);
        pressureText = view.findViewById(R.id.text_view_pressure);
        todayHumidity = view.findViewById(R.id.textview_today_humidity);
        sunriseText = view.findViewById(R.id.textview_sunrise);
        sunsetText = view.findViewById(R.id.textview_sunset);
        cloudsText = view.findViewById(R.id.text_clouds);
        descriptionText = view.findViewById(R.id.textview_description);
        firstDayRainChance = view.findViewById(R.id.textview_firstDay_rainChance);
        secondDayRainChance = view.findViewById(R.id.textview_secondDay_rainChance);
        thirdDayRainChance = view.findViewById(R.id.textview_thirdDay_rainChance);
        fourthDayRainChance = view.findViewById(R.id.textview_fourthDay_rainChance);
        fifthDayRainChance = view.findViewById(R.id.textview_fifthDay_rainChance);
        firstDayIcon = view.findViewById(R.id.imageView_weather_firstDay);
        secondDayIcon = view.findViewById(R.id.imageView_weather_secondDay);
        thirdDayIcon = view.findViewById(R.id.imageView_weather_thirdDay);
        fourthDayIcon = view.findViewById(R.id.imageView_weather_fourthDay);
        fifthDayIcon = view.findViewById(R.id.imageView_weather_fifthDay);

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_weather);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.main_green);
        countrySpinner = view.findViewById(R.id.spinner_choose_country);
        ArrayList<String> countries = new ArrayList<>();
        countries.add("Slovenija");
        countries.add("Hrvaška");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, countries);
        adapter.setDropDownViewResource(R.layout.simple_spinner_item);
        countrySpinner.setAdapter(adapter);
        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (countrySpinner.getItemAtPosition(position).toString().equalsIgnoreCase("slo")) {
                    selectedCountry = "slo";

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        Switch locationByGpsSwitch = view.findViewById(R.id.switch_locationByGps);
        locationByGpsSwitch.setOnCheckedChangeListener(this);

        changeLocationButton = view.findViewById(R.id.button_change_weather_location);
        changeLocationButton.setOnClickListener(this);
        locationEditText = view.findViewById(R.id.editText_weather_location_city);
        locationNameText = view.findViewById(R.id.weatherLocationName);
        todayTempText = view.findViewById(R.id.textview_today_temp);
        weatherIcon = view.findViewById(R.id.image_weather_icon);
        dateUtil = new DateUtil();
        // Gives currentWeather a non-null value until the first successful response.
        currentWeather = new OpenWeatherObject();

        if (preferenceManager.getStringPrefs("weatherLocation") != null) {
            weatherLocation = preferenceManager.getStringPrefs("weatherLocation");
        }
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Defaults to city mode; the preference check below can override it.
        locationByCity = true;

        // The switch listener is registered above, before this setChecked(true), so the change
        // reaches onCheckedChanged and runs the GPS path. setChecked(false) on the still-unchecked
        // switch fires nothing, which is why the city load is started directly.
        if (preferenceManager.getBoolPrefs("isWeatherLocationByGps")) {
            locationByCity = false;
            locationByGpsSwitch.setChecked(true);
        } else {
            locationByCity = true;
            locationByGpsSwitch.setChecked(false);
            loadCurrentWeather();

        }
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onDialogNeutralButton(String dialogTag) {

    }

    @Override
    public void onDialogNegativeButton(String dialogTag) {

    }

    @Override
    public void onDialogPositiveButton(String dialogTag) {

    }

    /**
     * Swipe-to-refresh reads a new GPS fix, then repeats the current-weather and forecast chain;
     * in city mode the fix is not sent because the request uses q.
     */
    @Override
    public void onRefresh() {
        lastLocation = GpsUtil.getGPSData(getActivity());
        loadCurrentWeather();
    }

    /**
     * Handles the answer to the code-200 request made in checkLocationPermission. A grant resumes
     * through checkForGps. A denial with no rationale to show, which Android reports after the
     * user chose not to be asked again, shows a snackbar. Other outcomes, including an empty
     * result, do nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 200: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    checkForGps();

                } else if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_DENIED &&
                        !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    SnackBarUtil.showSimpleSnackBar(mondayTemperature, getString(R.string.location_permission_denied_message));
                }
            }

        }
    }

    /**
     * Rounds half up at the given scale, then intValue drops any remaining fraction, so places
     * above 0 do not change the result. For example round(21.5, 0) is 22, round(-3.5, 0) is -4,
     * and round(21.47, 1) gives 21.5 and then 21. Negative places throw IllegalArgumentException.
     */
    public int round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.intValue();
    }
}

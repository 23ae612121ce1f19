/*
 * Shows today's hourly forecast as a list with the response's unit labels. onCreateView binds the
 * views. The activity later calls setRecyclerAdapter either with a response, which is cut down to
 * today's hours and handed to a new adapter with the day data, or with null after a failed
 * request, which swaps the list for an empty message.
 */
package si.ralsaren.weather;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import org.joda.time.DateTime;

import si.ralsaren.farming.BaseFragment;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.DividerDecoration;
import si.ralsaren.weather.model.DataForecastDay;
import si.ralsaren.weather.model.HourlyData;
import si.ralsaren.weather.model.WeatherLocation;
import si.ralsaren.weather.model.WeatherResponseObject;

public class OneDayForecastFragment extends BaseFragment {

    private RecyclerView forecastList;
    private TextView temperatureText;
    private TextView windSpeedText;
    private TextView precipitationUnitText;

    private TextView emptyListText;

    public OneDayForecastFragment() {
        // Required empty public constructor
    }

    /**
     * Keeps only entries whose day, month and year match today, in their original order. At 10:00
     * on 14 March, entries from 14 March 00:00 to 23:00 pass and those from 15 March do not. Today
     * is read at call time, so a list built just before midnight differs from one built after.
     */
    private ArrayList<HourlyData> filterToToday(ArrayList<HourlyData> hourlyData) {

        ArrayList<HourlyData> todayHourlyData = new ArrayList<>();

        // Joda's DateTime.now() uses the default time zone.
        DateTime today = DateTime.now();


        for (HourlyData singleHourlyData : hourlyData) {
            if (singleHourlyData.getDateTime().getDayOfMonth() == today.getDayOfMonth() &&
                    singleHourlyData.getDateTime().getMonthOfYear() == today.getMonthOfYear() &&
                    singleHourlyData.getDateTime().getYear() == today.getYear()) {
                    todayHourlyData.add(singleHourlyData);
            }

        }

        return todayHourlyData;
    }

    private void bindViews(View rootView) {
        // Get layout views
        emptyListText = (TextView) rootView.findViewById(R.id.tv_oneDayForecast_empty_list);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);

        forecastList = (RecyclerView) rootView.findViewById(R.id.recycler_view_one_day_forecast);
        forecastList.setLayoutManager(llm);

        forecastList.setHasFixedSize(false);
        // With no item animator, setting a new adapter redraws rows without change animations.
        forecastList.setItemAnimator(null);
        forecastList.addItemDecoration(new DividerDecoration(getActivity()));

        temperatureText = (TextView) rootView.findViewById(R.id.tv_temperature_one_day_forecast);
        windSpeedText = (TextView) rootView.findViewById(R.id.tv_wind_speed);
        precipitationUnitText = (TextView) rootView.findViewById(R.id.tv_percipitation_unit);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_one_day_forecast, container, false);

        bindViews(rootView);

        return rootView;
    }


    /**
     * Must run after onCreateView, since it writes to the bound views; each call replaces the
     * adapter.
     */
    public void setRecyclerAdapter(WeatherResponseObject weatherResponseObject) {
        // configure the adapter and recycler view

        if (weatherResponseObject != null) {

            // Only the first location in the response is shown.
            ArrayList<HourlyData> hourlyData = weatherResponseObject.getLocations().get(0).getLocationDataObject().getHourlyData();

            ArrayList<DataForecastDay> dataForecastDayArrayList = weatherResponseObject.getLocations().get(0).getLocationDataObject().getDataDay();


            HourlyForecastAdapter mAdapter = new HourlyForecastAdapter(getActivity(), filterToToday(hourlyData), dataForecastDayArrayList);
            forecastList.setAdapter(mAdapter);

            // Unit labels come from the response's units object, not from fixed strings.
            temperatureText.setText(weatherResponseObject.getLocations().get(0).getLocationDataObject().getUnits().getTemperature());
            windSpeedText.setText(weatherResponseObject.getLocations().get(0).getLocationDataObject().getUnits().getWindspeed());
            precipitationUnitText.setText(weatherResponseObject.getLocations().get(0).getLocationDataObject().getUnits().getPrecipitation());

            forecastList.setVisibility(View.VISIBLE);
            emptyListText.setVisibility(View.GONE);
        } else {
            forecastList.setVisibility(View.GONE);
            emptyListText.setVisibility(View.VISIBLE);
        }


    }


}

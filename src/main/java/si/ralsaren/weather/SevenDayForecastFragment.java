/*
 * Shows the multi-day forecast as an expandable list with unit labels above it. onCreateView
 * inflates the layout, and initViews caches the list and label views and configures the
 * RecyclerView. setAdapter must run after that, since it writes into those cached views. Given a
 * response, it builds a SevenDayForecastAdapter from the first location's daily forecasts and day
 * data and fills the unit labels. Given null, it hides the list and shows the empty-list message.
 */
package si.ralsaren.weather;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.ArrayList;

import si.ralsaren.farming.BaseFragment;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.DividerDecoration;
import si.ralsaren.weather.model.DataForecastDay;
import si.ralsaren.weather.model.WeatherResponseObject;

public class SevenDayForecastFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private TextView temperatureText;
    private TextView windSpeedText;
    private TextView precipitationUnitText;
    private TextView emptyListText;

    private void initViews(View rootView) {

        emptyListText = (TextView) rootView.findViewById(R.id.tv_sevenDayForecast_empty_list);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_seven_days_forecast);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(false);
        // A null item animator turns off RecyclerView's default add, remove and change animations
        // for rows.
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new DividerDecoration(getActivity()));

        temperatureText = (TextView) rootView.findViewById(R.id.tv_temperature_fourteen_day_forecast);
        windSpeedText = (TextView) rootView.findViewById(R.id.tv_wind_speed);
        precipitationUnitText = (TextView) rootView.findViewById(R.id.tv_percipitation_unit);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_seven_day_forecast, container, false);
        initViews(rootView);
        return rootView;
    }

    public void setAdapter(WeatherResponseObject weatherResponseObject) {

        // Null means there is no forecast to show, and the else branch swaps the list for the
        // empty-list text.
        if (weatherResponseObject != null) {
            ArrayList<ParentListItem> parentListItems = new ArrayList<>();
            // Only the first location is read, and the same chain is repeated below for the units.
            parentListItems.addAll(weatherResponseObject.getLocations().get(0).getLocationDataObject().getForecastWeather(true));

            ArrayList<DataForecastDay> dayData = weatherResponseObject.getLocations().get(0).getLocationDataObject().getDataDay();

            // Each call builds a new adapter that replaces any previous one.
            SevenDayForecastAdapter adapter = new SevenDayForecastAdapter(getActivity(), parentListItems, dayData);
            recyclerView.setAdapter(adapter);

            // The unit labels come from the same location's units, so the headers match the values
            // in the rows.
            temperatureText.setText(weatherResponseObject.getLocations().get(0).getLocationDataObject().getUnits().getTemperature());
            windSpeedText.setText(weatherResponseObject.getLocations().get(0).getLocationDataObject().getUnits().getWindspeed());
            precipitationUnitText.setText(weatherResponseObject.getLocations().get(0).getLocationDataObject().getUnits().getPrecipitation());

            recyclerView.setVisibility(View.VISIBLE);
            emptyListText.setVisibility(View.GONE);

        } else {
            recyclerView.setVisibility(View.GONE);
            emptyListText.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Turns a forecast response into two combined bar-and-line charts, one over the hourly data and
 * one over the per-day forecast. setForecastArrayList reads the first location of the response and
 * passes its hourly list and its day list to the two populate methods. Those methods build
 * entries, labels and data sets, then style and redraw the chart views that onCreateView looked
 * up. Both share getLineData for line styling and PrecipitationValueFormatter for bar labels. The
 * charts exist only after onCreateView has run, and colours need the fragment attached to an
 * activity, so data must arrive after the view is created.
 */
package si.ralsaren.weather;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;

import si.ralsaren.farming.BaseFragment;
import si.ralsaren.farming.R;
import si.ralsaren.weather.model.ForecastWeather;
import si.ralsaren.weather.model.HourlyData;
import si.ralsaren.weather.model.WeatherLocation;
import si.ralsaren.weather.model.WeatherResponseObject;

public class GraphsForecastFragment extends BaseFragment {

    /**
     * Bound in onCreateView and filled by populateHourlyChart; null until the view is created.
     */
    private CombinedChart hourlyChart;
    /**
     * Bound in onCreateView and filled by populateWeeklyChart.
     */
    private CombinedChart weeklyChart;

    public GraphsForecastFragment() {
        // Required empty public constructor
    }

    /**
     * Labels temperature points. Zero becomes an empty label, and other values are rounded to
     * whole numbers with grouping, so 21.6 shows as "22".
     */
    private class TemperatureValueFormatter implements IValueFormatter {

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            DecimalFormat mFormat = new DecimalFormat("###,###,###");
            // Exact zero is hidden, so a reading of 0 degrees gets no label either.
            return value == 0 ? "" : mFormat.format(value);
        }
    }

    /**
     * Labels precipitation bars with at most one decimal, so 2.46 shows as "2.5" and 3.0 as "3".
     * Zero returns an empty string, so dry bars carry no label.
     */
    private class PrecipitationValueFormatter implements IValueFormatter {
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            DecimalFormat mFormat = new DecimalFormat("#.#");
            return value == 0 ? "" : mFormat.format(value);
        }
    }

    /**
     * Builds one styled temperature line from ready entries; both charts use it, and only the
     * colour differs per line. Values are not drawn, so the formatter and text size set here take
     * effect only if setDrawValues is turned back on.
     */
    public LineDataSet getLineData(ArrayList<Entry> entries, String label, int color) {
        LineDataSet setTemp = new LineDataSet(entries, label);
        // Needs the fragment attached, since the colour is resolved through getActivity().
        setTemp.setCircleColor(ContextCompat.getColor(getActivity(), R.color.black));
        setTemp.setCircleSize(2.0f);
        setTemp.setLineWidth(2f);
        setTemp.setDrawValues(false);
        setTemp.setValueTextSize(10f);
        setTemp.setValueFormatter(new TemperatureValueFormatter());
        setTemp.setColor(color);
        return setTemp;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_graphs_forecast, container, false);

        // The populate methods draw into these references, so they must be set before
        // setForecastArrayList is called.
        hourlyChart = (CombinedChart) rootView.findViewById(R.id.chart_24_forecast);
        weeklyChart = (CombinedChart) rootView.findViewById(R.id.chart_weekly_forecast);
        return rootView;
    }

    /**
     * Only the first location in the response is charted; any further locations are ignored.
     */
    public void setForecastArrayList(WeatherResponseObject response) {
        populateHourlyChart(response.getLocations().get(0).getLocationDataObject().getHourlyData());

        populateWeeklyChart(response.getLocations().get(0).getLocationDataObject().getForecastWeather(true));
    }

    /**
     * Plots hourly precipitation as bars and temperature as a line on one chart, with hour labels
     * along the top.
     */
    private void populateHourlyChart(ArrayList<HourlyData> hourlyData) {
        ArrayList<Entry> maxTemp = new ArrayList<>();
        ArrayList<BarEntry> precipitationEntries = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();


        // The loop index is the x value of both entries and also the position of the label in
        // xVals, so IndexAxisValueFormatter maps x = i to hour i. For example, hours 13 and 14 at
        // positions 0 and 1 are labelled "13" and "14".
        for (int i = 0; i < hourlyData.size(); i++) {
            HourlyData hourlyDataObj = hourlyData.get(i);

            precipitationEntries.add(new BarEntry(i, hourlyDataObj.getPrecipitation().floatValue()));
            xVals.add(String.valueOf(hourlyDataObj.getHour()));
            maxTemp.add(new Entry(i, hourlyDataObj.getTemperature().floatValue()));

        }

        LineData lineData = new LineData();
        lineData.addDataSet(getLineData(maxTemp, getString(R.string.air_temperature),
                ContextCompat.getColor(getActivity(), R.color.light_blue)));

        BarDataSet set = new BarDataSet(precipitationEntries, "Rain");
        set.setValueTextSize(10f);
        set.setValueFormatter(new PrecipitationValueFormatter());

        BarData barData = new BarData();
        barData.addDataSet(set);

        // A combined chart holds one bar data object and one line data object. Each setData call
        // fills its own slot, so both are drawn together.
        CombinedData cd = new CombinedData();
        cd.setData(barData);
        cd.setData(lineData);


        hourlyChart.setData(cd);
        hourlyChart.setGridBackgroundColor(ContextCompat.getColor(getActivity(), R.color.cardview_selector));
        // Lets the left axis fit the data range, such as 12 to 24 degrees, instead of being pulled
        // down to zero.
        hourlyChart.getAxisLeft().setStartAtZero(false);

        hourlyChart.getAxisLeft().setTextColor(ContextCompat.getColor(getActivity(), R.color.light_grey_text));
        hourlyChart.getAxisRight().setTextColor(ContextCompat.getColor(getActivity(), R.color.light_grey_text));
        hourlyChart.getXAxis().setTextColor(ContextCompat.getColor(getActivity(), R.color.light_grey_text));
        hourlyChart.getXAxis().setTextSize(14f);
        hourlyChart.getXAxis().setYOffset(3f);
        hourlyChart.getXAxis().setDrawGridLines(false);
        // Starts zoomed in five times horizontally, so about a fifth of the hours fits on screen
        // and the rest is reached by scrolling. Disabling scaling on the next line keeps that zoom
        // fixed.
        hourlyChart.setScaleMinima(5f, 1f);
        hourlyChart.setScaleEnabled(false);
        hourlyChart.getLegend().setEnabled(true);
        hourlyChart.setExtraTopOffset(10f);
        // Hour labels sit above the plot, and setExtraTopOffset leaves room for them.
        hourlyChart.getXAxis().setPosition(XAxis.XAxisPosition.TOP);
        hourlyChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xVals));
        hourlyChart.getAxisRight().setDrawGridLines(false);
        hourlyChart.animate();
        hourlyChart.setContentDescription("");
        // Redraws the chart with the new data and styling.
        hourlyChart.invalidate();


    }

    /**
     * Days missing a max or min temperature are skipped, and the entries take the index of their
     * label in xVals, so the date labels stay under their points after a gap.
     */
    private void populateWeeklyChart(ArrayList<ForecastWeather> forecastWeathers) {
        ArrayList<Entry> maxTemp = new ArrayList<>();
        ArrayList<Entry> minTemp = new ArrayList<>();
        ArrayList<BarEntry> precipitationEntries = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();


        for (int i = 0; i < forecastWeathers.size(); i++) {
            ForecastWeather weather = forecastWeathers.get(i);

            // A day needs both max and min to be plotted; its precipitation string is then parsed
            // as well.
            if (weather.getTempMaxAsString() != null && weather.getTempMinAsString() != null) {
                // For days A, B (no max) and C, A gets x 0 and C gets x 1, and xVals ends as [A,
                // C].
                int x = xVals.size();
                precipitationEntries.add(new BarEntry(x, Float.valueOf(weather.getPrecipitationAsString())));
                float temp = Float.valueOf(weather.getTempMaxAsString());
                maxTemp.add(new Entry(x, temp));

                float tempMin = Float.valueOf(weather.getTempMinAsString());
                minTemp.add(new Entry(x, tempMin));

                xVals.add(weather.getNiceGraphDateDescription());
            }

        }

        LineData lineData = new LineData();
        // Min is added before max, so among the lines it is the first data set and comes first in
        // the legend.
        lineData.addDataSet(getLineData(minTemp, getString(R.string.air_min_temperature),
                ContextCompat.getColor(getActivity(), R.color.weather_forecast_graph_min_temp)));
        lineData.addDataSet(getLineData(maxTemp, getString(R.string.air_max_temperature),
                ContextCompat.getColor(getActivity(), R.color.weather_forecast_graph_max_temp)));


        BarDataSet set = new BarDataSet(precipitationEntries, "Rain");
        set.setValueTextSize(10f);
        set.setValueFormatter(new PrecipitationValueFormatter());

        BarData barData = new BarData();
        barData.addDataSet(set);

        CombinedData cd = new CombinedData();
        cd.setData(barData);
        cd.setData(lineData);


        weeklyChart.setData(cd);
        weeklyChart.setGridBackgroundColor(ContextCompat.getColor(getActivity(), R.color.cardview_selector));
        weeklyChart.getAxisLeft().setStartAtZero(false);

        weeklyChart.getAxisLeft().setTextColor(ContextCompat.getColor(getActivity(), R.color.light_grey_text));
        weeklyChart.getAxisRight().setTextColor(ContextCompat.getColor(getActivity(), R.color.light_grey_text));
        weeklyChart.getXAxis().setTextColor(ContextCompat.getColor(getActivity(), R.color.light_grey_text));
        weeklyChart.getXAxis().setTextSize(14f);
        // Starts zoomed in twice horizontally, so about half the days are visible at once. The x
        // axis keeps its default position here, unlike the hourly chart.
        weeklyChart.setScaleMinima(2f, 1f);
        weeklyChart.getLegend().setEnabled(true);
        weeklyChart.getXAxis().setYOffset(3f);
        weeklyChart.setExtraTopOffset(10f);
        weeklyChart.getXAxis().setDrawGridLines(false);
        // Labels are looked up by x index, which matches the compacted numbering built in the
        // loop.
        weeklyChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xVals));
        weeklyChart.setScaleEnabled(false);
        weeklyChart.animate();
        weeklyChart.setContentDescription("");
        weeklyChart.invalidate();
    }
}

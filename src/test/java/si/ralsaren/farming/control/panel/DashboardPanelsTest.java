package si.ralsaren.farming.control.panel;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import si.ralsaren.db_room.AppDatabase;
import si.ralsaren.db_room.model.chart.Chart;
import si.ralsaren.farming.MainActivity;
import si.ralsaren.farming.R;
import si.ralsaren.offline.model.sync.SyncModel;
import si.ralsaren.stub.farmapi.FarmApiServer;
import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.test.SyncTestSupport;
import si.ralsaren.test.RestClientTest;

/**
 * Dashboard panels (drawer "Dashboard activity"): the dashboards from the server, and pie, line
 * and counter panels drawn from the server's rows.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardPanelsTest {

    private FarmApiServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = SyncTestSupport.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    @After
    public void tearDown() {
        SyncTestSupport.stop(server);
    }

    /** The charts as the sync receives them from the server. */
    private List<Chart> syncedCharts() throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> {
            List<Chart> charts = RestClientTest.getApiServiceTest().getCharts(new SyncModel(), "EU").execute().body();
            AppDatabase.Companion.getRoomDatabase(activity).chartModel().insertAll(charts);
            return charts;
        }).get();
    }

    private ChartFragment showPanel(String key) throws Exception {
        Chart chart = null;
        for (Chart synced : syncedCharts()) {
            if (synced.getAcKey().equals(key)) {
                chart = synced;
            }
        }
        Bundle args = new Bundle();
        args.putSerializable("Chart", chart);
        ChartFragment fragment = new ChartFragment();
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commitNow();
        return fragment;
    }

    @Test
    public void pieChartPanelShowsTheServersRows() throws Exception {
        ChartFragment fragment = showPanel("MILK_PER_COW");
        PieChart pie = fragment.requireView().findViewById(R.id.chart_pie);
        AppTestSupport.waitUntil(() -> pie.getData() != null);

        assertEquals("701", server.callsTo("POST", "api/chart/detaildata").get(0).query.get("graphAnQId"));
        assertEquals(View.VISIBLE, pie.getVisibility());
        assertEquals("Milk per cow", ((TextView) fragment.requireView().findViewById(R.id.txt_chart_title)).getText().toString());
        IPieDataSet slices = pie.getData().getDataSet();
        assertEquals(3, slices.getEntryCount());
        assertEquals("Liska", slices.getEntryForIndex(0).getLabel());
        assertEquals(612.5f, slices.getEntryForIndex(0).getValue(), 0.001f);
        assertEquals("Dimka", slices.getEntryForIndex(2).getLabel());
        assertEquals(701.25f, slices.getEntryForIndex(2).getValue(), 0.001f);
    }

    @Test
    public void linePanelShowsOnePointPerLabel() throws Exception {
        ChartFragment fragment = showPanel("HERD_SIZE");
        LineChart line = fragment.requireView().findViewById(R.id.chart_line);
        AppTestSupport.waitUntil(() -> line.getData() != null);

        assertEquals(View.VISIBLE, line.getVisibility());
        assertEquals(1, line.getData().getDataSetCount());
        ILineDataSet cows = line.getData().getDataSets().get(0);
        assertEquals(3, cows.getEntryCount());
        assertEquals(41f, cows.getEntryForIndex(0).getY(), 0.001f);
        assertEquals(42f, cows.getEntryForIndex(2).getY(), 0.001f);
        assertEquals("2026-09", line.getXAxis().getValueFormatter().getFormattedValue(cows.getEntryForIndex(1).getX(), line.getXAxis()));
    }

    @Test
    public void counterPanelShowsTheValueOnTheGauge() throws Exception {
        ChartFragment fragment = showPanel("MILK_FAT");
        View gauge = fragment.requireView().findViewById(R.id.gauge_chart);
        AppTestSupport.waitUntil(() -> gauge.getVisibility() == View.VISIBLE);

        assertEquals("4.1", ((TextView) gauge.findViewById(R.id.txt_value)).getText().toString());
    }

    @Test
    public void counterPanelWithABandWithoutMaxShowsTheValue() throws Exception {
        for (JsonElement chart : server.table("charts")) {
            String data = chart.getAsJsonObject().get("acData").getAsString();
            chart.getAsJsonObject().addProperty("acData", data.replace("<Max>6</Max>", ""));
        }
        ChartFragment fragment = showPanel("MILK_FAT");
        View gauge = fragment.requireView().findViewById(R.id.gauge_chart);
        AppTestSupport.waitUntil(() -> gauge.getVisibility() == View.VISIBLE);

        assertEquals("4.1", ((TextView) gauge.findViewById(R.id.txt_value)).getText().toString());
    }

    @Test
    public void counterPanelWithNoRowsKeepsTheGaugeHidden() throws Exception {
        for (JsonElement details : server.table("chartDetails")) {
            details.getAsJsonObject().add("rows", new JsonArray());
        }
        ChartFragment fragment = showPanel("MILK_FAT");
        Object noRowsYet = fragment.getChartDrawData().getJsonArray();
        AppTestSupport.waitUntil(() -> fragment.getChartDrawData().getJsonArray() != noRowsYet);

        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.gauge_chart).getVisibility());
    }

    @Test
    public void dashboardShowsThePanelsOfTheFirstDashboard() throws Exception {
        syncedCharts();
        DashboardFragment dashboard = new DashboardFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, dashboard).commitNow();
        AppTestSupport.waitUntil(() -> dashboard.getChildFragmentManager().getFragments().size() == 3
                && titles(dashboard).size() == 3);

        assertEquals(1, server.callsTo("POST", "api/chart/dashpanels").size());
        assertEquals("Dairy", ((Spinner) dashboard.requireView().findViewById(R.id.spinner_dashboards)).getSelectedItem());
        List<String> expected = new ArrayList<>();
        expected.add("Milk per cow");
        expected.add("Milk fat");
        expected.add("Herd size");
        assertEquals(expected, titles(dashboard));
    }

    private static List<String> titles(DashboardFragment dashboard) {
        List<String> titles = new ArrayList<>();
        for (Fragment panel : dashboard.getChildFragmentManager().getFragments()) {
            if (panel.getView() != null) {
                CharSequence title = ((TextView) panel.getView().findViewById(R.id.txt_chart_title)).getText();
                if (title.length() > 0) {
                    titles.add(title.toString());
                }
            }
        }
        return titles;
    }
}

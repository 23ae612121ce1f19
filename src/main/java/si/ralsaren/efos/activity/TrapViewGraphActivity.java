/*
 * Draws a line chart of one device's pest counts from the "eventsList" extra. onCreate reads the
 * list, takes the subtitle from the first event's device name, and calls showPestGraph only when
 * the list is non-empty. showPestGraph builds one data set of absolute counts and one of changes
 * between neighbouring events, labels the x axis with formatted timestamps, and refreshes the
 * chart. The toolbar and background image are set up afterwards whether or not a chart was drawn.
 */
package si.ralsaren.efos.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

import org.joda.time.DateTime;

import si.ralsaren.efos.model.Event;
import si.ralsaren.efos.model.EventWrapper;
import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.utils.DateUtil;

public class TrapViewGraphActivity extends BaseActivity {

    /**
     * Drops battery-status events (type 2), as the device list does, and reverses the caller's list
     * in place, so the shown order is the opposite of the received order and the caller's list
     * stays reversed.
     */
    private void showPestGraph(ArrayList<Event> events) {
        ArrayList<Entry> entriesNumberOfBugs = new ArrayList<>();
        ArrayList<Entry> entriesPerDay = new ArrayList<>();

        ArrayList<String> xValues = new ArrayList<>();

        Iterator<Event> eventIt = events.iterator();
        while(eventIt.hasNext()) {
            if(eventIt.next().getEvent().getEventType() == 2) {
                eventIt.remove();
            }
        }

        Collections.reverse(events);

        DateUtil dateUtil = new DateUtil();

        // Create label values and number of bugs entries.
        for(int i = 0; i < events.size(); i++) {
            Event e = events.get(i);

            EventWrapper event = e.getEvent();

            // Joda parses the timestamp string, and the epoch milliseconds are divided by 1000
            // before formatting.
            String parsed = dateUtil.getFormattedDate(DateTime.parse(event.getTimestamp()).getMillis() / 1000L);

            // The count goes through its string form into the float that chart entries use for y
            // values.
            float numberOfBugs = Float.parseFloat(String.valueOf(event.getNoPests()));

            // The first entry has no previous entry to subtract.
            if(i > 0) {
                // Example: counts 5, 8, 6 give change entries (1, 3) and (2, -2), so the change
                // line starts one x step to the right of the count line.
                float numberOfBugsDifference = numberOfBugs - Float.parseFloat(String.valueOf(events.get(i - 1).getEvent().getNoPests()));
                entriesPerDay.add(new Entry(i, numberOfBugsDifference));
            }

            // Each label's index equals its entry's x, which IndexAxisValueFormatter uses to map x
            // to the label.
            xValues.add(parsed);
            entriesNumberOfBugs.add(new Entry(i, numberOfBugs));
        }

        LineDataSet numberOfBugs = new LineDataSet(entriesNumberOfBugs, getString(R.string.pest_number));
        numberOfBugs.setCircleColor(ContextCompat.getColor(this, R.color.black));
        numberOfBugs.setCircleSize(4f);
        numberOfBugs.setLineWidth(4f);
        numberOfBugs.setValueTextSize(12f);
        // Formats values with grouping and no decimals, so 1234.0 shows as "1,234"; the grouping
        // separator follows the default locale. The change data set below uses the same formatter.
        numberOfBugs.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                DecimalFormat format = new DecimalFormat("###,###,###");

                return format.format(value);
            }
        });
        numberOfBugs.setColor(ContextCompat.getColor(this, R.color.light_blue));

        LineDataSet numberPerDay = new LineDataSet(entriesPerDay, getString(R.string.pest_number_per_day));
        numberPerDay.setCircleColor(ContextCompat.getColor(this, R.color.black));
        numberPerDay.setCircleSize(4f);
        numberPerDay.setValueTextSize(12f);
        numberPerDay.setLineWidth(4f);
        numberPerDay.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                DecimalFormat format = new DecimalFormat("###,###,###");

                return format.format(value);
            }
        });
        numberPerDay.setColor(ContextCompat.getColor(this, R.color.light_red));

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(numberOfBugs);
        dataSets.add(numberPerDay);

        LineData lineData = new LineData(dataSets);
        LineChart chart = (LineChart) findViewById(R.id.line_chart);
        chart.setData(lineData);
        // The left axis is not forced to start at zero, so the range fits the data, including
        // negative changes.
        chart.getAxisLeft().setStartAtZero(false);
        chart.setContentDescription("");
        // Requests only two x-axis labels, so the date strings have room.
        chart.getXAxis().setLabelCount(2);
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xValues));
        chart.invalidate(); // refresh
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_trapview_graph);

        ArrayList<Event> eventsList = null;
        Bundle extras = getIntent().getExtras();
        // Without the extra the list stays null, and only the toolbar and background are shown.
        if(extras != null && extras.containsKey("eventsList")) {
            eventsList = extras.getParcelableArrayList("eventsList");
        }

        String subtitle = "";
        if(eventsList != null && !eventsList.isEmpty()) {
            // Read before showPestGraph reverses the list in place, so the subtitle comes from the
            // first event as received.
            subtitle = eventsList.get(0).getEvent().getDeviceName();
            showPestGraph(eventsList);
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.mToolbar);
        toolbar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.pest_number).toUpperCase(Locale.getDefault()));
            getSupportActionBar().setSubtitle(subtitle);
        }

        ImageView backgroundImage = (ImageView) findViewById(R.id.image_view_background);
        Picasso.with(this).load(R.drawable.trap_details).into(backgroundImage);
    }

}

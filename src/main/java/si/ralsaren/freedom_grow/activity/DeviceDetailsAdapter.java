/*
 * Shows the filtered readings one per row, as a pair of temperatures and a formatted read time. It
 * keeps a reference to the list that DeviceDetailsActivity passes in, so the rows show whatever
 * that list holds. onCreateViewHolder inflates a row and the holder finds its text views once.
 * onBindViewHolder then fills them for each position.
 */
package si.ralsaren.freedom_grow.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.joda.time.DateTime;

import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.utils.DateUtil;
import si.ralsaren.freedom_grow.model.Data;

public class DeviceDetailsAdapter extends RecyclerView.Adapter<DeviceDetailsAdapter
        .LivestockListRecyclerHolder> {

    private DateUtil dateUtil;
    private Context context;
    private ArrayList<Data> readings;

    public DeviceDetailsAdapter(Context context, ArrayList<Data> readings) {
        this.context = context;
        this.dateUtil = new DateUtil();
        this.readings = readings;
    }

    @Override public int getItemCount() {
        return readings.size();
    }

    @Override
    public void onBindViewHolder(final LivestockListRecyclerHolder holder, int position) {
        final Data reading = this.readings.get(position);

        // Joins the ambient and process temperatures into one label. For example, values 21.5 and
        // 30 give "21.5 °C / 30 °C".
        holder.pestNumber.setText(reading.getTemperaturaAmbiente() + " °C / " + reading.getTemperaturaProcesso() + " °C");

        // The read time arrives as a string that Joda parses. A value Joda cannot parse throws
        // while this row is being bound.
        DateTime readTime = DateTime.parse(reading.getReadTime());
        // The formatters are given epoch seconds, so milliseconds are divided by 1000. For
        // example, 1500000000000 ms becomes 1500000000, which gives a result like "date (time)".
        String datePlusTime = this.dateUtil.getFormattedDate(readTime.getMillis() / 1000) + " (" + this.dateUtil.getFormattedTime(readTime.getMillis() / 1000) +")";
        holder.eventDate.setText(datePlusTime);
    }

    @Override
    public LivestockListRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_events_details,
                parent, false);
        return new LivestockListRecyclerHolder(view);
    }

    /**
     * Caches the row's views so binding does not search the layout again. rowLayout is looked up
     * but never read in this adapter.
     */
    public class LivestockListRecyclerHolder extends RecyclerView.ViewHolder {

        private TextView pestNumber;
        private TextView eventDate;
        private LinearLayout rowLayout;

        public LivestockListRecyclerHolder(View itemView) {
            super(itemView);
            this.rowLayout = (LinearLayout) itemView.findViewById(R.id.row_details_linear_layout);
            this.pestNumber = (TextView) itemView.findViewById(R.id.tv_pest_number);
            this.eventDate = (TextView) itemView.findViewById(R.id.tv_event_date);
        }
    }
}

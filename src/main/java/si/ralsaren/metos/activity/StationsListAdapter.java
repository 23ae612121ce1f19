/*
 * Fills row_station_list rows from the station list that MetosStationsListActivity passes in. Each
 * row shows the user station name, the F_name, and the date and time taken from getF_date_comm.
 * Tapping a row starts MetosDetailsActivity with that station's F_name under the key
 * metosStationID. One DateUtil instance formats the date and time for every row.
 */
package si.ralsaren.metos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.utils.DateUtil;
import si.ralsaren.metos.model.StationWraper;

public class StationsListAdapter extends RecyclerView.Adapter<StationsListAdapter.StationListRecyclerViewHolder> {

    private ArrayList<StationWraper> stationWrappers;
    private Context context;
    private DateUtil dateUtil;

    public StationsListAdapter(Context context, ArrayList<StationWraper> stationWrappers) {
        this.context = context;
        // Created once per adapter and reused for every bind, not once per row.
        dateUtil = new DateUtil();

        // The list is stored as given; the activity builds a new adapter for each fetch instead of
        // changing this list.
        this.stationWrappers = stationWrappers;
    }

    @Override
    public StationListRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_station_list, parent, false);
        return new StationListRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StationListRecyclerViewHolder holder, int position) {

        final StationWraper stationWrapper = stationWrappers.get(position);
        holder.getTvUserStationName().setText(stationWrapper.getF_user_station_name());
        holder.getTvstationName().setText(stationWrapper.getF_name());
        // The same value is formatted twice, giving text of the form "<date> (<time>)".
        String formatedDate = dateUtil.getFormattedDate(stationWrapper.getF_date_comm()) + " ("
                + dateUtil.getFormattedTime(stationWrapper.getF_date_comm()) + ")";
        holder.getTvDate().setText(formatedDate);
        // The listener is set again on every bind, so a recycled row opens the station it
        // currently shows. The station is captured through the final local variable.
        holder.getLinearLayoutStationRow().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // String.valueOf turns a null name into the text "null" rather than leaving the
                // extra null.
                bundle.putString("metosStationID", String.valueOf(stationWrapper.getF_name()));
                Intent intent = new Intent(context, MetosDetailsActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives an empty screen with no rows.
        return stationWrappers.size();
    }

    public class StationListRecyclerViewHolder extends RecyclerView.ViewHolder {
        private TextView tvUserStationName;
        private TextView tvStationName;
        private TextView tvDate;
        private LinearLayout linearLayoutStationRow;

        public StationListRecyclerViewHolder(View itemView) {
            super(itemView);

            // The row container is looked up here as well, because onBindViewHolder attaches its
            // click listener to it.
            tvUserStationName = itemView.findViewById(R.id.tv_user_station_name);
            tvStationName = itemView.findViewById(R.id.tv_station_name);
            tvDate = itemView.findViewById(R.id.tv_date);
            linearLayoutStationRow = itemView.findViewById(R.id.linearLayoutStationRow);
        }

        public LinearLayout getLinearLayoutStationRow() {
            return linearLayoutStationRow;
        }

        public TextView getTvDate() {
            return tvDate;
        }

        public TextView getTvUserStationName() {
            return tvUserStationName;
        }

        public TextView getTvstationName() {
            return tvStationName;
        }
    }
}

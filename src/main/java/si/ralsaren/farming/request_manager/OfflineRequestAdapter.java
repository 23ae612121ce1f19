package si.ralsaren.farming.request_manager;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.offline.model.request.OfflineRequest;

/**
 * Rows of OfflineRequestManagerActivity: one queued request each, with its title, subtitle, date
 * and how the last send went (waiting, sent, or not accepted with the server's error).
 */
public class OfflineRequestAdapter extends RecyclerView.Adapter<OfflineRequestAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<OfflineRequest> requests;

    public OfflineRequestAdapter(Context context, ArrayList<OfflineRequest> requests) {
        this.context = context;
        this.requests = requests;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_offline_request, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OfflineRequest request = requests.get(position);
        holder.title.setText(request.getRequestTitle());
        holder.subtitle.setText(request.getRequestSubtitle());
        holder.date.setText(request.getRequestDate());
        if (request.getIsSuccess() == null) {
            holder.status.setText(R.string.request_waiting);
            holder.status.setTextColor(ContextCompat.getColor(context, R.color.request_waiting_sync));
        } else if (request.getIsSuccess()) {
            holder.status.setText(R.string.request_sent);
            holder.status.setTextColor(ContextCompat.getColor(context, R.color.request_sent_sync));
        } else {
            String error = request.getErrorMessage();
            holder.status.setText(error == null || error.isEmpty() ? context.getString(R.string.request_failed)
                    : context.getString(R.string.request_failed) + ": " + error);
            holder.status.setTextColor(ContextCompat.getColor(context, R.color.request_failed_sync));
        }
    }

    @Override
    public int getItemCount() {
        return requests.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;
        final TextView date;
        final TextView status;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_request_title);
            subtitle = itemView.findViewById(R.id.tv_request_subtitle);
            date = itemView.findViewById(R.id.tv_request_date);
            status = itemView.findViewById(R.id.tv_request_status);
        }
    }
}

/*
 * Renders a list of WorkItemOperation entries as two-line rows, with the ident as title and the
 * name as subtitle. getView and getDropDownView run the same logic, so the collapsed item and the
 * drop-down rows look identical. Each row keeps a view holder in its tag, so a recycled row skips
 * the findViewById lookups.
 */
package si.ralsaren.farming.agriculture.workitem.add;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.model.WorkItemOperation;

public class WorkTaskAdapter extends ArrayAdapter<WorkItemOperation> {

    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;


    public WorkTaskAdapter(@NonNull Context context, int resource, @NonNull ArrayList<WorkItemOperation> workTasks) {
        // The resource id only reaches the superclass; both view methods inflate
        // row_titile_subtitle themselves.
        super(context, resource, workTasks);

        inflater = LayoutInflater.from(context);

    }

    /**
     * Caches the two text views of a row; it is stored as the row's tag when the row is first
     * inflated and read back when the row is reused.
     */
    private static class WorkTaskViewHolder {
        private TextView titleView;
        private TextView subtitleView;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        WorkItemOperation workTask = getItem(position);

        WorkTaskViewHolder holder;
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.row_titile_subtitle, parent, false);

            holder = new WorkTaskViewHolder();

            holder.titleView = convertView.findViewById(R.id.tv_title);
            holder.subtitleView = convertView.findViewById(R.id.tv_subtitle);

            convertView.setTag(holder);

        } else {
            // A recycled row carries the holder set when it was inflated, so no lookups are
            // repeated.
            holder = (WorkTaskViewHolder) convertView.getTag();

        }


        // Both texts are overwritten on every call, so a recycled row never keeps text from its
        // previous item.
        holder.titleView.setText(workTask.getAcIdent());
        holder.subtitleView.setText(workTask.getAcName());


        return convertView;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        WorkItemOperation workTask = getItem(position);

        WorkTaskViewHolder holder;
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.row_titile_subtitle, parent, false);

            holder = new WorkTaskViewHolder();

            holder.titleView = convertView.findViewById(R.id.tv_title);
            holder.subtitleView = convertView.findViewById(R.id.tv_subtitle);

            convertView.setTag(holder);

        } else {
            holder = (WorkTaskViewHolder) convertView.getTag();

        }


        holder.titleView.setText(workTask.getAcIdent());
        holder.subtitleView.setText(workTask.getAcName());


        return convertView;
    }
}

/*
 * Lists daily-task resources with a checkbox per row and writes every click back into the list's
 * own DailyTaskResource objects. onBindViewHolder sets the name and checkbox from isSelected and
 * records a preselected row as the current choice. A click that checks a row unchecks the previous
 * checkbox and its resource first, so clicks leave only the latest row selected.
 * getSelectedWorkers returns the whole list, and callers read the choice from isSelected.
 */
package si.ralsaren.farming.manufacturing;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.manufacturing.model.DailyTaskResource;

/**
 * Adapter of Worker selected for daily task
 */

public class TasksWorkerAdapter extends RecyclerView.Adapter<TasksWorkerAdapter.ViewHolder> {

    private ArrayList<DailyTaskResource> resources;
    /**
     * The checkbox of the current choice; null when nothing is chosen or the chosen row was
     * unchecked.
     */
    private CheckBox selectedBox = null;
    /**
     * Static, so every instance of this adapter shares it; it always goes with selectedBox.
     */
    private static int selectedPosition;


    public TasksWorkerAdapter(ArrayList<DailyTaskResource> resources) {
        this.resources = resources;
    }


    @Override
    public int getItemCount() {
        return resources.size();
    }

    /**
     * Returns every resource, not only the selected ones; the choice is carried by isSelected.
     */
    public ArrayList<DailyTaskResource> getSelectedWorkers() {
        return resources;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        DailyTaskResource dailyTaskResource = resources.get(position);

        holder.tvName.setText(dailyTaskResource.getAcName());
        holder.checkBox.setChecked(dailyTaskResource.isSelected());
        // The tag carries the position so the click listener can find the row without holding the
        // bound value.
        holder.checkBox.setTag(position);

        // A preselected row is recorded as the initial single selection while binding.
        if (dailyTaskResource.isSelected() && holder.checkBox.isChecked()) {
            selectedBox = holder.checkBox;
            selectedPosition = position;
        }

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckBox check = (CheckBox) view;
                int position = (Integer) check.getTag();
                // Example: with row 1 chosen, checking row 3 unchecks row 1's box, sets resource 1
                // to false, and then resource 3 is set to true below.
                if (check.isChecked()) {
                    if (selectedBox != null) {
                        selectedBox.setChecked(false);
                        resources.get(selectedPosition).setSelected(false);
                    }
                    selectedBox = check;
                    selectedPosition = position;
                } else {
                    // selectedPosition keeps its old value, but it is only used while selectedBox
                    // is non-null.
                    selectedBox = null;
                }
                resources.get(position).setSelected(check.isChecked());
            }
        });
    }


    @Override
    public TasksWorkerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View v = inflater.inflate(R.layout.row_task_worker, parent, false);
        return new ViewHolder(v);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_title);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_worker);
        }
    }
}

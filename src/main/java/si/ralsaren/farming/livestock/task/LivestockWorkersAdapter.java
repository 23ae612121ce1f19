/*
 * Shows workers in a RecyclerView, each row holding the worker's name and a checkbox tied to that
 * worker's selected flag. Ticking a box writes straight into the Worker object inside the list
 * given to the constructor. The caller reads the choices back through getSelectedWorkers, which
 * returns that same list with every worker, ticked or not.
 */
package si.ralsaren.farming.livestock.task;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.offline.model.book_coded.Worker;

public class LivestockWorkersAdapter extends RecyclerView.Adapter<LivestockWorkersAdapter.ViewHolder> {

    /**
     * The caller's list reference is kept as is, so changes to the selected flags are visible to
     * whoever built the adapter.
     */
    private ArrayList<Worker> workers;

    public LivestockWorkersAdapter(ArrayList<Worker> workers) {
        this.workers = workers;
    }

    @Override
    public int getItemCount() {
        return workers.size();
    }

    public ArrayList<Worker> getSelectedWorkers() {
        return workers;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Worker item = workers.get(position);
        holder.workerName.setText(item.getAcWorker());

        // Holders are reused for other rows, so the checked state is restored from the model on
        // every bind. The listener is also replaced each time, so a recycled checkbox updates only
        // the worker at its current position.
        holder.selectedBox.setChecked(item.isSelected());
        holder.selectedBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox checkBox = (CheckBox) v;
                // By the time onClick runs the checkbox has already toggled, so isChecked gives
                // the new state to store.
                item.setSelected(checkBox.isChecked() ? true : false);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_livestock_workers, parent, false);
        return new ViewHolder(listItem);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView workerName;
        private CheckBox selectedBox;

        public ViewHolder(View itemView) {
            super(itemView);
            workerName = (TextView) itemView.findViewById(R.id.tv_row_worker_name);
            selectedBox = (CheckBox) itemView.findViewById(R.id.cb_row_worker);
        }
    }
}

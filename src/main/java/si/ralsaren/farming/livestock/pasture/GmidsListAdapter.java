package si.ralsaren.farming.livestock.pasture;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.db_room.model.livestock.LivestockHerdRoom;
import si.ralsaren.farming.R;

/**
 * Check list of herds for the pasture herd filter; the check state lives on each herd's selected
 * flag, and wasSelected remembers the state the dialog opened with.
 */
public class GmidsListAdapter extends RecyclerView.Adapter<GmidsListAdapter.ViewHolder> {

    private final Activity activity;
    private final ArrayList<LivestockHerdRoom> herds;

    public GmidsListAdapter(Activity activity, ArrayList<LivestockHerdRoom> herds) {
        this.activity = activity;
        this.herds = herds == null ? new ArrayList<LivestockHerdRoom>() : herds;
        for (LivestockHerdRoom herd : this.herds) {
            herd.setWasSelected(herd.getSelected());
        }
    }

    public ArrayList<LivestockHerdRoom> getSelectedGmids() {
        ArrayList<LivestockHerdRoom> selected = new ArrayList<>();
        for (LivestockHerdRoom herd : herds) {
            if (herd.getSelected()) {
                selected.add(herd);
            }
        }
        return selected;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.row_animal_selection, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final LivestockHerdRoom herd = herds.get(position);
        holder.name.setText(herd.getAcHerdName());
        holder.code.setText(herd.getAcHerdCode());
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(herd.getSelected());
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                herd.setSelected(((CheckBox) v).isChecked());
            }
        });
    }

    @Override
    public int getItemCount() {
        return herds.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView code;
        final CheckBox checkBox;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_animal_selection_livestock_name);
            code = itemView.findViewById(R.id.tv_animal_selection_livestock_id);
            checkBox = itemView.findViewById(R.id.cb_animal_selection_livestock);
        }
    }
}

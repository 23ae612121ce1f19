/*
 * Shows a list of pig groups, one row each with herd code, current animal count, a selection
 * checkbox, a material spinner and a quantity field. Selection state lives on the PigGroupsRoom
 * objects themselves: the checkbox listener writes it, binding reads it back, and
 * getSelectedPigGroups collects the flagged ones. Choosing any spinner entry after the first also
 * ticks the row. Each view holder owns one RowTextWatcher, created with the holder and given a new
 * position on every bind.
 */
package si.ralsaren.farming.livestock.fattening.add.other;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.db_room.model.livestock.fattening_pigs.PigGroupsRoom;
import si.ralsaren.farming.R;

public class FatteningOtherEventsAdapter extends RecyclerView.Adapter<FatteningOtherEventsAdapter.OtherEventsViewHolder> {

    private Context context;
    private ArrayList<PigGroupsRoom> pigGroups;

    public FatteningOtherEventsAdapter(Context context, ArrayList<PigGroupsRoom> pigGroups) {
        this.context = context;
        this.pigGroups = pigGroups;
    }

    /**
     * Walks the whole backing list in order and returns a new list of the groups whose selected
     * flag is set. The entries are the same objects as in the adapter's list, and the result is
     * empty when nothing is ticked.
     */
    public ArrayList<PigGroupsRoom> getSelectedPigGroups() {
        ArrayList<PigGroupsRoom> selectedGroups = new ArrayList<>();

        for (PigGroupsRoom pigGroup : pigGroups)
            if (pigGroup.getSelected())
                selectedGroups.add(pigGroup);

        return selectedGroups;
    }

    @Override
    public int getItemCount() {
        return pigGroups.size();
    }

    @Override
    public void onBindViewHolder(OtherEventsViewHolder holder, int position) {
        PigGroupsRoom pigGroup = pigGroups.get(position);
        holder.getTvPigGroup().setText(pigGroup.getAcHerdCode());
        holder.getTvNoOfAnimals().setText(String.valueOf(pigGroup.getAnNoOfAnimalsCurrent()));
        // The listener is replaced before setChecked below on purpose. If a recycled holder still
        // carried its previous listener, restoring this row's checkbox would write into the
        // previous row's group.
        holder.getCbSelected().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                pigGroup.setSelected(isChecked);
            }
        });
        holder.getCbSelected().setChecked(pigGroup.getSelected());

        holder.getSpinnerMaterial().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Index 0 counts as no choice. Any later item, such as index 2, ticks the row,
                // which sets the group's flag through the checkbox listener. Moving back to 0 does
                // not untick it.
                if (position > 0)
                    holder.getCbSelected().setChecked(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //empty
            }
        });

        // Set listener's position for editText
        holder.getCustomEditTextListener().setPosition(position);
    }

    @Override
    public OtherEventsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_fattening_other_events, viewGroup, false);
        // Each new holder gets its own watcher, registered once in the holder's constructor.
        // Rebinding then only moves its position instead of stacking more listeners on the same
        // EditText.
        return new OtherEventsViewHolder(v, new RowTextWatcher());
    }

    public class OtherEventsViewHolder extends RecyclerView.ViewHolder {

        private CheckBox cbSelected;
        private TextView tvPigGroup;
        private TextView tvNoOfAnimals;
        private Spinner spinnerMaterial;

        // Variables for quantity editText rows
        private EditText etQuantity;
        /**
         * The same watcher the adapter updates on each bind, so one instance follows whichever row
         * the holder currently shows.
         */
        private RowTextWatcher customEditTextListener;

        public OtherEventsViewHolder(View itemView, RowTextWatcher customEditTextListener) {
            super(itemView);
            this.cbSelected = itemView.findViewById(R.id.cb_selected);
            this.tvPigGroup = itemView.findViewById(R.id.tv_pig_group);
            this.tvNoOfAnimals = itemView.findViewById(R.id.tv_no_of_animals);
            this.spinnerMaterial = itemView.findViewById(R.id.spinner_material);
            this.customEditTextListener = customEditTextListener;

            this.etQuantity = itemView.findViewById(R.id.et_material_quantity);
            this.etQuantity.addTextChangedListener(this.customEditTextListener);
        }

        public CheckBox getCbSelected() {
            return cbSelected;
        }

        public RowTextWatcher getCustomEditTextListener() {
            return customEditTextListener;
        }

        public EditText getEtQuantity() {
            return etQuantity;
        }

        public Spinner getSpinnerMaterial() {
            return spinnerMaterial;
        }

        public TextView getTvNoOfAnimals() {
            return tvNoOfAnimals;
        }

        public TextView getTvPigGroup() {
            return tvPigGroup;
        }
    }

    /**
     * Tracks the adapter position of the row whose quantity field it watches; onBindViewHolder
     * sets that position.
     */
    private class RowTextWatcher implements TextWatcher {
        private int position;

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // empty
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //empty
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //empty
        }
    }
}

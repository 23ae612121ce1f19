/*
 * Builds the rows of a selection list of CycleCA subdivisions, each with a name, a rounded area, a
 * check box and, unless the list is for past work, a seek bar for the subdivision's share in
 * percent. Row widgets write straight into the CycleCA items: checking sets the selected flag and
 * moving the bar stores the share. Each getView call reattaches both listeners for the current
 * item and only then restores the check box from that item, which fires the check listener when
 * the state changes.
 */
package si.ralsaren.farming.agriculture.workitem.add.subdivisions;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.model.CycleCA;

public class WorkItemSubdivisionsAdapter extends ArrayAdapter<CycleCA> {

    private Context context;
    /**
     * When true, checking only flips the selected flag: no default share is set and this code
     * never shows or hides the seek bar.
     */
    private boolean past;


    public WorkItemSubdivisionsAdapter(@NonNull Context context, int resource, @NonNull ArrayList<CycleCA> objects, boolean past) {
        super(context, resource, objects);
        this.context = context;
        this.past = past;
    }


    private static class WorkItemSubdivisionViewHolder {
        private TextView nameView;
        private TextView sizeView;
        private CheckBox checkBox;
        private LinearLayout seekBarRoot;
        private SeekBar seekBar;
        private TextView percentView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        WorkItemSubdivisionViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_add_work_item_subdivision, parent, false);

            holder = new WorkItemSubdivisionViewHolder();

            holder.nameView = convertView.findViewById(R.id.tv_name);
            holder.sizeView = convertView.findViewById(R.id.tv_size);
            holder.checkBox = convertView.findViewById(R.id.check_box);
            holder.seekBarRoot = convertView.findViewById(R.id.seek_bar_root_element);
            holder.seekBar = convertView.findViewById(R.id.seek_bar_subdivison);
            holder.percentView = convertView.findViewById(R.id.seek_bar_percent);


            convertView.setTag(holder);

        } else {
            holder = (WorkItemSubdivisionViewHolder) convertView.getTag();

        }

        final CycleCA subdivision = getItem(position);
        holder.nameView.setText(subdivision.getAcCAName());

        //displaying area
        String sizeText;
        if(subdivision.getAnArea() != null) {
            // Rounds half up to two decimals, e.g. an area of 12.3456 gives 12.35 and 3 gives 3.0,
            // since the rounded value is printed as a double.
            BigDecimal bd = new BigDecimal(subdivision.getAnArea().doubleValue()).setScale(2, RoundingMode.HALF_UP);
            sizeText = context.getString(R.string.cycle_ca_size) + " " + bd.doubleValue() + " " + context.getString(R.string.metric_unit_for_field);
        } else {
            // Without an area the size line ends in a slash and has no unit.
            sizeText = context.getString(R.string.cycle_ca_size) + " /";
        }

        holder.sizeView.setText(sizeText);


        // Final copy so the anonymous listeners can reach this row's widgets.
        final WorkItemSubdivisionViewHolder finalHolder = holder;
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    subdivision.setSelected(true);
                    if (!past) {
                        if (subdivision.getCAShare() == null) {
                            // A newly checked subdivision without a share starts at 100 percent.
                            subdivision.setCAShare(100);
                        }
                        // When this differs from the bar's current progress it fires
                        // onProgressChanged below, which updates the percent label and writes the
                        // share back.
                        finalHolder.seekBar.setProgress(subdivision.getCAShare());
                        finalHolder.seekBarRoot.setVisibility(View.VISIBLE);
                    }
                } else {
                    subdivision.setSelected(false);
                    if (!past) {
                        finalHolder.seekBarRoot.setVisibility(View.GONE);
                    }
                }
            }
        });

        holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // A share of zero is never stored: position 0 is shown and saved as 1, e.g.
                // dragging to the start gives "1%" and a share of 1.
                if (progress == 0) {
                    finalHolder.percentView.setText(++progress + "%");
                } else {
                    finalHolder.percentView.setText(progress + "%");
                }

                // Also runs for changes made in code, so the item's share follows the bar.
                subdivision.setCAShare(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // The listeners are attached above before this, so a checked-state change here updates the
        // current item rather than the one a recycled row showed before.
        if (subdivision.isSelected()) {
            holder.checkBox.setChecked(true);
            // The label is set directly because the bar's listener runs only when its progress
            // actually changes.
            holder.percentView.setText(subdivision.getCAShare() + "%");

        } else {
            holder.checkBox.setChecked(false);

        }


        return convertView;
    }
}

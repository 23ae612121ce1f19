/*
 * Renders each WineScaleContent as a table row of six numeric readings and highlights at most one
 * row as selected. getView reuses row views through a ViewHolder stored in each view's tag.
 * setSelectedIndex changes which row is highlighted and makes the list redraw its rows.
 */
package si.ralsaren.farming.winery.wine_tasks.info.wine_scale_dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import si.ralsaren.farming.R;
import si.ralsaren.farming.winery.model.WineScaleContent;

public class WineScaleTableAdapter extends ArrayAdapter<WineScaleContent> {

    private Context context;
    /**
     * Position of the highlighted row, or -1 when no row is highlighted; it changes only through
     * setSelectedIndex.
     */
    private int selectedIndex;
    private LayoutInflater mInflater;


    /**
     * The resource id is passed only to the superclass; getView always inflates row_sugar_scale
     * itself.
     */
    public WineScaleTableAdapter(Context context, int resource, List<WineScaleContent> objects) {
        super(context, resource, objects);
        this.context = context;
        this.mInflater = LayoutInflater.from(this.context);
        selectedIndex = -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        WineScaleContent wineScaleContent = getItem(position);

        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder;
        // A new row looks up its six text views once and stores them as its tag, so reused rows
        // skip the findViewById calls.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.row_sugar_scale, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.densityView = (TextView) convertView.findViewById(R.id.row_scale_density);
            viewHolder.oechsleView = (TextView) convertView.findViewById(R.id.row_scale_oechsle);
            viewHolder.baumeView = (TextView) convertView.findViewById(R.id.row_scale_baume);
            viewHolder.brixView = (TextView) convertView.findViewById(R.id.row_scale_brix);
            viewHolder.sugarView = (TextView) convertView.findViewById(R.id.row_scale_sugar);
            viewHolder.alcoholPercentView = (TextView) convertView.findViewById(R.id.row_scale_alcohol_percent);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches set a colour because a reused row keeps the background it had at its
        // earlier position. For example, with selectedIndex 3, the view reused for position 7 is
        // reset to white.
        if (selectedIndex != -1 && position == selectedIndex)
            convertView.setBackgroundColor(ContextCompat.getColor(context, R.color.light_grey));
        else
            convertView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        // Populate the data into the template view using the data object
        viewHolder.densityView.setText(String.valueOf(wineScaleContent.getAnDensity()));
        viewHolder.oechsleView.setText(String.valueOf(wineScaleContent.getAnOechsle()));
        viewHolder.baumeView.setText(String.valueOf(wineScaleContent.getAnBaume()));
        viewHolder.brixView.setText(String.valueOf(wineScaleContent.getAnBrix()));
        viewHolder.sugarView.setText(String.valueOf(wineScaleContent.getAnSugar()));
        viewHolder.alcoholPercentView.setText(String.valueOf(wineScaleContent.getAnAlcohol()));
        // Return the completed view to render on screen
        return convertView;
    }

    /**
     * Stores the new highlight position and calls notifyDataSetChanged so the list redraws;
     * passing -1 clears the highlight.
     */
    public void setSelectedIndex(int selected) {
        this.selectedIndex = selected;
        notifyDataSetChanged();
    }

    /**
     * Holds the child views of one row, kept in the row's tag between getView calls.
     */
    private static class ViewHolder {
        private TextView densityView;
        private TextView oechsleView;
        private TextView baumeView;
        private TextView brixView;
        private TextView sugarView;
        private TextView alcoholPercentView;
    }
}

/*
 * Supplies CellarGrapes items to a spinner. The closed spinner shows only the item's name. In the
 * drop-down list, position 0 is drawn as a header row with no item data, and every other row shows
 * the name, the warehouse, and the stock followed by its unit of measure.
 */
package si.ralsaren.farming.winery.wine_tasks.details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.winery.model.CellarGrapes;

public class ReceiveGrapesAdapter extends ArrayAdapter<CellarGrapes> {

    private LayoutInflater inflater;

    public ReceiveGrapesAdapter(Context context, int res, ArrayList<CellarGrapes> grapesArrayList) {
        super(context, res, grapesArrayList);
        inflater = LayoutInflater.from(context);
    }

    /**
     * Inflates a new row on each call and never reuses convertView. The lint annotations only
     * silence the view-holder warnings.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        final CellarGrapes item = getItem(position);

        // The header layout is returned as it is, so the item at position 0 is fetched here but
        // never shown.
        if (position == 0) {
            @SuppressLint("ViewHolder") View rowView = inflater.inflate(R.layout.row_used_material_header, parent, false);

            return rowView;
        } else {
            @SuppressLint("ViewHolder") View rowView = inflater.inflate(R.layout.row_used_material_subject, parent, false);

            TextView identView = (TextView) rowView.findViewById(R.id.row_material_ident);
            identView.setText(item.getAcName());

            TextView warehouseView = (TextView) rowView.findViewById(R.id.row_material_warehouse);
            warehouseView.setText(item.getAcWarehouse());

            TextView availCapacityView = (TextView) rowView.findViewById(R.id.row_material_avail_capacity);
            // Stock and unit are joined with a single space between them.
            availCapacityView.setText(item.getAnStock() + " " + item.getAcUM());

            return rowView;
        }
    }

    /**
     * Unlike the drop-down, this reuses convertView and shows the name for every position,
     * position 0 included.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final CellarGrapes item = getItem(position);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.simple_spinner_item, parent, false);
        }

        TextView text = (TextView) convertView.findViewById(android.R.id.text1);

        text.setText(item.getAcName());

        return convertView;
    }
}

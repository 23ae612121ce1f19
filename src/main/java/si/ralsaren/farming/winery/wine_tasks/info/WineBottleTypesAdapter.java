/*
 * A spinner adapter for wine bottles. In the drop-down, position 0 always shows a header layout.
 * Other rows show the bottle ident, with the warehouse in small text below when present, plus its
 * capacity and stock with units. The closed spinner shows only the ident, in simple_spinner_item.
 */
package si.ralsaren.farming.winery.wine_tasks.info;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import si.ralsaren.farming.R;
import si.ralsaren.farming.winery.model.WineBottle;

public class WineBottleTypesAdapter extends ArrayAdapter<WineBottle> {


    private LayoutInflater inflater;
    /**
     * The context is kept to read the no_data string when building drop-down rows.
     */
    private Context context;

    public WineBottleTypesAdapter(Context context, int resource, List<WineBottle> objects) {
        super(context, resource, objects);
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        WineBottle bottle = this.getItem(position);
        View row;

        // The header row ignores the item at position 0, and a new row is inflated on every call,
        // with convertView unused.
        if (position == 0) {
            row = inflater.inflate(R.layout.row_wine_bottle_type_header, parent, false);
        } else {
            row = inflater.inflate(R.layout.row_wine_bottle_type, parent, false);

            TextView nameTextView = (TextView) row.findViewById(R.id.tv_wine_bottle_name);
            TextView volumeTextView = (TextView) row.findViewById(R.id.tv_wine_bottle_volume);
            TextView stockTextView = (TextView) row.findViewById(R.id.tv_wine_bottle_stock);

            // Html.fromHtml turns the <br/> and <small> markup into two lines, with the warehouse
            // in smaller text.
            CharSequence name = bottle.getAcWarehouse() != null && !bottle.getAcWarehouse().isEmpty() ?
                    Html.fromHtml(bottle.getAcIdent() + "<br/><small>" + bottle.getAcWarehouse() + "</small>") : bottle.getAcIdent();
            nameTextView.setText(name);

            // A null capacity shows no_data; otherwise a capacity of 0.75 with unit "l" gives
            // "0.75 l". Stock below follows the same rule.
            String volume = bottle.getAnCapacity() == null ? context.getString(R.string.no_data) : bottle.getAnCapacity() + " " + bottle.getAcCapacityUM();
            volumeTextView.setText(volume);

            String stock = bottle.getAnStock() == null ? context.getString(R.string.no_data) : bottle.getAnStock() + " " + bottle.getAcUM();
            stockTextView.setText(stock);
        }

        return row;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        WineBottle bottle = this.getItem(position);

        // The closed view reuses convertView and inflates a new one only when none is given.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.simple_spinner_item, parent, false);
        }

        ((TextView) convertView.findViewById(android.R.id.text1)).setText(bottle.getAcIdent());

        return convertView;
    }
}

/*
 * Lists wine specifications as checkable rows. The name column shows the child ident with its
 * issuer warehouse in small text below; the quantity column shows the stock label with stock and
 * unit; the checkbox mirrors anSelected. Tapping the box flips the item's flag between 1 and 0 and
 * reports the item to the IDeleteEditRow listener as the only non-null argument.
 */
package si.ralsaren.farming.agriculture.workitem.add.used_material;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.winery.model.WineSpecification;
import si.ralsaren.farming.winery.wine_tasks.IDeleteEditRow;

public class WineSpecificationAdapter extends ArrayAdapter<WineSpecification> {
    private LayoutInflater inflater;
    private Context context;
    private IDeleteEditRow rowListener;

    private static class WineSpecificationViewHolder {
        private TextView nameView;
        private TextView quantityView;
        private CheckBox checkBox;
    }

    public WineSpecificationAdapter(Context context, int textViewResourceId, ArrayList<WineSpecification> wineSpecifications,
                                    IDeleteEditRow rowListener) {
        super(context, textViewResourceId, wineSpecifications);

        this.context = context;
        inflater = LayoutInflater.from(context);
        this.rowListener = rowListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final WineSpecification wineSpecification = getItem(position);
        final WineSpecificationViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_wine_specification, parent, false);

            holder = new WineSpecificationViewHolder();

            holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox_wine_specification);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_wine_specification_name);
            holder.quantityView = (TextView) convertView.findViewById(R.id.tv_wine_specification_quantity);

            convertView.setTag(holder);
        } else {
            holder = (WineSpecificationViewHolder) convertView.getTag();
        }

        // Values go into the HTML as they are; Html.fromHtml renders the br tag as a line break
        // and the small tag as smaller text.
        String acIdent = wineSpecification.getAcIdentChild() + "<br/><small>";
        acIdent += wineSpecification.getAcIssuerWarehouse() + "</small>";

        holder.nameView.setText(Html.fromHtml(acIdent));

        String quantity = context.getString(R.string.stock_colon) + "<br/><small>";
        quantity += " " + wineSpecification.getAnStock() + " " + wineSpecification.getAcUM() + "</small>";

        holder.quantityView.setText(Html.fromHtml(quantity));

        // Only the value 1 shows as checked.
        holder.checkBox.setChecked(wineSpecification.getAnSelected() == 1);

        // The listener is replaced on each bind, so a recycled checkbox acts on the item it now
        // shows.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A flag of 0 becomes 1; any other value, including 1, becomes 0, and the box is
                // set to match.
                boolean selected = wineSpecification.getAnSelected() == 0;
                holder.checkBox.setChecked(selected);
                wineSpecification.setAnSelected(selected ? 1 : 0);

                rowListener.buttonPressed(null, null, null, null, wineSpecification);
            }
        });

        return convertView;
    }
}

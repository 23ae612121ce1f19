/*
 * Shows the byproducts already added, one row each with the name and the quantity followed by its
 * unit. The delete button on a row reports that item to the IDeleteEditRow listener, then removes
 * it from the adapter's list. A ViewHolder stored in the row's tag keeps recycled rows from
 * looking up their views again.
 */
package si.ralsaren.farming.winery.wine_tasks.wine_byproducts;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.winery.model.CellarByproductItem;
import si.ralsaren.farming.winery.wine_tasks.IDeleteEditRow;

/**
 * Adapter for list view
 */
public class ByproductsAdapter extends ArrayAdapter<CellarByproductItem> {

    private LayoutInflater inflater;
    private IDeleteEditRow listener;

    public ByproductsAdapter(Context context, int resource, ArrayList<CellarByproductItem> list, IDeleteEditRow listener) {
        super(context, resource, list);

        this.inflater = LayoutInflater.from(context);
        this.listener = listener;

    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        final CellarByproductItem item = getItem(position);
        ViewHolder viewHolder;


        if (convertView == null) {
            // Inflated without a parent, so the row layout's own root layout params are not
            // applied.
            convertView = inflater.inflate(R.layout.row_grapes_wine, null);

            viewHolder = new ViewHolder();

            viewHolder.nameView = convertView.findViewById(R.id.tv_row_cellar_container);
            viewHolder.quantityView = convertView.findViewById(R.id.tv_row_cellar_quantity);
            viewHolder.deleteButton = convertView.findViewById(R.id.btn_row_cellar_delete);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //set data
        viewHolder.nameView.setText(item.getAcName());
        // Quantity and unit are joined with no space, so 12.5 and "kg" show as "12.5kg" in small
        // text under the quantity label.
        viewHolder.quantityView.setText(Html.fromHtml(getContext().getString(R.string.quantity_colon) + "<br/><small>" + item.getItemQuantity() + item.getAcUM() + "</small>"));

        viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told before removal; the byproduct goes in the second argument
                // slot and every other slot is null.
                listener.buttonPressed(null, item, null, null, null);
                remove(item);
            }
        });

        return convertView;
    }


    /**
     * Caches a row's child views so getView can rebind recycled rows without new findViewById
     * calls.
     */
    private static class ViewHolder {
        private TextView nameView;
        private TextView quantityView;
        private ImageButton deleteButton;
    }
}

/*
 * Supplies the views for the container spinner, giving the closed spinner and its drop-down list
 * different layouts. The closed spinner shows the container subject, adding the available capacity
 * and unit only when the capacity is not 0. In the drop-down, position 0 always uses a header
 * layout that shows no wine data, and every other position shows the subject, container type and
 * available capacity with its unit.
 */
package si.ralsaren.farming.winery.wine_tasks.wine_byproducts;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import si.ralsaren.farming.R;
import si.ralsaren.farming.winery.model.Wine;

/**
 * Custom ArrayAdapter to populate the container spinner of {@link WineActivity}.
 */
public class WineContainerAdapter extends ArrayAdapter<Wine> {
    private LayoutInflater inflater;

    public WineContainerAdapter(Context context, int resource, List<Wine> wines) {
        super(context, resource, wines);
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        final Wine wine = getItem(position);

        // Position 0 gets the header layout whatever item sits there, so that item's data is never
        // shown in the drop-down.
        if (position == 0) {
            // convertView is ignored and a new view is inflated each time, because the two row
            // layouts differ and a recycled header view would lack the subject row's text views.
            convertView = inflater.inflate(R.layout.row_cellar_container_header, parent, false);
        } else {
            convertView = inflater.inflate(R.layout.row_cellar_container_subject, parent, false);
            final TextView containerText = convertView.findViewById(R.id.row_cellar_container);
            final TextView containerTypeText = convertView.findViewById(R.id.row_cellar_container_type);
            final TextView availableCapacityText = convertView.findViewById(R.id.row_cellar_container_avail_capacity);

            if (wine != null) {
                containerText.setText(wine.getAcWineContainerSubject());
                containerTypeText.setText(wine.getAcWineContainerType());
                availableCapacityText.setText(String
                        .valueOf(wine.getAnAvailableCapacity()) + " " + wine.getAcWarehouseCapacityUM());
            }
        }
        return convertView;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        final Wine wine = getItem(position);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.simple_spinner_item, parent, false);
        }
        TextView label = convertView.findViewById(android.R.id.text1);

        if (wine != null) {
            // A capacity of 0 shows only the subject; otherwise the capacity and unit follow in
            // parentheses with no space between them, such as "T1 (300l)".
            label.setText(wine.getAcWineContainerSubject() + (wine.getAnAvailableCapacity() == 0 ?
                    "" :
                    " (" + wine.getAnAvailableCapacity() + wine.getAcWarehouseCapacityUM() + ")"));
        }
        return convertView;
    }
}

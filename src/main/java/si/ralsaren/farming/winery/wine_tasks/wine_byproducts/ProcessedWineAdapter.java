/*
 * Lists processed-wine stock rows, each showing its warehouse and container subject. In editable
 * mode a row shows its quantity and a button that reports the item to IDeleteEditRow with edit set
 * to true. Otherwise the button is hidden, and a checkbox reports the item with its toggled
 * selection and edit set to false. The mode is fixed by the constructor, so every row in one
 * adapter behaves the same way.
 */
package si.ralsaren.farming.winery.wine_tasks.wine_byproducts;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.winery.model.WineProcessed;
import si.ralsaren.farming.winery.wine_tasks.IDeleteEditRow;

/**
 * Adapter for list view
 */
public class ProcessedWineAdapter extends ArrayAdapter<WineProcessed> {

    private LayoutInflater inflater;
    private IDeleteEditRow listener;
    /**
     * Fixed per adapter. It picks between the button mode and the checkbox mode for every row, and
     * it is copied into each reported item's edit flag.
     */
    private boolean editable;

    public ProcessedWineAdapter(Context context, int resource, ArrayList<WineProcessed> list, boolean editable, IDeleteEditRow listener) {
        super(context, resource, list);

        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.editable = editable;

    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        final WineProcessed item = getItem(position);
        ViewHolder viewHolder;


        if (convertView == null) {
            // Inflated against the parent without attaching it, so the row's layout params are
            // resolved for the list.
            convertView = inflater.inflate(R.layout.row_processed_wine, parent, false);

            viewHolder = new ViewHolder();

            viewHolder.nameView = convertView.findViewById(R.id.tv_processed_wine_name);
            viewHolder.quantityView = convertView.findViewById(R.id.tv_processed_wine_quantity);
            viewHolder.checkboxLayout = convertView.findViewById(R.id.linear_layout_checkbox);
            viewHolder.deleteButton = convertView.findViewById(R.id.btn_processed_wine_delete);
            viewHolder.checkBox = convertView.findViewById(R.id.checkbox_processed_wine);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //set data
        viewHolder.nameView.setText(Html.fromHtml((item.getAcWarehouse() + "<br/><small>" + (item.getAcWineContainerSubject() != null ? item.getAcWineContainerSubject() : "") + "</small>")));

        if (editable) {

            viewHolder.quantityView.setText(Html.fromHtml(getContext().getString(R.string.quantity_colon) + " <br/><small>" + item.getAnStock() + " " + item.getAcUM() + "</small>"));

            viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Edit is true here, since this branch only runs when editable is set; the
                    // item goes in the listener's third slot.
                    item.setEdit(editable);
                    listener.buttonPressed(null, null, item, null, null);
                }
            });

        } else {

            // Visibility is changed only in this branch. Because editable never changes within one
            // adapter, recycled rows never need it switched back.
            viewHolder.deleteButton.setVisibility(View.GONE);

            viewHolder.checkboxLayout.setVisibility(View.VISIBLE);
            viewHolder.checkBox.setChecked(item.isSelected());

            final ViewHolder finalViewHolder = viewHolder;
            viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The box is set from the inverse of the stored flag, and the stored flag then
                    // copies the box. A click on an unselected item therefore leaves both showing
                    // selected.
                    finalViewHolder.checkBox.setChecked(!item.isSelected());
                    item.setSelected(finalViewHolder.checkBox.isChecked());
                    item.setEdit(editable);
                    listener.buttonPressed(null, null, item, null, null);

                }
            });

            viewHolder.quantityView.setText(Html.fromHtml(getContext().getString(R.string.stock_colon) + " <br/><small>" + item.getAnStock() + " " + item.getAcUM() + "</small>"));

        }

        return convertView;
    }


    private static class ViewHolder {
        private TextView nameView;
        private TextView quantityView;
        private LinearLayout checkboxLayout;
        private ImageButton deleteButton;
        private CheckBox checkBox;
    }
}

/*
 * Lists wine containers as either sources or destinations of a transfer, chosen by the
 * fromContainer flag. Each row has a checkbox and an edit button. Selection and quantity are
 * stored on each WineProcessed item itself, so countCheckedItems and deselectItems work by
 * scanning the adapter's items. A checkbox click flips the item's selection. When checkContainers
 * is set, it asks ICheckContainers whether the new selection is allowed and undoes it if not. Each
 * accepted click is reported to IDeleteEditRow, with the item in the third slot.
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
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.utils.SnackBarUtil;
import si.ralsaren.farming.winery.model.WineProcessed;
import si.ralsaren.farming.winery.wine_tasks.ICheckContainers;
import si.ralsaren.farming.winery.wine_tasks.IDeleteEditRow;

/**
 * Adapter for list view
 */
public class FromToContainerAdapter extends ArrayAdapter<WineProcessed> {

    private LayoutInflater inflater;
    private IDeleteEditRow rowListener;
    private ICheckContainers containerChecker;
    /**
     * True when the rows are source containers; it changes the text shown and is copied onto each
     * item when its checkbox is clicked.
     */
    private boolean fromContainer;
    /**
     * When true, rows use the item's own HTML formatting and every checkbox click must pass
     * containerChecker.
     */
    private boolean checkContainers;
    /**
     * Anchor view for the warning snackbar shown when a selection is rejected.
     */
    private View snackBarView;
    private Context context;

    public FromToContainerAdapter(Context context, @NonNull View snackBarView, int resource, ArrayList<WineProcessed> list, boolean fromContainer, boolean checkContainers, IDeleteEditRow rowListener, ICheckContainers containerChecker) {
        super(context, resource, list);

        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.rowListener = rowListener;
        this.containerChecker = containerChecker;
        this.snackBarView = snackBarView;
        this.fromContainer = fromContainer;
        this.checkContainers = checkContainers;

    }

    /**
     * Counts checked items
     *
     * @return number of checked items
     */
    public int countCheckedItems() {
        int count = 0;
        // Walks every item through getItem, so it counts selections on rows that are currently off
        // screen too.
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i).isSelected())
                count++;
        }

        return count;
    }

    /**
     * Marks all items deselected
     */
    public void deselectItems() {

        for (int i = 0; i < getCount(); i++) {
            getItem(i).setSelected(false);
            // Quantity is zeroed as well, so a later selection starts from 0; notifyDataSetChanged
            // redraws the checkboxes unticked.
            getItem(i).setQuantity(0d);
        }

        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        final WineProcessed item = getItem(position);
        ViewHolder viewHolder;


        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_from_container, null);

            viewHolder = new ViewHolder();

            viewHolder.nameView = convertView.findViewById(R.id.tv_processed_wine_name);
            viewHolder.quantityView = convertView.findViewById(R.id.tv_processed_wine_quantity);
            viewHolder.deleteButton = convertView.findViewById(R.id.btn_processed_wine_delete);
            viewHolder.checkBox = convertView.findViewById(R.id.checkbox_processed_wine);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //set data
        if (checkContainers) {

            // With checking on, name and quantity come from the item's HTML helpers. The boolean
            // argument follows fromContainer, so sources and destinations render differently.
            if (!fromContainer) {
                viewHolder.nameView.setText(item.getNameAndWarehouseHtml(false));
                viewHolder.quantityView.setText(item.getWineQuantityHtml(context, true, false));
            } else {

                viewHolder.nameView.setText(item.getNameAndWarehouseHtml(true));
                viewHolder.quantityView.setText(item.getWineQuantityHtml(context, true, true));
            }
        } else {
            // Unchecked rows show warehouse over container subject. For source rows, this name is
            // replaced two lines below by the helper output.
            viewHolder.nameView.setText(Html.fromHtml(item.getAcWarehouse() + "<br/><small>" + item.getAcWineContainerSubject() + "</small>"));

            if (!fromContainer) {
                viewHolder.quantityView.setText(item.getWineQuantityHtml(context, false, false));
            } else {

                viewHolder.nameView.setText(item.getNameAndWarehouseHtml(true));
                viewHolder.quantityView.setText(item.getWineQuantityHtml(context, true, true));

            }
        }


        viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit is set to true so the listener can tell this button press from a checkbox
                // click, which sets edit to false.
                item.setEdit(true);
                rowListener.buttonPressed(null, null, item, null, null);
            }
        });

        // The checkbox is re-synced from the item on every bind, because recycled rows may still
        // show another item's state.
        viewHolder.checkBox.setChecked(item.isSelected());
        final ViewHolder finalViewHolder = viewHolder;
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                item.setEdit(false);
                item.setFromContainer(fromContainer);
                // The box is set to the inverse of the item's stored flag before the flag is
                // flipped, so both end up showing the new state whatever the click already did to
                // the box.
                finalViewHolder.checkBox.setChecked(!item.isSelected());
                item.setSelected(!item.isSelected());

                // The item is already marked selected when the checker runs. On rejection, box and
                // item are both reverted, a warning appears, and the listener is not notified.
                if (checkContainers)
                    if (!containerChecker.checkContainers(fromContainer)) {
                        finalViewHolder.checkBox.setChecked(false);
                        item.setSelected(false);
                        SnackBarUtil.showSimpleSnackBar(snackBarView, context.getString(R.string.wine_racking_container_warning));
                        return;
                    }

                rowListener.buttonPressed(null, null, item, null, null);
            }
        });

        return convertView;
    }


    private static class ViewHolder {
        private TextView nameView;
        private TextView quantityView;
        private ImageButton deleteButton;
        private CheckBox checkBox;
    }
}

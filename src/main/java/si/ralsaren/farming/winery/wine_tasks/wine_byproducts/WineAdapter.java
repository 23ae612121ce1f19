/*
 * Adapter for a list of wine rows, each showing the container subject, the quantity in liters and
 * a delete button. Row views are reused through a ViewHolder stored in the view tag, and pressing
 * delete first passes the row's Wine to the IDeleteEditRow listener and then removes it from the
 * adapter.
 */
package si.ralsaren.farming.winery.wine_tasks.wine_byproducts;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.winery.model.Wine;
import si.ralsaren.farming.winery.wine_tasks.IDeleteEditRow;

public class WineAdapter extends ArrayAdapter<Wine> {
    private LayoutInflater inflater;
    private IDeleteEditRow deleteListener;

    public WineAdapter(Context context, int resource, ArrayList<Wine> wines, IDeleteEditRow deleteListener) {
        super(context, resource, wines);
        this.inflater = LayoutInflater.from(context);
        this.deleteListener = deleteListener;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        final Wine item = getItem(position);

        ViewHolder vh;
        if (convertView == null) {
            // Inflated with no parent, so the row's root layout parameters are not applied from a
            // ListView parent.
            convertView = inflater.inflate(R.layout.row_grapes_wine, null);
            vh = new ViewHolder();

            vh.containerText = convertView.findViewById(R.id.tv_row_cellar_container);
            vh.quantityText = convertView.findViewById(R.id.tv_row_cellar_quantity);
            vh.deleteButton = convertView.findViewById(R.id.btn_row_cellar_delete);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.containerText.setText(item.getAcWineContainerSubject());
        // Html.fromHtml puts the quantity on its own line in small text after the "quantity"
        // label, with the short liter unit appended directly to the number.
        vh.quantityText.setText(Html.fromHtml(getContext().getString(R.string.quantity_colon) + "<br/><small>" + String
                .valueOf(item.getWineQuantity()) + getContext().getString(R.string.liter_short) + "</small>"));
        // The listener is set again on every bind because recycled rows are reused for other items
        // and must act on the current item.
        vh.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told before the item is removed, so it still sees a Wine that is
                // in the list; the other four arguments are always null here.
                deleteListener.buttonPressed(item, null, null, null, null);
                remove(item);
            }
        });

        return convertView;
    }

    private static class ViewHolder {
        private TextView containerText;
        private TextView quantityText;
        private ImageButton deleteButton;
    }
}

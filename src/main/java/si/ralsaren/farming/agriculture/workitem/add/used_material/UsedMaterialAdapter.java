/*
 * Shows each chosen material as a row with its ident, its stock and unit, and an editable quantity
 * field, and keeps each item's quantity in step with what is typed. getView attaches a new
 * TextWatcher on every bind, and that watcher writes the parsed text back into the row's
 * UsedMaterial, so the items themselves hold the entered quantities. isValidated checks every item
 * for a non-null quantity. On the first missing one it sets showErrors and redraws, and getView
 * then tints the hints of empty fields red.
 */
package si.ralsaren.farming.agriculture.workitem.add.used_material;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.model.UsedMaterial;

public class UsedMaterialAdapter extends ArrayAdapter<UsedMaterial> {

    private Context context;
    private LayoutInflater inflater;

    /**
     * Set only by isValidated. While true, getView marks empty quantity fields and parses filled
     * ones into their items again.
     */
    private boolean showErrors;

    public UsedMaterialAdapter(Context context, int resource, ArrayList<UsedMaterial> objects) {
        super(context, resource, objects);
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final UsedMaterial selectedMaterial = getItem(position);

        RowHolder rowHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_grapes_material, null);

            rowHolder = new RowHolder();
            rowHolder.identView = (TextView) convertView.findViewById(R.id.tv_row_cellar_material_ident);
            rowHolder.stockView = (TextView) convertView.findViewById(R.id.tv_row_cellar_material_stock);
            rowHolder.quantityView = (EditText) convertView.findViewById(R.id.et_row_cellar_material_quantity);

            convertView.setTag(rowHolder);
        } else {
            rowHolder = (RowHolder) convertView.getTag();
        }

        rowHolder.identView.setText(selectedMaterial.getAcIdent());

        String stock = context.getString(R.string.stock) + ": " + selectedMaterial.getAnStock() + " " +
                selectedMaterial.getAcUM();
        rowHolder.stockView.setText(stock);

        // The watcher writes to this row's item; a recycled field drops the one of its earlier item.
        rowHolder.quantityView.removeTextChangedListener(rowHolder.quantityWatcher);
        // Clearing happens after the old watcher is removed and before the new one is added, so
        // emptying a recycled field writes null into no item.
        rowHolder.quantityView.setText("");
        rowHolder.quantityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Double.valueOf throws on empty text and on a lone ".", so both map to null. For
                // example, "." gives null and ".5" gives 0.5.
                if (s.toString().isEmpty() || (s.length() == 1 && s.toString().startsWith("."))) {
                    selectedMaterial.setAnQty(null);
                } else {
                    selectedMaterial.setAnQty(Double.valueOf(s.toString()));
                }
            }
        };
        rowHolder.quantityView.addTextChangedListener(rowHolder.quantityWatcher);

        // A quantity of 0.0 is handled like a missing one, and the field is left empty with its
        // hint. Setting the text here fires the new watcher, which writes the same value back: 2.5
        // becomes "2.5", which parses back to 2.5.
        if (selectedMaterial.getAnQty() != null && !selectedMaterial.getAnQty().equals(0.0)) {
            rowHolder.quantityView.setText(String.valueOf(selectedMaterial.getAnQty()));
        } else {
            //noinspection ConstantConditions
            rowHolder.quantityView.setHint(getContext().getResources().getString(R.string.quantity_lowercase));
        }

        // After a failed validation, empty fields get a red hint, and filled ones are parsed into
        // their items again on each redraw.
        if (showErrors) {
            if (rowHolder.quantityView.getText().toString().isEmpty()) {
                rowHolder.quantityView.setHintTextColor(ContextCompat.getColor(context, R.color.light_red));
            } else {
                selectedMaterial.setAnQty(Double.valueOf(rowHolder.quantityView.getText().toString()));
            }
        }

        return convertView;
    }

    /**
     * Validates if selected materials have quantity value.
     *
     * @return is validated
     */
    public boolean isValidated() {
        // Stops at the first item whose quantity is null. A quantity of 0.0 passes, and an empty
        // adapter passes and clears showErrors.
        for (int i = 0; i < getCount(); i++) {
            UsedMaterial item = getItem(i);
            @SuppressWarnings("ConstantConditions")
            boolean valid = item.getAnQty() != null;
            if (!valid) {
                showErrors = true;
                notifyDataSetChanged();
                return false;
            }
        }

        showErrors = false;
        return true;
    }

    /**
     * Caches the row's views plus the watcher currently attached, so a recycled row can detach it
     * before binding another item.
     */
    private static class RowHolder {
        private TextView identView;
        private TextView stockView;
        private EditText quantityView;
        private TextWatcher quantityWatcher;
    }
}

/*
 * Backs the editable list of chosen materials or services: each row shows an item's ident and two
 * inputs, quantity and price per unit, whose text watchers write parsed values straight into that
 * UsedMaterial and show their product as a price line. The owning dialog calls isValidated before
 * accepting; a missing quantity turns on showErrors and redraws, so getView tints empty quantity
 * hints red. Unless the work is grape pressing, binding a row also copies the wine container's
 * subject onto its item, so the container must be non-null for those idents.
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
import si.ralsaren.farming.winery.CellarSwipeActivity;
import si.ralsaren.farming.winery.model.WineContainer;

public class UsedMaterialServicesAdapter extends ArrayAdapter<UsedMaterial> {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Set by isValidated when some row lacks a quantity, and kept until a later call finds every
     * quantity present; getView reads it to mark empty inputs.
     */
    private boolean showErrors;
    private CellarSwipeActivity.WineIdent wineIdent;
    private WineContainer wineContainer;

    /**
     * Caches a row's views and the two watchers now attached, so a recycled row can detach exactly
     * those before binding another item.
     */
    private static class UsedMaterialServicesViewHolder {
        private TextView textIdent;
        private EditText quantityInput;
        private EditText pricePerEmInput;
        private TextView priceText;
        private TextWatcher quantityWatcher;
        private TextWatcher pricePerEmWatcher;
    }

    /**
     * Checks rows in order and stops at the first item with a null quantity; an empty list passes,
     * and price per unit is not required.
     */
    public boolean isValidated() {
        for (int i = 0; i < this.getCount(); i++) {
            if (this.getItem(i).getAnQty() == null) {
                showErrors = true;
                // Redraws the visible rows so getView applies the red hint to the ones still
                // empty.
                this.notifyDataSetChanged();
                return false;
            }
        }
        showErrors = false;
        return true;
    }

    public UsedMaterialServicesAdapter(Context context, int layoutId, ArrayList<UsedMaterial> usedMaterials,
                                       WineContainer wineContainer, CellarSwipeActivity.WineIdent wineIdent) {
        super(context, layoutId, usedMaterials);
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.wineContainer = wineContainer;
        this.wineIdent = wineIdent;
    }

    /**
     * Both strings must parse as doubles, or Double.valueOf throws; the watchers call this only
     * with non-empty text other than a lone dot. For example, quantity "2.5" and price "4" give
     * "10.0".
     */
    private String multiplyPrices(String quantity, String pricePerEm) {
        Double quantityDouble = Double.valueOf(quantity);
        Double pricePerEmDouble = Double.valueOf(pricePerEm);
        Double totalPrice = quantityDouble * pricePerEmDouble;

        return String.valueOf(totalPrice);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final UsedMaterial selectedMaterial = getItem(position);
        final UsedMaterialServicesViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_grapes_material_services, null);

            holder = new UsedMaterialServicesViewHolder();

            holder.textIdent = (TextView) convertView.findViewById(R.id.tv_row_cellar_material_ident);
            holder.quantityInput = (EditText) convertView.findViewById(R.id.et_row_cellar_material_quantity);
            holder.pricePerEmInput = (EditText) convertView.findViewById(R.id.et_row_cellar_material_price_per_em);
            holder.priceText = (TextView) convertView.findViewById(R.id.tv_row_cellar_material_services_price);

            convertView.setTag(holder);
        } else {
            holder = (UsedMaterialServicesViewHolder) convertView.getTag();
        }

        // Runs on every bind, so by the time rows are returned, every bound item except those for
        // grape pressing carries the container subject.
        if (wineIdent != CellarSwipeActivity.WineIdent.acIdentGrapePressing) {
            selectedMaterial.setAcWineContainerSubject(wineContainer.getAcWineContainerSubject());
        }

        holder.textIdent.setText(selectedMaterial.getAcIdent());

        // The watchers write to this row's item; a recycled row drops the ones of its earlier item.
        holder.quantityInput.removeTextChangedListener(holder.quantityWatcher);
        holder.quantityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String pricePerEmString = holder.pricePerEmInput.getText().toString();

                // Empty text or a lone "." counts as no value, so a leading dot never reaches
                // Double.valueOf. For example, quantity 3 with price 1.5 rewrites the total to the
                // price label followed by ": 4.5".
                if (s.toString().isEmpty() || (s.length() == 1 && (s.toString().startsWith(".")))) {
                    selectedMaterial.setAnQty(null);
                } else {
                    selectedMaterial.setAnQty(Double.valueOf(s.toString()));
                    if (!pricePerEmString.isEmpty()) {
                        String priceLabelString = context.getString(R.string.price) + ": " + multiplyPrices(s.toString(), pricePerEmString);
                        holder.priceText.setText(priceLabelString);
                    }
                }
            }
        };
        holder.quantityInput.addTextChangedListener(holder.quantityWatcher);

        holder.pricePerEmInput.removeTextChangedListener(holder.pricePerEmWatcher);
        holder.pricePerEmWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String quantityString = holder.quantityInput.getText().toString();

                // Mirrors the quantity watcher; the total uses whatever text the quantity field
                // holds at that moment.
                if (s.toString().isEmpty() || (s.length() == 1 && (s.toString().startsWith(".")))) {
                    selectedMaterial.setAnPricePerEm(null);
                } else {
                    selectedMaterial.setAnPricePerEm(Double.valueOf(s.toString()));
                    if (!quantityString.isEmpty()) {
                        String priceLabelString = context.getString(R.string.price) + ": " + multiplyPrices(quantityString, s.toString());
                        holder.priceText.setText(priceLabelString);
                    }
                }
            }
        };
        holder.pricePerEmInput.addTextChangedListener(holder.pricePerEmWatcher);

        // The watchers are attached before these calls, so each call fires one: the quantity
        // watcher may briefly total against the price field's previous text, then the price
        // watcher recomputes with both of this item's values.
        holder.quantityInput.setText(selectedMaterial.getAnQty() != null ? String.valueOf(selectedMaterial.getAnQty()) : "");
        holder.pricePerEmInput.setText(selectedMaterial.getAnPricePerEm() != null ? String.valueOf(selectedMaterial.getAnPricePerEm()) : "");
        // Without both values this item has no total, so none from an earlier item may remain.
        if (selectedMaterial.getAnQty() == null || selectedMaterial.getAnPricePerEm() == null) {
            holder.priceText.setText("");
        }

        if (showErrors) {
            if (holder.quantityInput.getText().toString().isEmpty()) {
                holder.quantityInput.setHintTextColor(ContextCompat.getColor(context, R.color.light_red));
            } else {
                // Parses the text back into the item, which already holds the same value from the
                // watcher.
                selectedMaterial.setAnQty(Double.valueOf(holder.quantityInput.getText().toString()));
            }
        }

        return convertView;
    }
}

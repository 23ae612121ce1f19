/*
 * Lists used materials for editing, each row showing the ident, stock, quantity and an optional
 * dosage, with edit and delete buttons. Both buttons report the row's item to an IDeleteEditRow
 * listener through the same call. Delete first sets the item's delete flag, then reports it, then
 * removes it from the adapter. showDosage and dosageInHectoliters are fixed when the adapter is
 * built and decide whether the dosage line appears and which title it uses.
 */
package si.ralsaren.farming.agriculture.workitem.add.used_material;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.model.UsedMaterial;
import si.ralsaren.farming.winery.wine_tasks.IDeleteEditRow;

public class UsedMaterialEditAdapter extends ArrayAdapter<UsedMaterial> {
    private Context context;
    private IDeleteEditRow rowListener;
    private LayoutInflater inflater;

    /**
     * Fixed at construction, so every row of this adapter shows or hides the dosage line in the
     * same way.
     */
    private boolean showDosage;
    private boolean dosageInHectoliters;

    public UsedMaterialEditAdapter(Context context, int resource, ArrayList<UsedMaterial> objects, boolean showDosage,
                                   boolean dosageInHectoliters, IDeleteEditRow rowListener) {
        super(context, resource, objects);
        this.context = context;
        inflater = LayoutInflater.from(this.context);

        this.showDosage = showDosage;
        this.dosageInHectoliters = dosageInHectoliters;
        this.rowListener = rowListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final UsedMaterial material = getItem(position);

        EditRowHolder editRowHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_used_material_edit, parent, false);

            editRowHolder = new EditRowHolder();
            editRowHolder.identView = (TextView) convertView.findViewById(R.id.tv_used_material_ident);
            editRowHolder.quantityView = (TextView) convertView.findViewById(R.id.tv_used_material_quantity);
            editRowHolder.stockView = (TextView) convertView.findViewById(R.id.tv_used_material_stock);
            editRowHolder.dosageView = (TextView) convertView.findViewById(R.id.tv_used_material_dosage);
            editRowHolder.dosageTitleView = (TextView) convertView.findViewById(R.id.tv_used_material_dosage_title);
            editRowHolder.editButton = (ImageButton) convertView.findViewById(R.id.btn_used_material_edit);
            editRowHolder.deleteButton = (ImageButton) convertView.findViewById(R.id.btn_used_material_delete);

            convertView.setTag(editRowHolder);
        } else {
            editRowHolder = (EditRowHolder) convertView.getTag();
        }

        editRowHolder.identView.setText(material.getAcIdent());

        String stock = material.getAnStock() + " " + material.getAcUM();
        editRowHolder.stockView.setText(stock);

        // The quantity is shown with the stock unit AcUM, for example 3.0 and "l" give "3.0 l". A
        // missing quantity is shown as "/".
        if (material.getMaterialQuantity() != null) {
            String quantity = material.getMaterialQuantity() + " " + material.getAcUM();
            editRowHolder.quantityView.setText(quantity);
        } else {
            editRowHolder.quantityView.setText("/");
        }

        if (showDosage) {
            if (dosageInHectoliters) {
                editRowHolder.dosageTitleView.setText(context.getString(R.string.dose_per_hl_colon));
            } else {
                editRowHolder.dosageTitleView.setText(context.getString(R.string.dose_per_l_colon));
            }

            // Only the lower dosage bound, AnDosageFrom, is shown, with AcUM as its unit.
            if (material.getAnDosageFrom() != null) {
                String dosage = material.getAnDosageFrom() + " " + material.getAcUM();
                editRowHolder.dosageView.setText(dosage);
            } else {
                editRowHolder.dosageView.setText("/");
            }
        } else {
            editRowHolder.dosageTitleView.setVisibility(View.GONE);
            editRowHolder.dosageView.setVisibility(View.GONE);
        }

        // Listeners are set again on each bind, so a recycled row's buttons act on the item bound
        // to it now.
        editRowHolder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit and delete make the same call with the material as the fourth argument. The
                // listener can tell them apart only by the item's delete flag, which is set just
                // before a delete.
                rowListener.buttonPressed(null, null, null, material, null);
            }
        });

        // A recycled row may have had its delete button hidden by an earlier delete, so it is
        // shown again here.
        editRowHolder.deleteButton.setVisibility(View.VISIBLE);
        final EditRowHolder finalEditRowHolder = editRowHolder;
        editRowHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the button at once, so the row shows no delete button until the list
                // redraws without it.
                finalEditRowHolder.deleteButton.setVisibility(View.GONE);
                material.setDelete(true);

                rowListener.buttonPressed(null, null, null, material, null);
                // Removal comes after the listener call, so the listener still sees the item in
                // the adapter. ArrayAdapter.remove then triggers the redraw.
                remove(material);
            }
        });

        return convertView;
    }

    private static class EditRowHolder {
        private TextView identView;
        private TextView stockView;
        private TextView quantityView;
        private TextView dosageView;
        private TextView dosageTitleView;
        private ImageButton editButton;
        private ImageButton deleteButton;
    }
}

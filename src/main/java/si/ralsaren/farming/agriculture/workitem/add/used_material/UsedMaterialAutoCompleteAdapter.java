/*
 * Supplies the suggestion rows of a material AutoCompleteTextView, matching idents by prefix. The
 * list passed in is both the shown list held in materials and ArrayAdapter's own storage.
 * allMaterials is a copy of it that serves as the search source. MaterialFilter builds a result
 * with a blank entry first, and publishResults replaces the shown contents through clear and add.
 * Position 0 is then drawn with the header layout and the matches below it. addMaterial and
 * removeMaterial change only the search source, so they take effect at the next filtering.
 */
package si.ralsaren.farming.agriculture.workitem.add.used_material;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import si.ralsaren.farming.R;
import si.ralsaren.farming.agriculture.model.UsedMaterial;

public class UsedMaterialAutoCompleteAdapter extends ArrayAdapter<UsedMaterial> {

    private ArrayList<UsedMaterial> materials;
    private ArrayList<UsedMaterial> allMaterials;
    private ArrayList<UsedMaterial> filteredMaterials;
    private MaterialFilter filter;
    private LayoutInflater inflater;

    /**
     * Position 0 is the header and every other position is an item. Because getViewTypeCount
     * returns 2, ListView hands getView only recycled views of the same type, so the layouts never
     * mix.
     */
    private final int VIEW_TYPE_HEADER = 0;
    private final int VIEW_TYPE_ITEM = 1;

    public UsedMaterialAutoCompleteAdapter(Context context, int textViewResourceId,
                                    ArrayList<UsedMaterial> objects) {
        super(context, textViewResourceId, objects);
        inflater = LayoutInflater.from(context);

        this.materials = objects;
        // A copy, so clear() in publishResults empties the shown list but leaves the search source
        // whole.
        this.allMaterials = new ArrayList<>(objects);
        this.filteredMaterials = new ArrayList<>();
    }

    public void addMaterial(UsedMaterial material) {
        if (allMaterials != null) allMaterials.add(material);
    }

    @Override
    public int getCount() {
        return this.materials.size();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) filter = new MaterialFilter();
        return filter;
    }

    @Override
    public UsedMaterial getItem(int position) {
        return this.materials.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Decided by position alone. The filter puts a blank entry at index 0 so that real matches
        // start at 1.
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UsedMaterial material = getItem(position);

        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_HEADER) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_used_material_header, parent, false);
            }
        } else {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_used_material_subject, parent, false);
            }

            TextView identView = (TextView) convertView.findViewById(R.id.row_material_ident);
            TextView warehouseView = (TextView) convertView.findViewById(R.id.row_material_warehouse);
            TextView availCapacityView = (TextView) convertView.findViewById(R.id.row_material_avail_capacity);

            if (material != null) {
                identView.setText(material.getAcIdent());
                // An absent or empty warehouse is shown as "/".
                warehouseView.setText(material.getAcWarehouse() != null && !material.getAcWarehouse().isEmpty() ? material
                        .getAcWarehouse() : "/");
                // The stock is shown with its unit, for example stock 12.0 and unit "kg" give
                // "12.0 kg".
                availCapacityView.setText(material.getAnStock() + " " + material.getAcUM());
            }
        }

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    public void removeMaterial(UsedMaterial material) {
        if (allMaterials != null) allMaterials.remove(material);
    }

    private class MaterialFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // A null constraint returns empty results with count 0, and publishResults ignores
            // them, leaving the shown list as it was.
            if (constraint != null) {
                Log.d("AUTOCOMPLETE", "performFiltering: " + constraint.toString());

                ArrayList<UsedMaterial> filteredMaterials = new ArrayList<>();
                // This blank entry takes the header position, so every result has a count of at
                // least 1. With no matches, the list shows only the header.
                filteredMaterials.add(new UsedMaterial(""));
                // The loop runs on the filter's worker thread over a snapshot, so later calls to
                // addMaterial or removeMaterial change allMaterials, not the list being iterated.
                ArrayList<UsedMaterial> tempList = new ArrayList<>(allMaterials);

                for (UsedMaterial material : tempList) {
                    // A case-insensitive prefix test in the default locale. For example, the
                    // constraint "ab" keeps "ABC" but not "XAB".
                    if (material.getAcIdent().toLowerCase(Locale.getDefault()).startsWith(constraint.toString()
                            .toLowerCase(Locale.getDefault()))) {
                        filteredMaterials.add(material);
                    }
                }

                filterResults.values = filteredMaterials;
                filterResults.count = filteredMaterials.size();
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults filterResults) {
            //noinspection unchecked
            ArrayList<UsedMaterial> filteredList = (ArrayList<UsedMaterial>) filterResults.values;

            // clear() and add() go through ArrayAdapter to the same list that materials refers to,
            // so getCount and getItem show the new contents.
            if (filterResults.count > 0) {
                clear();
                for (UsedMaterial material : filteredList) add(material);
                notifyDataSetChanged();
            }
        }
    }
}

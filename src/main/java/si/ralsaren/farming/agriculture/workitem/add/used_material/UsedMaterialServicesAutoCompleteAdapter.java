/*
 * Feeds the AutoCompleteTextView that picks materials to add: it shows a header row and ident
 * rows, and filters by ident prefix. allMaterials is a private copy of the starting list and is
 * the only source the filter scans; addMaterial and removeMaterial change that copy, not the rows
 * shown. Each filter pass puts a blank UsedMaterial first, and position 0 always uses the header
 * layout, so that placeholder becomes the header.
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

public class UsedMaterialServicesAutoCompleteAdapter extends ArrayAdapter<UsedMaterial> {

    private LayoutInflater inflater;
    /**
     * This is the same list object given to ArrayAdapter, so clear and add in publishResults
     * change what getCount and getItem read here.
     */
    private ArrayList<UsedMaterial> items;
    private MaterialFilter filter;
    private ArrayList<UsedMaterial> allMaterials;
    private ArrayList<UsedMaterial> filteredMaterials;
    private final int headerViewType = 0;
    private final int subjectViewType = 1;

    public UsedMaterialServicesAutoCompleteAdapter(Context context, int textViewResourceId, ArrayList<UsedMaterial> usedMaterials) {
        super(context, textViewResourceId, usedMaterials);

        inflater = LayoutInflater.from(context);

        items = usedMaterials;

        allMaterials = new ArrayList<>(usedMaterials);
        filteredMaterials = new ArrayList<>();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header whatever item is there, including the first item of the
        // unfiltered list before any typing.
        return position == 0 ? headerViewType : subjectViewType;
    }

    public void addMaterial(UsedMaterial usedMaterial) {
        if (allMaterials != null) {
            allMaterials.add(usedMaterial);
        }
    }

    public void removeMaterial(UsedMaterial usedMaterial) {
        if (allMaterials != null) {
            allMaterials.remove(usedMaterial);
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public UsedMaterial getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        UsedMaterial usedMaterial = getItem(position);

        // Header rows are inflated but not bound; only subject rows get the ident text.
        if (getItemViewType(position) == headerViewType) {
            if (view == null) {
                view = inflater.inflate(R.layout.row_used_material_services_header, parent, false);
            }
        } else {
            if (view == null) {
                view = inflater.inflate(R.layout.row_used_material_services_subject, parent, false);
            }

            TextView materialIdent = (TextView) view.findViewById(R.id.row_material_ident);

            if (usedMaterial != null) {
                materialIdent.setText(usedMaterial.getAcIdent());
            }
        }

        return view;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new MaterialFilter();
        }

        return filter;
    }

    private class MaterialFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // A null constraint leaves results empty with count 0, so publishResults keeps the
            // current rows.
            if (constraint != null) {

                Log.d("AUTOCOMPLETE", "performFiltering: " + constraint.toString());

                ArrayList<UsedMaterial> filteredMaterials = new ArrayList<>();

                filteredMaterials.add(new UsedMaterial(""));

                ArrayList<UsedMaterial> items = new ArrayList<>(allMaterials);
                for (UsedMaterial usedMaterial : items) {
                    // Case-insensitive prefix test in the default locale: typing "gr" keeps an
                    // ident "Grape juice" but not "Red grape".
                    if (usedMaterial.getAcIdent().
                            toLowerCase(Locale.getDefault()).
                            startsWith(constraint.toString().toLowerCase(Locale.getDefault()))) {
                        filteredMaterials.add(usedMaterial);
                    }
                }

                results.values = filteredMaterials;
                results.count = filteredMaterials.size();
            }

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<UsedMaterial> results_values = (ArrayList<UsedMaterial>) results.values;

            // Because of the placeholder, any non-null constraint gives a count of at least 1, so
            // the rows are replaced even when nothing matches, leaving only the header.
            if (results.count > 0) {
                clear();
                for (UsedMaterial usedMaterial : results_values) {
                    add(usedMaterial);
                }
                notifyDataSetChanged();
            }
        }

    }
}

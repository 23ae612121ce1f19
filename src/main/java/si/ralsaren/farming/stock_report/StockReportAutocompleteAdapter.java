/*
 * Suggests UsedMaterial entries for an autocomplete field by matching the typed text against the
 * start of each material's AcIdent. The constructor copies the given list into materials, and the
 * filter always searches that copy. Each non-empty result replaces the adapter's displayed items.
 * getView then renders each shown item as its AcIdent in a one-line row.
 */
package si.ralsaren.farming.stock_report;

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

public class StockReportAutocompleteAdapter extends ArrayAdapter<UsedMaterial> {

    private LayoutInflater inflater;
    /**
     * The filter reads from this copy taken at construction, so narrowing the displayed list never
     * shrinks the set searched by later queries.
     */
    private ArrayList<UsedMaterial> materials;
    private AutocompleteFilter filter;

    public StockReportAutocompleteAdapter(Context context, int resource, ArrayList<UsedMaterial> objects) {
        super(context, resource, objects);
        inflater = LayoutInflater.from(context);
        materials = new ArrayList<>(objects);
    }

    /**
     * Deduplicates by AcIdent with a linear scan, so filtering n materials can cost up to n
     * squared comparisons.
     */
    private boolean containsMaterial(UsedMaterial usedMaterial,ArrayList<UsedMaterial> alreadyFiltered){
        for (UsedMaterial material : alreadyFiltered){
            if(material.getAcIdent().equals(usedMaterial.getAcIdent())){
                return true;
            }
        }
        return false;
    }

    @Override
    public Filter getFilter() {
        if(filter == null){
            filter = new AutocompleteFilter();
        }
        return filter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UsedMaterial usedMaterial = getItem(position);
        if (convertView == null) {
            // A passed-in convertView is reused, and a row is inflated only when none is given.
            convertView = inflater.inflate(R.layout.row_one_text_view, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.tv_row);
        textView.setText(usedMaterial.getAcIdent());
        return convertView;
    }

    private class AutocompleteFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null constraint leaves the results empty with a count of zero, so publishResults
            // changes nothing.
            if (constraint != null){
                Log.d("AUTOCOMPLETE","performFiltering: " + constraint.toString());
                ArrayList<UsedMaterial> values = new ArrayList<>();
                for(UsedMaterial material : materials){
                    // Case-insensitive prefix match in the default locale, so typing "ab" matches
                    // "AB-12" but not "XAB". A later material with an AcIdent equal to one already
                    // kept is skipped.
                    if(material.getAcIdent().toLowerCase(Locale.getDefault()).startsWith(constraint.toString().toLowerCase(Locale.getDefault())) && !containsMaterial(material,values)){
                        values.add(material);
                    }
                }
                results.values = values;
                results.count = values.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<UsedMaterial> filteredMaterials = (ArrayList<UsedMaterial>) results.values;
            // With no matches the adapter keeps showing its previous items instead of being
            // emptied.
            if(results.count > 0){
                StockReportAutocompleteAdapter.this.clear();
                for (UsedMaterial material : filteredMaterials){
                    StockReportAutocompleteAdapter.this.add(material);

                }
                StockReportAutocompleteAdapter.this.notifyDataSetChanged();
            }
        }
    }
}

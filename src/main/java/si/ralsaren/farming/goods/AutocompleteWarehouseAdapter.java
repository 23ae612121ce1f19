/*
 * Supplies autocomplete suggestions of PackingSlipWarehouses, each labelled by getAcSubject.
 * Typing runs a filter over a copy of the constructor's list that collects at most 200 entries
 * whose label starts with the input. On the UI side those results replace the adapter's rows, and
 * choosing one puts its label text into the field.
 */
package si.ralsaren.farming.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import si.ralsaren.farming.R;
import si.ralsaren.farming.goods.model.PackingSlipWarehouses;

public class AutocompleteWarehouseAdapter extends ArrayAdapter<PackingSlipWarehouses> {
	private WarehouseFilter filter;
	private ArrayList<PackingSlipWarehouses> originalItems;
	private LayoutInflater inflater;

	public AutocompleteWarehouseAdapter(Context context, int resId, ArrayList<PackingSlipWarehouses> items) {
		super(context, resId, items);
		this.inflater = LayoutInflater.from(context);
		// The clone holds the complete warehouse list. clear() in publishResults would otherwise
		// leave later searches with only the last result to scan.
		this.originalItems = (ArrayList<PackingSlipWarehouses>) items.clone();
	}

	@Override
	public Filter getFilter() {
		if (filter == null) {
			filter = new WarehouseFilter();
		}
		return filter;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		PackingSlipWarehouses item = getItem(position);
		if (v == null) {
			// The row layout is inflated only for a fresh view, and the label view is found again
			// on each bind because there is no holder.
			v = inflater.inflate(R.layout.row_one_text_view, parent, false);
		}
		((TextView) v.findViewById(R.id.tv_row)).setText(item.getAcSubject());

		return v;
	}

	private class WarehouseFilter extends Filter {
		public String extractName(Object objectIn) {
			return ((PackingSlipWarehouses) objectIn).getAcSubject();
		}

		@Override
		public CharSequence convertResultToString(Object resultValue) {
			// The field receives the warehouse label, not the object's toString, when a row is
			// selected.
			return extractName(resultValue);
		}

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults filterResults = new Filter.FilterResults();
			if (constraint != null) {
				ArrayList<PackingSlipWarehouses> retval = new ArrayList<PackingSlipWarehouses>();
				addMatches(constraint, retval);
				filterResults.values = retval;
				filterResults.count = retval.size();
			}
			return filterResults;
		}

		private void addMatches(CharSequence constraint, ArrayList<PackingSlipWarehouses> retval) {
			for (PackingSlipWarehouses item : originalItems) {
				// A warehouse is kept if its label starts with the input either ignoring case in
				// the default locale or with exact case. "ma" matches both "Main" and "MAGACIN",
				// and null labels never match.
				if ((item.getAcSubject() != null && item.getAcSubject().toLowerCase(Locale.getDefault()).startsWith(constraint.toString().toLowerCase(Locale.getDefault()))) 
						|| (item.getAcSubject() != null && item.getAcSubject().startsWith(constraint.toString()))) {
					retval.add(item);
				}

				// The cap is checked after each add, so the list stops at exactly 200 when more
				// warehouses match.
				if (retval.size() == 200) // never return more than 200 objects
					break;
			}
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence contraint, FilterResults filterResults) {
			ArrayList<PackingSlipWarehouses> items = (ArrayList<PackingSlipWarehouses>) filterResults.values;
			// A search with no hits, or a null constraint that leaves count at 0, keeps the rows
			// already shown.
			if (filterResults.count > 0) {
				clear();
				for (PackingSlipWarehouses item : items) {
					add(item);
				}
				notifyDataSetChanged();
			}
		}

	}
}

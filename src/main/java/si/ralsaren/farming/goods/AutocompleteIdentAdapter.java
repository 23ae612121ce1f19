/*
 * Backs an autocomplete text field with tHE_SetItem rows labelled by getAcName. Its filter scans a
 * copy of the items taken at construction and keeps up to 200 whose name starts with the typed
 * text. It then replaces the displayed list with those matches, and picking a row writes that name
 * into the field.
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
import si.ralsaren.farming.goods.model.tHE_SetItem;

public class AutocompleteIdentAdapter extends ArrayAdapter<tHE_SetItem> {
	private IdentFilter filter;
	private ArrayList<tHE_SetItem> originalItems;
	private LayoutInflater inflater;

	public AutocompleteIdentAdapter(Context context, int resId, ArrayList<tHE_SetItem> items) {
		super(context, resId, items);
		this.inflater = LayoutInflater.from(context);
		// The copy keeps the full set for matching, since publishResults clears and refills the
		// list the adapter shows.
		this.originalItems = (ArrayList<tHE_SetItem>) items.clone();
	}

	@Override
	public Filter getFilter() {
		if (filter == null) {
			filter = new IdentFilter();
		}
		return filter;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		tHE_SetItem item = getItem(position);
		if (v == null) {
			// A row is inflated only when no recycled view is passed in. Without a holder, the
			// label view is looked up on every bind.
			v = inflater.inflate(R.layout.row_one_text_view, parent, false);
		}
		((TextView) v.findViewById(R.id.tv_row)).setText(item.getAcName());

		return v;
	}

	private class IdentFilter extends Filter {
		public String extractName(Object objectIn) {
			return ((tHE_SetItem) objectIn).getAcName();
		}

		@Override
		public CharSequence convertResultToString(Object resultValue) {
			return extractName(resultValue);
		}

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults filterResults = new Filter.FilterResults();
			if (constraint != null) {
				ArrayList<tHE_SetItem> retval = new ArrayList<tHE_SetItem>();
				addMatches(constraint, retval);
				filterResults.values = retval;
				filterResults.count = retval.size();
			}
			return filterResults;
		}

		private void addMatches(CharSequence constraint, ArrayList<tHE_SetItem> retval) {
			for (tHE_SetItem item : originalItems) {
				// Either test is enough: a case-insensitive prefix in the default locale, or an
				// exact-case prefix. Typing "ko" keeps "Koruza" and "KOPER", while an item with a
				// null name never matches.
				if ((item.getAcName() != null && item.getAcName().toLowerCase(Locale.getDefault()).startsWith(constraint.toString().toLowerCase(Locale.getDefault()))) 
						|| (item.getAcName() != null && item.getAcName().startsWith(constraint.toString()))) {
					retval.add(item);
				}

				// The size is checked after each item, so the result holds at most 200 even when
				// more names match.
				if (retval.size() == 200) // never return more than 200 objects
					break;
			}
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence contraint, FilterResults filterResults) {
			ArrayList<tHE_SetItem> items = (ArrayList<tHE_SetItem>) filterResults.values;
			// Zero matches leave the previous rows on screen. A null constraint also arrives here
			// with count 0 and null values, so items is never iterated.
			if (filterResults.count > 0) {
				clear();
				for (tHE_SetItem item : items) {
					add(item);
				}
				notifyDataSetChanged();
			}
		}

	}
}

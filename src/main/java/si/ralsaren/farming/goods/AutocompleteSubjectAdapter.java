/*
 * Feeds an autocomplete field with Subject entries labelled by getAcSubject. Its filter walks a
 * snapshot of the constructor's list and collects up to 200 entries whose label begins with the
 * typed text. It swaps those into the adapter, and a chosen entry goes back into the field as its
 * label.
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
import si.ralsaren.farming.goods.model.Subject;

public class AutocompleteSubjectAdapter extends ArrayAdapter<Subject> {
	private SubjectFilter filter;
	private ArrayList<Subject> originalItems;
	private LayoutInflater inflater;

	public AutocompleteSubjectAdapter(Context context, int resId, ArrayList<Subject> items) {
		super(context, resId, items);
		this.inflater = LayoutInflater.from(context);
		// Every filter pass reads this snapshot; without it, the narrowed list left by one search
		// would limit the next search too.
		this.originalItems = (ArrayList<Subject>) items.clone();
	}

	@Override
	public Filter getFilter() {
		if (filter == null) {
			filter = new SubjectFilter();
		}
		return filter;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		Subject item = getItem(position);
		if (v == null) {
			v = inflater.inflate(R.layout.row_one_text_view, parent, false);
		}
		((TextView) v.findViewById(R.id.tv_row)).setText(item.getAcSubject());

		return v;
	}

	private class SubjectFilter extends Filter {
		public String extractName(Object objectIn) {
			return ((Subject) objectIn).getAcSubject();
		}

		@Override
		public CharSequence convertResultToString(Object resultValue) {
			// When a suggestion is picked, the field shows the subject label rather than the
			// object's toString.
			return extractName(resultValue);
		}

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults filterResults = new Filter.FilterResults();
			if (constraint != null) {
				ArrayList<Subject> retval = new ArrayList<Subject>();
				addMatches(constraint, retval);
				filterResults.values = retval;
				filterResults.count = retval.size();
			}
			return filterResults;
		}

		private void addMatches(CharSequence constraint, ArrayList<Subject> retval) {
			for (Subject item : originalItems) {
				// A lowercase prefix comparison in the default locale or a case-exact prefix
				// admits the entry, so "sub" matches "Subvencija". A null label is skipped by both
				// tests.
				if ((item.getAcSubject() != null && item.getAcSubject().toLowerCase(Locale.getDefault()).startsWith(constraint.toString().toLowerCase(Locale.getDefault()))) 
						|| (item.getAcSubject() != null && item.getAcSubject().startsWith(constraint.toString()))) {
					retval.add(item);
				}

				// Reaching 200 stops the walk, and any later entries in the snapshot are not
				// examined.
				if (retval.size() == 200) // never return more than 200 objects
					break;
			}
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence contraint, FilterResults filterResults) {
			ArrayList<Subject> items = (ArrayList<Subject>) filterResults.values;
			// With no matches the adapter keeps its current rows instead of emptying, so the
			// dropdown never shows a blank list from this filter.
			if (filterResults.count > 0) {
				clear();
				for (Subject item : items) {
					add(item);
				}
				notifyDataSetChanged();
			}
		}

	}
}

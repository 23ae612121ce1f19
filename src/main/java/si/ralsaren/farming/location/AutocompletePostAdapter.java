package si.ralsaren.farming.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import si.ralsaren.db_room.model.documents.PostRoom;
import si.ralsaren.farming.R;

/**
 * Autocomplete adapter for posts; it filters a private copy so the full list survives when the
 * shown items are cleared.
 */
public class AutocompletePostAdapter extends ArrayAdapter<PostRoom> {

    /** Assign variable for LayoutInflater */
    private LayoutInflater inflater;
    /** Holds list of all posts */
    private ArrayList<PostRoom> allPosts;
    /** Assign variable for PostFilter */
    private PostFilter filter;

    public AutocompletePostAdapter(Context context, int textViewResourceId, ArrayList<PostRoom> objects) {
        super(context, textViewResourceId, objects);

        inflater = LayoutInflater.from(context);
        // Cloned because publishResults clears the adapter's list, which is the same list object
        // passed in here.
        allPosts = (ArrayList<PostRoom>) objects.clone();
    }

    /**
     * Adds similarities to a local array
     *
     * @param constraint sequence of characters used for filtering
     */
    private void addMatches(CharSequence constraint, ArrayList<PostRoom> matches) {

        for (PostRoom item : allPosts) {
            // The name is matched without regard to case in the default locale, while the post
            // code match is case sensitive.
            if (item.getAcName().toLowerCase(Locale.getDefault()).startsWith(constraint.toString().toLowerCase(Locale.getDefault())) ||
                    item.getAcPostWithoutPrefix().startsWith(constraint.toString())){
                matches.add(item);
            }
            // Break out of adding to allowed suggestions
            if(matches.size() == 100) {
                break;
            }
        }
    }

    @Override
    public Filter getFilter() {

        if (filter == null) {
            filter = new PostFilter();
        }
        return filter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        PostRoom post = getItem(position);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_one_text_view, parent, false);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.tv_row);
        textView.setText(post.toString());
        return convertView;
    }

    /** Custom filter for post suggestions */
    private class PostFilter extends Filter{

        /**
         * Returns a string representation of the result.
         *
         * @param resultValue the result of the filtering operation.
         * @return a {@link CharSequence} representation of the result
         */
        public String toDisplayString(Object resultValue) {
            return resultValue.toString();
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return toDisplayString(resultValue);
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults filterResults = new FilterResults();

            // A null constraint leaves count at 0, so publishResults keeps the current items
            // unchanged.
            if(constraint != null) {
                ArrayList<PostRoom> matches = new ArrayList<PostRoom>();
                addMatches(constraint, matches);
                filterResults.values = matches;
                filterResults.count = matches.size();
            }
            return filterResults;

        }

        @Override
        protected void publishResults(CharSequence contraint, FilterResults results) {
            // If we have any results that changed
            // add them to the ArrayAdapter and notify it
            final ArrayList<PostRoom> values = (ArrayList<PostRoom>) results.values;
            // With no matches the previous suggestions stay in place rather than emptying the
            // list.
            if (results.count > 0) {
                clear();
                for (final PostRoom value : values) {
                    add(value);
                }
                notifyDataSetChanged();
            }
        }
    }
}

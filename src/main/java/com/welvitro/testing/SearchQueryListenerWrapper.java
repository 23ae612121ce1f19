/*
 * Query listener wrapper for a SearchView. Text changes are only forwarded. A submit is first
 * recorded as a Submit target carrying the query, then forwarded. Both callbacks return the
 * original listener's result, or false when there is no original listener.
 */
package com.welvitro.testing;

import android.view.View;
import android.widget.SearchView;

class SearchQueryListenerWrapper implements SearchView.OnQueryTextListener {
    final SearchViewTracker owner;
    private SearchView.OnQueryTextListener listener;
    private View view;

    public SearchQueryListenerWrapper(SearchViewTracker owner, View view, SearchView.OnQueryTextListener listener) {
        this.owner = owner;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        boolean result = false;

        if (listener != null)
            result = listener.onQueryTextChange(newText);

        return result;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Object[] args = {query};
        // The target is tied to the SearchView passed in at construction, not to the view that
        // raised the callback.
        ViewElementTarget target = new ViewElementTarget(view, "Submit", args, false);
        owner.eventSink.recordTarget(target);
        boolean result = false;

        if (listener != null)
            result = listener.onQueryTextSubmit(query);

        return result;
    }
}

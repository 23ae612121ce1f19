package com.welvitro.testing;

import android.view.View;
import android.widget.SearchView;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/**
 * Wraps the query listener of each SearchView so submitted queries are recorded.
 */
public class SearchViewTracker extends BaseViewWatcher {
    private static Field listenerField = ReflectionHelper.findDeclaredField(SearchView.class, "mOnQueryChangeListener");

    @Override
    public boolean accepts(View view) {
        return view instanceof SearchView;
    }

    @Override
    public List collectViews(View view) {
        SearchView searchView = (SearchView) view;
        if (listenerField != null) {
            SearchView.OnQueryTextListener listener = (SearchView.OnQueryTextListener) ReflectionHelper.getFieldValue(listenerField, searchView);
            if (!isSeen(listener)) {
                SearchQueryListenerWrapper wrapper = new SearchQueryListenerWrapper(this, searchView, listener);
                markSeen(wrapper);
                searchView.setOnQueryTextListener(wrapper);
            }
        }
        return Collections.emptyList();
    }
}

package com.welvitro.testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * Counts an adapter view's adapter items, or else a view group's children; 0 for other views.
 */
class DefaultItemCounter implements ItemCounter {
    @Override
    public int count(View view) {
        if (view instanceof AdapterView) {
            Adapter adapter = ((AdapterView) view).getAdapter();
            return adapter != null ? adapter.getCount() : 0;
        }
        if (view instanceof ViewGroup)
            return ((ViewGroup) view).getChildCount();
        return 0;
    }
}

package com.welvitro.testing;

import android.view.View;
import android.widget.TabHost;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/**
 * Wraps the tab change listener of each TabHost so tab switches are recorded as TouchTab.
 */
public class TabHostTracker extends BaseViewWatcher {
    static LabelResolver cache = new LabelResolver();
    private static Field listenerField = ReflectionHelper.findDeclaredField(TabHost.class, "mOnTabChangeListener");

    @Override
    public boolean accepts(View view) {
        return view instanceof TabHost;
    }

    @Override
    public List collectViews(View view) {
        TabHost host = (TabHost) view;
        if (listenerField != null) {
            TabHost.OnTabChangeListener listener = (TabHost.OnTabChangeListener) ReflectionHelper.getFieldValue(listenerField, host);
            if (!isSeen(listener)) {
                TabChangeListenerWrapper wrapper = new TabChangeListenerWrapper(this, listener, host);
                markSeen(wrapper);
                host.setOnTabChangedListener(wrapper);
            }
        }
        return Collections.emptyList();
    }
}

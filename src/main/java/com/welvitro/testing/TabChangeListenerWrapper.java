/*
 * Records TabHost tab changes as TouchTab targets on the host, then forwards them to the original
 * listener. A tab is identified by its label when no other tab in the strip shows the same text,
 * and by its numeric index otherwise. The host is held weakly; once it is gone, changes are only
 * forwarded.
 */
package com.welvitro.testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import java.lang.ref.WeakReference;

class TabChangeListenerWrapper implements TabHost.OnTabChangeListener {
    final TabHostTracker owner;
    private TabHost.OnTabChangeListener listener;
    /**
     * Holding the host weakly keeps this wrapper from keeping the host alive.
     */
    private WeakReference hostRef;

    public TabChangeListenerWrapper(TabHostTracker owner, TabHost.OnTabChangeListener listener, TabHost host) {
        this.owner = owner;
        this.listener = null;
        hostRef=null;
        this.listener = listener;
        hostRef = new WeakReference(host);
    }

    @Override
    public void onTabChanged(String tabId) {
        TabHost host = (TabHost) hostRef.get();

        if (host != null) {
            View tabView = host.getCurrentTabView();

            String label = TabHostTracker.cache.findFirstText(tabView);
            Object tabLabel = label;

            if (label != null) {
                // The tab strip is taken to be the current tab view's parent. Example: with tabs
                // A, B, A and the current index 2, the label A also matches child 0, so index 2 is
                // recorded instead of the label.
                ViewGroup tabStrip = (ViewGroup) tabView.getParent();
                int tabCount = tabStrip.getChildCount();
                int currentIndex = host.getCurrentTab();

                for(int i = 0; i < tabCount; i++) {
                    if (i != currentIndex) {
                        String itemText = TabHostTracker.cache.findFirstText(tabStrip.getChildAt(i));

                        if (label.equals(itemText)) {
                            tabLabel = null;
                            break;
                        }
                    }
                }
            }


            if (tabLabel==null)
                tabLabel = host.getCurrentTab();

            Object[] args = {tabLabel};
            ViewElementTarget target = new ViewElementTarget(tabView, "TouchTab", args, false);
            // The target is built from the tab view, but its view field is then replaced with the
            // host.
            target.view = host;
            owner.eventSink.recordTarget(target);
        }

        // Forwarding happens whether or not the host is still reachable.
        if (listener != null)
            listener.onTabChanged(tabId);
    }
}

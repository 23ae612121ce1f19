/*
 * Watches action menu views. Each view's menu-item click listener is replaced by a dynamic proxy
 * that records clicks, and the view's overflow buttons are returned as further views to watch.
 */
package com.welvitro.testing;

import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class ActionMenuViewHandler extends BaseViewWatcher {
	
	public ActionMenuViewHandler() {
	}

	@Override
	public boolean accepts(View view) {
		return
		ReflectionHelper.hasClassNamed(view, "android.support.v7.widget.ActionMenuView") ||
		ReflectionHelper.hasClassNamed(view, "android.widget.ActionMenuView");
	}	

	@Override
	public List collectViews(View view) {
		ActionMenuItemHolder menuItemHolder = ActionMenuItemHolder.forView(view);
		if (menuItemHolder != null) {
			// The existing listener is read before the proxy is installed, so the handler can hold
			// it and forward calls to it. Marking the proxy as seen keeps a later pass from
			// wrapping it again.
			Object listener = menuItemHolder.getListener(view);
			if (! isSeen(listener)) {
				Class<?> listenerType = menuItemHolder.getListenerType();
				if (listenerType != null) {
					MenuItemClickHandler handler = new MenuItemClickHandler(this, view, listener, menuItemHolder);
					listener = Proxy.newProxyInstance(
							listenerType.getClassLoader(),
							new Class[] { listenerType },
							handler);
					markSeen(listener);
					menuItemHolder.setListener(view, listener);
				}
			}
		}
		boolean accepted = false;
		List list = new ArrayList();
		// Overflow buttons are found by class name suffix. The cast assumes the view passed
		// accepts, which only admits ActionMenuView classes.
		for (int i=0, count = ((ViewGroup)view).getChildCount(); i < count; ++i) {
			accepted = ((ViewGroup)view).getChildAt(i).getClass().getName().endsWith("ActionMenuPresenter$OverflowMenuButton");
			if (accepted) {
				list.add(((ViewGroup)view).getChildAt(i));
			}
		}
		return list;
	}
}

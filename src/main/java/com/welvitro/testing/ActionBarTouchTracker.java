/*
 * Hooks listeners into an activity's action bar so that menu-item touches, tab selections and
 * navigation spinner touches are recorded as targets on eventSink. attachToActivity rebinds an
 * ActionBarReflector to the current bar and resolves the action bar view. It then wraps the
 * spinner, tabs, search views, custom and context views, and the children of the home layout's
 * parent. The wrappers call back into this tracker, which finds the touched child by hit-testing
 * the current touch point. Checkable menu items are reported later through MenuItemTouchRecorder
 * on the main thread.
 */
package com.welvitro.testing;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Rect;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.Spinner;

import java.util.List;

public class ActionBarTouchTracker extends BaseViewWatcher {
	private MenuItemTouchRecorder menuItemRecorder = new MenuItemTouchRecorder(this);
	ActionBarGestureListener gestureListener = new ActionBarGestureListener(this);
	private TouchEventListener touchListener = new TouchEventForwarder(this);
	private Menu menu = null;
	ActionBarReflector actionBarAccessor;
	View actionBarView = null;
	
	/**
	 * Reuses the reflector only while it is bound to this same bar instance; otherwise it builds
	 * and binds a new one.
	 */
	ActionBarReflector getAccessor(ActionBar targetBar) {
		if ((actionBarAccessor == null) || !actionBarAccessor.isSameBar(targetBar)) {
			actionBarAccessor = new ActionBarReflector();
			actionBarAccessor.bindBar(targetBar);
		}
		return actionBarAccessor;
	}
	
	private void attachTabListener(ActionBar bar, ActionBar.Tab tab) {
		ActionBarReflector helper = getAccessor(bar);
		ActionBar.TabListener listener = helper.getTabListener(tab);
		if (!isSeen(listener)) {
			TabSelectionListener tabListener = new TabSelectionListener(this, listener, bar, touchListener);
			// The wrapper, not the original listener, is marked, since a later pass reads the
			// wrapper back from the tab by reflection and checks it with isSeen.
			markSeen(tabListener);
			tab.setTabListener(tabListener);
			View v = tab.getCustomView();
			if (v != null) {
				registerView(v);
			}
		}
	}

	private void attachSpinnerTouch(Spinner spinner) {
		ListenerAccessor p = ListenerInfoProvider.getProvider();
		View.OnTouchListener originalTouchListener = p.getTouchListener(spinner);
		if (!isSeen(originalTouchListener)) {
			// eventSink must be a TouchListener here, or the cast throws ClassCastException.
			TouchListener sink = (TouchListener) eventSink;
			WebTouchListener tl = new WebTouchListener(originalTouchListener, new NavItemTouchForwarder(this), sink);
			markSeen(tl);
			spinner.setOnTouchListener(tl);
		}
	}
	
	/**
	 * Uses the item's title when no other menu item shares it, and otherwise its menu position.
	 * For titles Save, Share, Save, touching the second Save gives {2}, while Share gives
	 * {"Share"}. An empty or missing title also falls back to the position, which stays -1 if the
	 * item is not in the menu.
	 */
	private Object[] buildTouchArgs(MenuItem menuItem) {
		Object[] touchArgs;
		int length = getMenuSize();
		String name = getTitleText(menuItem);
		int targetPos = -1;
		for (int pos = 0; pos < length; pos++) {
			MenuItem item = getMenuItem(pos);
			if (menuItem == item) {
				targetPos = pos;
				// The touched item is skipped so that its own title never counts as a duplicate.
				continue;
			}
			if ((name != null) && name.equals(getTitleText(item))) {
				name = null;
			}
		}
		touchArgs = new Object[] { name };
		if ((name == null) || name.isEmpty()) {
			touchArgs[0] = targetPos;
		}
		return touchArgs;
	}
	
	public int getMenuSize() {
		return (menu != null) ? menu.size() : 0;
	}
	
	public MenuItem getMenuItem(int index) {
		return (menu != null) ? menu.getItem(index) : null;
	}
	
	private String getTitleText(MenuItem item) {
		String name = null;
		CharSequence itemTitle = item.getTitle();
		if (itemTitle != null) {
			name = itemTitle.toString();	
		}
		return name;
	}

	/**
	 * Requires menu to be non-null; attachToActivity checks this before calling.
	 */
	private void attachSearchViews() {
		int count = menu.size();
		MenuItem item;
		View actionView;
		for (int pos = 0; pos < count; pos++) {
			item = menu.getItem(pos);
			actionView = item.getActionView();
			if (actionView instanceof SearchView) {
				registerView(actionView);
			}
		}
	}
	
	/**
	 * Wraps every child of v's parent, not just v, so touches anywhere in that group reach the
	 * shared gesture listener. v must have a ViewGroup parent.
	 */
	private void attachChildTouch(View v) {
		GestureTouchListener proxy;
		ViewGroup parent = (ViewGroup) v.getParent();
		int count = parent.getChildCount();
		for (int pos = 0; pos < count; pos++) {
			View popupChild = parent.getChildAt(pos);
			View.OnTouchListener listener = ListenerInfoProvider.getProvider().getTouchListener(popupChild);
			if (!isSeen(listener)) {
				proxy = new GestureTouchListener(this, listener);
				markSeen(proxy);
				popupChild.setOnTouchListener(proxy);
			}
		}
	}
	
	private void registerView(View v) {
		RootWindowTracker t = new RootWindowTracker();
		t.setRootView(v);
		PopupUtils.processWindow(t);
	}
	
	/**
	 * The action bar view must be resolved before the spinner, menu and home layout lookups, which
	 * all take it as input.
	 */
	void attachToActivity(Activity activity) {
		ActionBar bar = activity.getActionBar();
		actionBarView = null;
		// Clearing the cached reflector makes getAccessor bind to this activity's bar.
		actionBarAccessor = null;
		if (bar != null) {
			ActionBarReflector helper = getAccessor(bar);
			actionBarView = helper.getActionBarView(bar);
			Spinner spinner = helper.getSpinner(actionBarView);
			if (spinner != null) {
				attachSpinnerTouch(spinner);
			}
			menu = helper.getOptionsMenu(actionBarView);
			if (menu != null) {
				attachSearchViews();
			}
			ActionBar.Tab tab;
			int count = bar.getTabCount();
			for (int pos = 0; pos < count; pos++) {
				tab = bar.getTabAt(pos);
				attachTabListener(bar, tab);
			}
			View v = bar.getCustomView();
			if (v != null) {
				registerView(v);
			}
			ViewGroup contextView = helper.getContextView(bar);
			if (contextView != null) {
				registerView(contextView);
			}
			v = helper.getHomeLayout(actionBarView);
			if (v != null) {
				attachChildTouch(v);
			}
		}
	}
		
	/**
	 * Touches are recorded only when the decor is handled by ActionBarAccessor. Nothing is
	 * recorded before attachToActivity has set a reflector.
	 */
	public void onMenuItemTouch(MenuItem menuItem) {
		if (actionBarAccessor == null) {
			return;
		}
		View view = findTouchedView();
		if (actionBarAccessor.usesActionBarAccessor()) {
			Object[] touchArgs = buildTouchArgs(menuItem);
			ViewElementTarget target = new ViewElementTarget(view, "TouchItem", touchArgs, false);
			target.view = actionBarView;
			target.selector.item = menuItem;
			// A single recorder instance holds one pending target at a time, and record overwrites
			// it.
			if (menuItem.isCheckable()) {
				// report once the new checked state has been applied
				menuItemRecorder.record(target, menuItem);
				MessageLoop.postToMainThread(menuItemRecorder);
			} else {
				eventSink.recordTarget(target);
			}
		}
	}

	public void clearActionBarView() {
		actionBarView = null;
	}
	
	/**
	 * Hit-tests the current touch point against each menu child's screen bounds and returns the
	 * first child that contains it. The overflow button is never chosen, and with no match the
	 * whole action bar view is returned.
	 */
	private View findTouchedView() {
		View result = actionBarView;
		if ((actionBarView != null) && (actionBarAccessor != null)) {
			//find the most likely item
			ViewGroup group = actionBarAccessor.getMenuView(actionBarView);
			if (group != null) {
				int count = group.getChildCount();
				Rect clip = new Rect();
				int x = eventSink.getCurrentTouch().x;
				int y = eventSink.getCurrentTouch().y;
				for (int pos = 0; pos < count; pos++) {
					View p = group.getChildAt(pos);
					if (p.getClass().getName().equals("com.android.internal.view.menu.ActionMenuPresenter$OverflowMenuButton")) // skip the overflow button
					{
						continue;
					}
					ViewBounds.fillScreenRect(p, clip);
					if (clip.contains(x, y)) {
						result = p;
						break;
					}
				}
			}
		}
		return result;
	}
	
	@Override
	public boolean accepts(View v) {
		return false; // do not observe anything
	}
	
	@Override
	public List collectViews(View root) {
		throw new java.lang.IllegalAccessError();
	}
}

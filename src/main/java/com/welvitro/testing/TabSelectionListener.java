/*
 * Wraps an ActionBar tab's listener so that each selection is reported as a TouchNavItem target
 * through the given TouchEventListener before the original listener runs. The argument is the
 * tab's title when it is unique among the bar's tabs, and otherwise its position. The target view
 * is the tab view under the current touch point. Reselect and unselect events are only passed on.
 */
package com.welvitro.testing;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

class TabSelectionListener implements android.app.ActionBar.TabListener { 
	final ActionBarTouchTracker owner;
	
	private TouchEventListener touchListener = null;
	private ActionBar.TabListener delegate = null;
	private ActionBar actionBar;
	
	public TabSelectionListener(ActionBarTouchTracker owner, ActionBar.TabListener listener, ActionBar bar, TouchEventListener touchListener) { 
		this.owner = owner;
		this.touchListener = touchListener;
		delegate = listener;
		actionBar = bar;
	}
	//Either its within ActionBar.Tabs or out side Spinner. 
	//Compute the touched view always
	private View findTouchedTabView() {
		View touchedTabView = owner.actionBarView;
		ActionBarReflector accessor = owner.getAccessor(actionBar);
		ViewGroup tabScrollView = accessor.getTabScrollView(actionBar);
		if (tabScrollView.getChildCount() > 0) {
			View tabScrollViewChild = tabScrollView.getChildAt(0);
			Rect tempBounds = new Rect();
			if (!(tabScrollViewChild instanceof Spinner))
			{
				//Get ActionBar.Tabs ViewGroup
				ViewGroup  tabViewGroup = (ViewGroup)tabScrollView.getChildAt(0);
				int touchedX = owner.eventSink.getCurrentTouch().x;
				int touchedY = owner.eventSink.getCurrentTouch().y;
				int count = tabViewGroup.getChildCount();				
				for (int pos = 0; pos < count; pos++) {
					View p = tabViewGroup.getChildAt(pos);
					ViewBounds.fillScreenRect(p,tempBounds);
					if (tempBounds.contains(touchedX, touchedY)) {
						touchedTabView = p;
						break;
					}
				}	
			}
		}
		return touchedTabView;
	}
	
	/**
	 * Example: with tabs Home, News, Home, selecting either Home returns null, while News returns
	 * "News".
	 */
	private String getTabText(ActionBar.Tab tab) {
		// use the Tab title only if that is a unique name
		CharSequence tabText = tab.getText();
		String name = (tabText != null) ? tabText.toString() : null;
		if (name != null) {
			int count = actionBar.getTabCount();
			int pos = tab.getPosition();
			ActionBar.Tab testTab;
			for (int i = 0; i < count; i++) {
				if (i != pos) {
					testTab = actionBar.getTabAt(i);
					CharSequence text = testTab.getText();
					String otherName = (text != null) ? text.toString() : null;
					if (name.equals(otherName)) {
						name = null;
						break; // do not compare with the rest
					}
				}
			}
		}
		return name;
	}
	
    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
        // when the given tab is already selected and the action bar belonging
    	// is being touched
    	if (delegate != null) {
    		delegate.onTabReselected(tab, ft);
    	}        
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		String name = getTabText(tab);
		Object[] args = { name };
		// A missing or duplicated title falls back to the position; unlike menu items, an empty
		// title is kept.
		if (name == null) {
			args[0] = tab.getPosition();
		}
		View childView = findTouchedTabView();
    	ViewElementTarget target = new ViewElementTarget(childView, "TouchNavItem", args, false);
    	// Reported before the delegate runs, so the record is made ahead of whatever the original
    	// listener does.
    	touchListener.onEvent(target);
    	// forward to the original listener
    	if (delegate != null) {
    		delegate.onTabSelected(tab, ft);
    	}
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
    	if (delegate != null) {
    		delegate.onTabUnselected(tab, ft);
    	}        
    }

}

/*
 * Turns item touches on list, grid and popup-menu AdapterViews into recorded ViewElementTarget
 * events for the shared eventSink of the owning AdapterViewHandler. reportTouch is the entry point
 * used by subclasses: it first lets handleTabTouch claim action-bar tabs, then builds item
 * arguments with getItemData, and then either hands a "Touch" to the current spinner handler or
 * records a "TouchItem" or "LongTouchItem". Items are identified by their text when that text is
 * unique in the adapter, and by position otherwise. Reflection lookups are cached in static fields
 * of AdapterViewHandler, so they are shared by every instance.
 */
package com.welvitro.testing;

import android.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;

class AdapterTouchHelper {
	
	final AdapterViewHandler owner;
	
	AdapterTouchHelper(AdapterViewHandler owner) {
		this.owner = owner;
	}
	
	/**
	 * Looks the mItemData field up again on every call and overwrites the shared static field. The
	 * result is null when the view's class declares no such field.
	 */
	private MenuItem findMenuItem(View view) {
		AdapterViewHandler.itemDataField = ReflectionHelper.findDeclaredField(
				view.getClass(), "mItemData");
		MenuItem item;
		if (AdapterViewHandler.itemDataField != null)
			item = (MenuItem) ReflectionHelper.getFieldValue(
					AdapterViewHandler.itemDataField, view);
		else
			item = null;
		return item;
	}
	
	/**
	 * Returns toString only for items whose class has no package or sits in the same package as
	 * Integer, such as String or Integer. Items of any other class, or a null item, give null, so
	 * the caller falls back to the position.
	 */
	private String getItemText(AdapterView adapter, int position) {
		Object itemAtPos = adapter.getItemAtPosition(position);
		if (itemAtPos != null) {
			Package pack = itemAtPos.getClass().getPackage();
			if (pack != null && !pack.equals(Integer.class.getPackage()))
				return null;
			return itemAtPos.toString();
		}
		return null;
	}
	
	protected void reportTouch(AdapterView adapter, View view, int position,
			boolean longTouch) {
		if (handleTabTouch(view))
			return;
		
		Object[] args = getItemData(adapter, view, position);
		
		String action = longTouch ? "LongTouchItem"
				: "TouchItem";
		
		boolean reported = false;
		
		// When a spinner is open and this list shows that spinner's adapter, the touch is passed
		// to the current handler as a plain "Touch" on the row and is not recorded here.
		if (owner.eventSink.isSpinnerTouched()
				&& owner.eventSink.getSpinner().getAdapter()
						.equals(AdapterViewHandler.getAdapter(adapter.getAdapter()))) {
			ViewElementTarget event = new ViewElementTarget(view, "Touch",
					args, false);
			owner.eventSink.getCurrentHandler().onEvent(owner.eventSink, event);
			reported = true;
		}
		
		// A disabled row is still recorded when args has one entry, so only disabled popup menu
		// entries are dropped.
		if (!reported && (view.isEnabled() || args.length == 1)) {
			Object item = null;
			// A popup menu entry carries its MenuItem in args[1]; it moves to event.selector.item and
			// args keeps only the name or position.
			if (args.length == 2) {
				item = args[1];
				args = new Object[] { args[0] };
			}
			
			// Long touches on popup menu entries are not recorded at all.
			if (item instanceof MenuItem
					&& action.equals("LongTouchItem"))
				return;
			
			ViewElementTarget event = new ViewElementTarget(adapter, action, args, false);
			event.viewBounds = ViewBounds.getScreenRect(view);
			event.selector.item = item;
			owner.eventSink.recordTarget(event);
		}
	}
	
	/**
	 * Returns true only when a tab event was recorded. If the getTab lookup fails, the cached
	 * method stays null and the lookup is tried again on the next tab touch.
	 */
	protected boolean handleTabTouch(View view) {
		if (view.getClass().getName()
				.endsWith("ScrollingTabContainerView$TabView")) {
			if (AdapterViewHandler.getTabMethod == null) {
				try {
					AdapterViewHandler.getTabMethod = view.getClass()
							.getDeclaredMethod("getTab");
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
				}
			}
			if (AdapterViewHandler.getTabMethod != null) {
				final ActionBar.Tab tab;
				try {
					tab = (ActionBar.Tab) AdapterViewHandler.getTabMethod
							.invoke(view);
					ViewElementTarget event = new ViewElementTarget(view,
							"TouchItem", null, false);
					event.selector.item = tab;
					owner.eventSink.recordTarget(event);
					return true;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return false;
	}
	
	/**
	 * Turns a flat index into {row, column}. For example, index 7 with 3 columns gives x = 7 % 3 =
	 * 1 and y = 7 / 3 = 2, so the result is {2, 1}. With a non-positive column count the result is
	 * {index, -1}.
	 */
	protected Object[] getGridPosition(AdapterView adapter, int linearIndex) {
		int numColumns = ((GridView)adapter).getNumColumns();
		int x = -1;
		int y = linearIndex;
		if (numColumns > 0) {
			x = linearIndex % numColumns;
			y = linearIndex / numColumns;
		}
		return new Object[] { y, x };
	}
	
	protected Object[] getItemData(AdapterView adapter, View view,
			int position) {
		String viewRootClass = view.getRootView().getClass().getName();
		// A touch counts as a popup menu entry only when the list is a ListView, the row is a
		// ListMenuItemView, and the root view's class is a popup container.
		boolean inPopup = (adapter instanceof ListView) &&
				view.getClass().getSimpleName()
						.equals("ListMenuItemView")
				&& PopupWindowAccess.isPopupContainerClass(viewRootClass);
		
		// The item text is used only when no other item has the same text
		String text = null;
		if (!inPopup) {
			Adapter listAdapter = adapter.getAdapter();
			if (listAdapter instanceof ArrayAdapter || 
					ReflectionHelper.hasClassNamed(listAdapter, "android.widget.Spinner$DropDownAdapter") ||
					ReflectionHelper.hasClassNamed(listAdapter, "android.support.v7.widget.AppCompatSpinner$DropDownAdapter")) {
				text = getItemText(adapter, position);
				if (text != null) {
					int cnt = adapter.getCount();
					// Scans every other item, so a single touch costs one getItemText call per
					// item. For example, with items A, B, A, touching position 0 gives args {0},
					// and touching position 1 gives args {"B"}.
					for (int i = 0; i < cnt; i++) {
						if (i != position
								&& text.equals(getItemText(adapter, i))) {
							text = null;
							break;
						}
					}
				}
			}
		}
		
		Object[] args = new Object[inPopup ? 2 : 1];
		args[0] = text == null ? position : text;
		if (inPopup)
			args[1] = findMenuItem(view);
		return args;
	}
}

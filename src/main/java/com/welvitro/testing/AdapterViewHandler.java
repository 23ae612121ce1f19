/*
 * Wraps the listeners of adapter views other than spinners, so that item clicks, long clicks and
 * selections reach this handler. Each wrapper is built with the listener it replaces. For
 * ExpandableListView, the child click, group expand and group collapse listeners are read through
 * private fields found once when the class loads, and long clicks get a group-aware wrapper
 * instead of the item wrapper. isSeen and markSeen stop a view from being wrapped twice.
 * collectViews returns no child views.
 */
package com.welvitro.testing;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public class AdapterViewHandler extends BaseViewWatcher {
	private static Field adapterField;
	static Method getTabMethod;
	static Field itemDataField;
	private static Field groupExpandField;
	private static Field groupCollapseField;
	private static Field childClickField;

	static {
		// A missing field is set to null, so the matching wrap method does nothing instead of
		// failing.
		try {
			childClickField = ExpandableListView.class.getDeclaredField("mOnChildClickListener");
			childClickField.setAccessible(true);
		} catch (NoSuchFieldException e) {
			childClickField = null;
		}
		try {
			groupCollapseField = ExpandableListView.class.getDeclaredField("mOnGroupCollapseListener");
			groupCollapseField.setAccessible(true);
		} catch (NoSuchFieldException e) {
			groupCollapseField = null;
		}
		try {
			groupExpandField = ExpandableListView.class.getDeclaredField("mOnGroupExpandListener");
			groupExpandField.setAccessible(true);
		} catch (NoSuchFieldException e) {
			groupExpandField = null;
		}
	}

	public AdapterViewHandler() {
	}

	/**
	 * Looks the field up again on every call and overwrites the static cache. The value is cast to
	 * SpinnerAdapter, so an adapter of another type throws ClassCastException.
	 */
	static SpinnerAdapter getAdapter(Object adapterView) {
		adapterField = ReflectionHelper.findFieldLogged(adapterView, "mAdapter");
		if (adapterField != null) {
			return (SpinnerAdapter)ReflectionHelper.getFieldValue(adapterField, adapterView);
		} else {
			return null;
		}
	}	

	protected void wrapExpandableListeners(ExpandableListView view) {
		// All four wraps share one try block, so an exception from an earlier wrap skips the ones
		// after it.
		try {
			wrapChildClickListener(view);
			wrapGroupExpandListener(view);
			wrapGroupCollapseListener(view);
			wrapLongClickListener(view);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean accepts(View view) {
		return view instanceof AdapterView && !(view instanceof Spinner);
	}	

	/**
	 * The item click listener is wrapped for every accepted view. Expandable lists then get their
	 * own wrappers, and no item selection wrapper is installed for them.
	 */
	@Override
	public List collectViews(View view) {
		@SuppressWarnings("rawtypes")
		AdapterView adapterView = (AdapterView)view;
		if (! (view instanceof Spinner)) {
			AdapterView.OnItemClickListener oldListener = adapterView.getOnItemClickListener();
			if (! isSeen(oldListener)) {
				ItemClickListener newListener = new ItemClickListener(this, oldListener);
				markSeen(newListener);
				adapterView.setOnItemClickListener(newListener);
			}
		}
		if (view instanceof ExpandableListView) {
			wrapExpandableListeners((ExpandableListView)view);
		} else {
			AdapterView.OnItemLongClickListener oldLongListener = adapterView.getOnItemLongClickListener();
			if (! isSeen(oldLongListener)) {
				ItemLongClickListener newLongListener = new ItemLongClickListener(this, oldLongListener);
				markSeen(newLongListener);
				adapterView.setOnItemLongClickListener(newLongListener);
			}
			AdapterView.OnItemSelectedListener oldSelectedListener = adapterView.getOnItemSelectedListener();
			if (! isSeen(oldSelectedListener)) {
				AdapterItemSelectionListener newSelectedListener = new AdapterItemSelectionListener(this, oldSelectedListener);
				markSeen(newSelectedListener);
				adapterView.setOnItemSelectedListener(newSelectedListener);
			}
		}
		return Collections.emptyList();
	}

	/**
	 * The current listener is read from the private field, since the replacement is built around
	 * it, and the wrapper is installed through the public setter.
	 */
	public void wrapChildClickListener(ExpandableListView pView) throws IllegalAccessException {
		if (childClickField != null) {
			ChildClickListener newChildClickListener;
			ExpandableListView.OnChildClickListener childClickListener = (ExpandableListView.OnChildClickListener)childClickField.get(pView);
			if (! isSeen(childClickListener)) {
				newChildClickListener = new ChildClickListener(this, childClickListener, pView, labeler);
				markSeen(newChildClickListener);
				pView.setOnChildClickListener(newChildClickListener);
			}
		}
	}

	/**
	 * Works like wrapChildClickListener, but for the group expand listener field.
	 */
	public void wrapGroupExpandListener(ExpandableListView pView) throws IllegalAccessException {
		if (groupExpandField != null) {
			ExpandableExpandListener newExpandListener;
			ExpandableListView.OnGroupExpandListener expandListener = (ExpandableListView.OnGroupExpandListener)groupExpandField.get(pView);
			if (! isSeen(expandListener)) {
				newExpandListener = new ExpandableExpandListener(this, expandListener, pView, labeler);
				markSeen(newExpandListener);
				pView.setOnGroupExpandListener(newExpandListener);
			}
		}
	}

	/**
	 * Works like wrapChildClickListener, but for the group collapse listener field.
	 */
	public void wrapGroupCollapseListener(ExpandableListView pView) throws IllegalAccessException {
		if (groupCollapseField != null) {
			ExpandableCollapseListener newCollapseListener;
			ExpandableListView.OnGroupCollapseListener collapseListener = (ExpandableListView.OnGroupCollapseListener)groupCollapseField.get(pView);
			if (! isSeen(collapseListener)) {
				newCollapseListener = new ExpandableCollapseListener(this, collapseListener, pView, labeler);
				markSeen(newCollapseListener);
				pView.setOnGroupCollapseListener(newCollapseListener);
			}
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void wrapLongClickListener(ExpandableListView pView) {
		GroupLongClickListener newLongListener;
		AdapterView.OnItemLongClickListener longListener = pView.getOnItemLongClickListener();
		if (! isSeen(longListener)) {
			newLongListener = new GroupLongClickListener(this, pView, labeler, longListener);
			markSeen(newLongListener);
			pView.setOnItemLongClickListener(newLongListener);
		}
	}
}

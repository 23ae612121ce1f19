package com.welvitro.testing;

import android.view.View;
import android.widget.PopupWindow;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a static list of ChildViewProvider trackers and applies them to a window's view tree.
 * walkNodes calls every accepting tracker on each node, installing their wrappers as a side
 * effect, and treats the views a tracker returns as children not to walk into. setEventSink must
 * come before registerTracker, because each tracker is attached to whatever sink is set at
 * registration time. installTouchInterceptor wraps a popup's existing touch interceptor once.
 */
public class PopupUtils {
	
	private static Field touchInterceptorField;
	private static PatchTarget eventSink;
	private static ArrayList trackers = new ArrayList();
	
	static {
		try {
			touchInterceptorField = PopupWindow.class
					.getDeclaredField("mTouchInterceptor");
			touchInterceptorField.setAccessible(true);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	private static List collectTouchListeners(View view) {
		ArrayList nodes = new ArrayList();
		
		int size = trackers.size();
		for (int i = 0; i < size; i++) {
			ChildViewProvider tracker = (ChildViewProvider) trackers.get(i);
			if (tracker.accepts(view))
				nodes.addAll(tracker.collectViews(view));
		}
		return nodes;
	}
	
	public static void installTouchInterceptor(PopupWindow window) {
		if (touchInterceptorField != null) {
			try {
				View.OnTouchListener touchListener = (View.OnTouchListener) touchInterceptorField
						.get(window);
				// An interceptor that is already a wrapper is left alone, so repeated calls never
				// wrap twice.
				if (touchListener instanceof TouchListenerWrapper)
					return;
				window.setTouchInterceptor(new TouchListenerWrapper(touchListener));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public static void setEventSink(PatchTarget s) {
		eventSink = s;
	}
	
	public static void registerTracker(ChildViewProvider tracker) {
		tracker.attach(eventSink);
		trackers.add(tracker);
	}
	
	public static void processWindow(RootWindowTracker window) {
		if (window == null || window.getRootNode() == null)
			return;
		
		View view = window.getRootNode().getView().findViewById(android.R.id.content);
		
		List listeners = new ArrayList();
		ViewNode startNode;
		// For an app window with a content view, the walk starts from a new tree built from that
		// view and no child is excluded. Otherwise the trackers are run on the root view first,
		// and their results exclude the root's children.
		if (view != null && window.windowType == WindowType.APP_WINDOW) {
			startNode = ViewTreeBuilder.buildTree(view);
		} else {
			listeners = collectTouchListeners(window.getRootNode().getView());
			startNode = window.getRootNode();
		}
		
		walkNodes(startNode, listeners);
	}
	
	private static void walkNodes(ViewNode node, List excludedViews) {
		ArrayList children = node.getChildren();
		int sz = children.size();
		for (int i = 0; i < sz; i++) {
			ViewNode child = (ViewNode) children.get(i);
			
			// For example, a DatePickerWatcher returns the picker's children, so the walk does not
			// descend into them, while CheckedChangeWatcher returns nothing, so the walk continues
			// below a button.
			if (!excludedViews.contains(child.getView())) {
				
				List unTouchable = collectTouchListeners(child.getView());
				walkNodes(child, unTouchable);
			}
		}
	}
}

package com.welvitro.testing;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * This class serves to keep track on the screen content of one particular window.
 */
public class RootWindowTracker {
	ViewNode rootNode = null;
	public WindowType windowType;
	
	/**
	 * Types outside the application range that are neither FIRST_SUB_WINDOW nor the attached
	 * dialog type fall back to APP_WINDOW.
	 */
	public static WindowType updateWindowType(WindowManager.LayoutParams params) {		
		WindowType result = WindowType.APP_WINDOW; //default
		int type = params.type;
		boolean attachedToApp = (type >= WindowManager.LayoutParams.FIRST_APPLICATION_WINDOW)
	            && (type <= WindowManager.LayoutParams.LAST_APPLICATION_WINDOW);
		if (attachedToApp)
			result = WindowType.APP_WINDOW;
		else {
			if (type == WindowManager.LayoutParams.FIRST_SUB_WINDOW)
				result = WindowType.SUB_WINDOW;
			else {
				if (type == WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG)
					result = WindowType.APP_ATTACHED_DIALOG;
			}
		}
		
		return result;
	}
	
	/**
	 * Layout params that are not window params mark the window as a sub window.
	 */
	private void updateWindowType(ViewGroup.LayoutParams params) {
		if (params instanceof WindowManager.LayoutParams)
			windowType = updateWindowType((WindowManager.LayoutParams)params);
		else
			windowType = WindowType.SUB_WINDOW;
	}
	
	public ViewNode getRootNode() {
		return rootNode;
	}
	
	public ViewNode findNodeAt(int x, int y) {
		return ViewHitTester.hitTest(rootNode, x, y);
	}
	
	/**
	 * This assumes the view is already installed in the corresponding window manager
	 * instance.
	 */
	public void setRootView(View view) {  
		if (view instanceof ViewGroup)
			setRootGroup((ViewGroup)view);
		else {
			// The window type comes from the root view's params, but the tree is built from the
			// given view.
			View root = view.getRootView();
			updateWindowType(root.getLayoutParams());
			rootNode = ViewTreeBuilder.buildTree(view);
			adjustRoot();
		}
	}
	
	public void setRootGroup(ViewGroup group) {
		updateWindowType(group.getLayoutParams());
		rootNode = ViewTreeBuilder.buildTree(group);
		adjustRoot();
	}
	
	public boolean hitTest(View view, int x, int y) {
		return ViewHitTester.containsViewAt(rootNode, view, x, y);
	}
	
	public ViewNode findNodeFor(View view) {
		return ViewTreeSearch.findMatchingDescendant(rootNode, new ViewMatcher(this, view));
	}

	/**
	 * Requires a non-null rootNode; the second check assumes a TouchInterceptorView root has at
	 * least one child.
	 */
	protected void adjustRoot() {
		//cut away the action bar layout	
		int i = ActionBarLocator.indexOfActionBarLayout(rootNode.getView());
		if (i != -1) {
			// The action bar layout's child at index i becomes the new detached root.
			rootNode = (ViewNode) rootNode.children.get(i);
			rootNode.parent = null;
		}
		//Remove {@link TouchInterceptorView} if present, we don't want it to appear in the tree
		if (rootNode.getView().getClass().equals(TouchInterceptorView.class)) { //check if root is our View, if it is then remove that node and adopt its child instead.
			rootNode = (ViewNode) rootNode.children.get(0);
			rootNode.parent = null;
		}
	}	
	
	public void clearRoot() {
		rootNode = null;
	}
}

package com.welvitro.testing;

import android.view.View;

/**
 * Provides information about a ViewNode: its index, view, class name, visibility and child count.
 */
public interface ViewNodeInfo {
	public int getChildIndex();
	public View getView();
	public String getClassName();
	public boolean isVisible();
	/**
	 * Number of children of the node's view.
	 */
	public int getChildCount2();
}

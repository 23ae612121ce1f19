package com.welvitro.testing;

import android.view.View;

/**
 * Provides information about a ViewNode: its index, view, class name, visibility and window root index.
 */
public interface ViewNodeInfo {
	public int getChildIndex();
	public View getView();
	public String getClassName();
	public boolean isVisible();
	/**
	 * Index of the node's window root among the visible views.
	 */
	public int getRootIndex();
}

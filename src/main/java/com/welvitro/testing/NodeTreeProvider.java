package com.welvitro.testing;

import android.view.View;

import com.welvitro.sys.ISysNodeObject;

/**
 * Gives access to the runtime node tree.
 */
public interface NodeTreeProvider
{
	/**
	 * Finds a runtime node which directly contains the point with screen coordinates.
	 * @param documentRoot View on which given point lies
	 */
	public ISysNodeObject findNodeAt(int screenX, int screenY, View documentRoot);

	/**
	 * Finds a runtime node which directly contains the point with screen coordinates.
	 */
	public ISysNodeObject findNodeAt(int screenX, int screenY, DialogSource jsFrameSource);

	/**
	 * Finds a runtime node corresponding to the given view.
	 */
	public ISysNodeObject findNodeForView(View object);

	/**
	 * Finds a runtime node for the given element.
	 */
	public ISysNodeObject findNode(WebElement element);

	/**
	 * Get currently configured capture mode
	 */
	public CaptureMode getCaptureMode();

	/**
	 * Delegates to the first handler registered for the node's type.
	 */
	public void processNode(ISysNodeObject node);

	public void setCaptureMode(CaptureMode mode);

	public void setShowInternal(boolean value);

	/**
	 * Returns a runtime node corresponding to a dialog having given root view, if exists,
	 * otherwise null.
	 */
	public ISysNodeObject findNodeByRootView(View view);

	public boolean isShowInternal();

	public void reset();

	public ISysNodeObject getRootNode();
}

/*
 * Checks on the main thread whether a target point on a view can be clicked, first scrolling the
 * views that collectSmallerViews returns for its node so the point comes inside them.
 * TouchInjector.clickAt posts an instance and blocks in awaitResult, while run resets the latch,
 * stores a TouchResult code in result and signals. A negative x or y means no explicit point.
 */
package com.welvitro.testing;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

final class ScrollVisibilityRunnable implements Runnable {
	final TouchInjector injector;
	/** The clicked View */
	private final  View view;
	/** The x coordinate of click on that View */
	private final int x;
	/** The y coordinate of click on that View */
	private final int y;
	private BooleanLatch latch;
	private int result;
	
	ScrollVisibilityRunnable(TouchInjector injector, View view, int x, int y) {
		this.injector = injector;
		this.latch = new BooleanLatch(false);
		this.view = view;
		this.x = x;
		this.y = y;
	}
	
	/** Waits for the result of the check in the app main message loop. */
	public int awaitResult() {
		// If the wait is interrupted, the current result is returned, which is 0 when nothing has
		// been computed yet.
		try {
			latch.awaitSignal();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Returns how far coordinate childLimit lies outside the range from parentLimit to
	 * parentLimitEnd, pushed 5 more pixels when x is positive; the start edge itself counts as
	 * outside. For range 100 to 300 with x=10, 50 gives -55, 350 gives 55, 200 gives 0 and 100
	 * gives -5.
	 */
	protected int clampDelta(int parentLimit, int parentLimitEnd, int childLimit) { 
		int margin = x > 0 ? 5 : 0;
		
        if (childLimit - parentLimit <= 0)
                return childLimit - parentLimit - margin;
        else
        if (childLimit - parentLimitEnd > 0)
                return childLimit - parentLimitEnd + margin;
        return 0;
	}
	
	/**
	 * Returns the vertical scroll that brings the target y inside childRect. The target is the
	 * view's center, or its top or bottom edge when the child is taller (top if the child starts
	 * lower), unless y≥0 makes it the view's top plus y.
	 */
	protected int verticalDelta(Rect parentRect, Rect childRect) {
        int result = parentRect.centerY();
        boolean topLimit = parentRect.top < childRect.top;
        if (parentRect.height() < childRect.height())
                result = topLimit ? parentRect.top : parentRect.bottom;

        if (y >= 0)
                result = parentRect.top + y;

        // Scroll result point inside the View bounds
        return clampDelta(childRect.top, childRect.bottom, result);
	}
	
	/**
	 * Stores the view's screen rectangle shrunk by its padding, for example top 200 with
	 * paddingTop 16 becomes 216, so the target must fall in the content area.
	 */
	protected void loadPaddedBounds(ViewNode node, Rect result) {
        Rect rect = new Rect();
        View view = node.getView();
        ViewBounds.fillScreenRect(view, rect);
        result.set(rect);
        result.bottom -= view.getPaddingBottom();
        result.top += view.getPaddingTop();
        result.left += view.getPaddingLeft();
        result.right -= view.getPaddingRight();
	}
	
	/**
	 * Mirrors verticalDelta on the x axis.
	 */
	protected int horizontalDelta(Rect parentRect, Rect childRect) {
        int result = parentRect.centerX();
        boolean leftLimit = parentRect.left < childRect.left;
        if (parentRect.width() < childRect.width())
                result = leftLimit ? parentRect.left : parentRect.right;

        if (x >= 0)
                result = parentRect.left + x;

        // Scroll result point inside the View bounds
        return clampDelta(childRect.left, childRect.right, result);
	}
	
	/**
	 * Ensures that the View hit by a user is visible on the screen.
	 * Otherwise scroll the child of View to make it visible
	 */
	public void computeResult() {
		TouchResult checkResult = TouchResult.NoError;
		if (!view.isShown())
			checkResult = TouchResult.ViewOverlapped;
		else {
			RootWindowTracker [] trackers = MessageLoop.getWebElements();
			ViewNode node = WindowNodeSearch.findNodeByView(view, trackers);
			if (node != null) {
	            Rect parentRect = new Rect();
	            ViewBounds.fillScreenRect(view, parentRect);
	            ArrayList children = ViewCollector.collectSmallerViews(node);
	            int size = children.size();
	            int dx, dy;
	            Rect childRect = new Rect();
	            // Each scroll can move the view, so parentRect is refreshed after it and later
	            // views are measured against the new position.
	            for (int i = 0; i < size; ++i) {
	            	node = (ViewNode)children.get(i);
	            	loadPaddedBounds(node, childRect);
	            	dx = horizontalDelta(parentRect, childRect);
	            	dy = verticalDelta(parentRect, childRect);
	            	// A direction the view cannot scroll in is dropped, so the other axis can
	            	// still scroll.
	            	if (!node.getView().canScrollHorizontally(dx))
	            		dx = 0;
	                if (!node.getView().canScrollVertically(dy))
	                		dy = 0;
	            	if ((dx != 0) || (dy != 0)) {
	            		node.getView().scrollBy(dx, dy);
	            		// and recompute the real View bounds 
	            		ViewBounds.fillScreenRect(view, parentRect);
	            	}
	            }

	            // recompute the parent View bounds after scroll 
	            ViewBounds.fillScreenRect(view, parentRect);
	            Rect visibleRect = new Rect();
	            // getGlobalVisibleRect is relative to the root view, so it is shifted by the
	            // root's screen position to compare with parentRect.
	            view.getGlobalVisibleRect(visibleRect);
	            // Move the visibleRect according the rootView's offset
	            View root = view.getRootView();
	            Rect winRect = new Rect();
	            ViewBounds.fillScreenRect(root, winRect);
	            visibleRect.offset(winRect.left, winRect.top);
	            boolean clickAllowed = false;
	            // With both coordinates given, that exact point must be visible; otherwise any
	            // visible area of the view is enough.
	            if ((x >= 0) && (y >= 0)) {
	                    clickAllowed = visibleRect.contains(parentRect.left + x, parentRect.top + y);
	            } else clickAllowed = ((visibleRect.width() > 0) && (visibleRect.height() > 0));
	            checkResult = clickAllowed ? TouchResult.NoError : TouchResult.PointIsOutViewBounds;
	    		result = checkResult.getCode();
	    		return;
			}
			// Reached when the view is shown but has no node in the tracked windows.
			checkResult = TouchResult.PointIsOutViewBounds;
		}
		result = checkResult.getCode();
	}
	
	@Override
	public void run() {
		// Resetting first makes a rerun block awaitResult until the new result is ready.
		latch.reset();
		computeResult();
		latch.signal();
	}
}

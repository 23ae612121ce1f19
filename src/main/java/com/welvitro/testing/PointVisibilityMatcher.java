/*
 * Accepts a view node only when its bounds hold a fixed point and its view is VISIBLE with some
 * part on screen.
 */
package com.welvitro.testing;

import android.graphics.Rect;
import android.view.View;

final class PointVisibilityMatcher implements ViewNodeMatcher {
    final int pointX;
    final int pointY;

    PointVisibilityMatcher(int locX, int locY)
    {
    	pointX = locX;
    	pointY = locY;
    }

    @Override
    public boolean matches(ViewNode viewNode)
    {
        boolean result = false;
        Rect visibleRect = new Rect(); 
        if (viewNode != null)
        {
        	if (viewNode.getView() == null) return false;
            View view = viewNode.getView();
            boolean visible = view.getGlobalVisibleRect(visibleRect);
            // getGlobalVisibleRect returns false for a view fully clipped off screen, so such a
            // view fails even when it is VISIBLE.
            result = viewNode.getBounds().contains(pointX, pointY) && visible && view.getVisibility() == View.VISIBLE;
        }
        return result;
    }
}

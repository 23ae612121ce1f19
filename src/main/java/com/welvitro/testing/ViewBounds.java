package com.welvitro.testing;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

/**
 * This class consolidates some of the routines for working with View bounds.
 * Most are taking a View and do some calculation of its location.
 */
public class ViewBounds {
	/**
	 * Get the screen rectangle occupied by the view.
	 */
	public static Rect getScreenRect(View view) {
		Rect rect = new Rect();
		fillScreenRect(view, rect);
		
		return rect;
	}
	
	public static void fillScreenLocation(View view, Point point) {
		int[] loc = new int[2];
		view.getLocationOnScreen(loc);
		point.x = loc[0];
		point.y = loc[1];
	}
	
	/**
	 * A null rect is ignored; the rectangle is the view's screen origin plus its width and height,
	 * e.g. (10,20) with 100x50 gives (10,20,110,70).
	 */
	public static void fillScreenRect(View view, Rect rect) {
		if (rect != null) {
			int[] loc =  new int[2];
	    	view.getLocationOnScreen(loc);
	    	int w = view.getWidth();
	    	int h = view.getHeight();
	    	rect.set(loc[0], loc[1], loc[0] + w, loc[1] + h);
	    }
	}
	
	public static Point getScreenLocation(View view) {
		int[] loc = new int[2];
		view.getLocationOnScreen(loc);
		
		return new Point(loc[0], loc[1]);
	}
	
	/**
	 * Shrinks the screen rectangle by the padding; r must not be null.
	 */
	public static void fillContentRect(View v, Rect r) {
		Rect screenRect = new Rect();
		ViewBounds.fillScreenRect(v, screenRect);
		r.set(screenRect);
		r.bottom -= v.getPaddingBottom();
		r.top += v.getPaddingTop();
		r.left += v.getPaddingLeft();
		r.right -= v.getPaddingRight();
	}
}

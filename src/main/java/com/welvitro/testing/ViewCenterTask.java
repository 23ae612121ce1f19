/*
 * Finds the navigation button for the native view of args[0] and a touch point on it that lands on
 * a reachable child. The answer is always six ints: the child's screen bounds (left, top, right,
 * bottom) followed by the point in screen coordinates. If no view, button or reachable child is
 * found, all six are 0.
 */
package com.welvitro.testing;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.welvitro.xfHook.ViewHelper;
import com.welvitro.xfHook.XamarinFormsBridge;

public class ViewCenterTask extends HookCommand {

	/* Searches for a child View that is hit by a touch at one of nine points of the view */
	private View findTouchableChild(View view, Point location) {
		// Samples a grid inset by one pixel. A 100×40 view gives the center (49,19) and the
		// corners (1,1), (98,1), (98,38) and (1,38). The center is tried first, then corners and
		// edge midpoints clockwise from top-left.
		Rect position = new Rect(1, 1, view.getWidth() - 2, view.getHeight() - 2);
		Point [] points = new Point[9];
		points[0] = new Point(position.centerX(), position.centerY());
		points[1] = new Point(position.left, position.top);
		points[2] = new Point(position.centerX(), position.top);
		points[3] = new Point(position.right, position.top);
		points[4] = new Point(position.right, position.centerY());
		points[5] = new Point(position.right, position.bottom);
		points[6] = new Point(position.centerX(), position.bottom);
		points[7] = new Point(position.left, position.bottom);
		points[8] = new Point(position.left, position.centerY());
		Rect parentRect = ViewBounds.getScreenRect(view);
		for (Point point : points) {
			View child = TouchInjector.findViewAt(view, point.x, point.y);
			if (child != null) {
				Rect childRect = ViewBounds.getScreenRect(child);
				// Shifts the point from button coordinates to child coordinates, so a child 30 px
				// right of the button turns x=49 into 19.
				point.x -= childRect.left - parentRect.left;
				point.y -= childRect.top - parentRect.top;
				TouchInjector checker = new TouchInjector(child);
				// The first sample whose touch reaches the child wins, and its child-relative
				// point is returned through location.
				if (checker.isPointObscured(point.x, point.y)) {
					location.set(point.x, point.y);
					return child;
				}
			}
		}
		return null;
	}

	@Override
	protected void perform() {
		Rect bounds = new Rect(0, 0, 0, 0);
		Point location = new Point(0, 0);
		View controlImpl = XamarinFormsBridge.getNativeView(request.args[0]);
		if (controlImpl != null) {
			View backButton = ViewHelper.findNavigationButton(controlImpl);
			if (backButton != null) {
				// backButton is reused to hold the reachable child, so the reported bounds
				// describe that child and not the button.
				backButton = findTouchableChild(backButton, location);
				if (backButton != null) {
					bounds = ViewBounds.getScreenRect(backButton);
					// Adding the child's screen origin turns the child-relative location into
					// screen coordinates that match bounds.
					location.x += bounds.left;
					location.y += bounds.top;
				}
			}
		}
		answer.addValue(Integer.valueOf(bounds.left), int.class.getName());
		answer.addValue(Integer.valueOf(bounds.top), int.class.getName());
		answer.addValue(Integer.valueOf(bounds.right), int.class.getName());
		answer.addValue(Integer.valueOf(bounds.bottom), int.class.getName());
		answer.addValue(Integer.valueOf(location.x), int.class.getName());
		answer.addValue(Integer.valueOf(location.y), int.class.getName());
		result = answer.getReport();
		latch.signal();
	}
}

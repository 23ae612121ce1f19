/*
 * Performs a swipe starting at a point of a native view. Args are the id, x, y, steps, halfLong,
 * swipe duration, event count and event delay, with four optional bound values making twelve. The
 * start point is shifted by the bounds' top-left, narrowed to the view findViewAt reports there,
 * re-expressed relative to it, converted to screen coordinates and passed with the other values to
 * TouchInjector.swipe. A missing view, a null hit or a -1 from swipe gives a null-pointer report.
 */
package com.welvitro.testing;

import android.graphics.Rect;
import android.view.View;

import com.welvitro.xfHook.XamarinFormsBridge;

public class HitTestIndexCommand extends HookCommand {
	@Override
	protected void perform() {
		View target;
		String nativeId = request.args[0];
		int x = Integer.parseInt(request.args[1]);
		int y = Integer.parseInt(request.args[2]);
		// All eight leading args are parsed before the view is looked up, so a malformed value
		// throws NumberFormatException from perform whether or not the view exists.
		int steps = Integer.parseInt(request.args[3]);
		int halfLong = Integer.parseInt(request.args[4]);
		long swipeDuration = Long.parseLong(request.args[5]);
		int eventCount = Integer.parseInt(request.args[6]);
		long eventDelay = Long.parseLong(request.args[7]);
		target = XamarinFormsBridge.getNativeView(nativeId);

		if (target != null) {
			Rect bounds = null;
			// Only a count of exactly twelve reads a sub-rectangle; otherwise bounds stays null.
			if (request.args.length == 12) {
				int left = Integer.parseInt(request.args[8]);
				int top = Integer.parseInt(request.args[9]);
				int right = Integer.parseInt(request.args[10]);
				int bottom = Integer.parseInt(request.args[11]);
				bounds = new Rect(left, top, right, bottom);
			}

			// Coordinates are relative to the bounds' top-left, so x=4 with left 20 becomes 24.
			if (bounds != null) {
				x += bounds.left;
				y += bounds.top;
			}

			View hitTarget = TouchInjector.findViewAt(target, x, y);
			if (hitTarget != null) {
				// target rect is in global coords
				Rect parentRect = ViewBounds.getScreenRect(target);
				// hitTarget rect is in global coords
				Rect toucheesRect = ViewBounds.getScreenRect(hitTarget);
				// compensate x, y for the possible difference
				x -= toucheesRect.left - parentRect.left;
				y -= toucheesRect.top - parentRect.top;
			}
			// Null when findViewAt finds nothing, which leads to the null-pointer report.
			target = hitTarget;
		}

		if (target != null) {
			// x, y are in 'target' coordinates
			Rect screenRect = ViewBounds.getScreenRect(target);
			// Converts to screen coordinates, e.g. x=24 on a view whose screen left is 100 gives
			// 124.
			x += screenRect.left;
			y += screenRect.top;
			TouchInjector touch = new TouchInjector(target);
			int result = touch.swipe(x, y, steps, halfLong, swipeDuration, eventCount, eventDelay);
			// A -1 from swipe is reported as a null pointer; any other value is answered as an
			// int.
			if (result != -1) {
				answer.addValue(result, int.class.getName());
			} else {
				reportNullPointer();
			}
		} else {
			reportNullPointer();
		}

		result = answer.getReport();
		latch.signal();
	}
}

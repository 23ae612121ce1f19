/*
 * Performs a touch held for a given duration on a native view found by id, at caller-given
 * coordinates or at a point chosen automatically. perform parses the id, x, y, duration and
 * optionally four bound values, resolves the view through XamarinFormsBridge, and narrows it to
 * the view TouchInjector.findViewAt reports under the point. It re-expresses the point relative to
 * that view, then converts it to screen coordinates for longTouch. When x and y are both -1,
 * findClickableView probes nine points instead. The report is stored in result, which getAnswer
 * returns, and latch.signal is called last.
 */
package com.welvitro.testing;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewConfiguration;

import com.welvitro.xfHook.XamarinFormsBridge;

public class ClickAtCommand extends HookCommand {

	/**
	 * Probes the centre of bounds, then its corners and edge midpoints clockwise from top-left,
	 * and returns the first view found at a probe for which isPointObscured returns true, writing
	 * that probe (shifted into the found view's coordinates) into hit. With no bounds, a rectangle
	 * inset one pixel is used: a 100x50 parent gives 1,1 to 98,48. Returns null and leaves hit
	 * unchanged when no probe qualifies.
	 */
	private View findClickableView(View parent, Rect bounds, Point hit) {
		if (bounds == null) {
			bounds = new Rect(1, 1, parent.getWidth() - 2, parent.getHeight() - 2);
		}

		Point[] hitVariations = new Point[] {
				new Point(bounds.centerX(), bounds.centerY()),
				new Point(bounds.left, bounds.top),
				new Point(bounds.centerX(), bounds.top),
				new Point(bounds.right, bounds.top),
				new Point(bounds.right, bounds.centerY()),
				new Point(bounds.right, bounds.bottom),
				new Point(bounds.centerX(), bounds.bottom),
				new Point(bounds.left, bounds.bottom),
				new Point(bounds.left, bounds.centerY())
		};
		for (Point hitVariation : hitVariations) {
			View hitTarget = TouchInjector.findViewAt(parent, hitVariation.x, hitVariation.y);
			if (hitTarget != null) {
				// The probe is in parent coordinates; subtracting the child's offset from the
				// parent makes it relative to hitTarget, e.g. a child 30px right of the parent
				// turns x=50 into 20.
				Rect parentRect = ViewBounds.getScreenRect(parent);
				Rect toucheesRect = ViewBounds.getScreenRect(hitTarget);
				// compensate for the difference
				hitVariation.x -= toucheesRect.left - parentRect.left;
				hitVariation.y -= toucheesRect.top - parentRect.top;
				TouchInjector sniffer = new TouchInjector(hitTarget);
				if (sniffer.isPointObscured(hitVariation.x, hitVariation.y)) {
					hit.set(hitVariation.x, hitVariation.y);
					return hitTarget;
				}
			}
		}
		return null;
	}

	@Override
	protected void perform() {
		View target;
		String nativeId = request.args[0];
		int x = Integer.parseInt(request.args[1]);
		int y = Integer.parseInt(request.args[2]);
		long duration = Long.parseLong(request.args[3]);
		target = XamarinFormsBridge.getNativeView(nativeId);

		// The cast truncates: a 500 ms long-press timeout gives a 50 ms press.
		if (duration == 0) {
			// fall back to a fraction of the long-press timeout
			duration = (long) (ViewConfiguration.getLongPressTimeout() * 0.1);
		}

		if (target != null) {
			Rect bounds = null;
			// Exactly eight args means args 4 to 7 give a sub-rectangle of target; any other count
			// leaves bounds null.
			if (request.args.length == 8) {
				int left = Integer.parseInt(request.args[4]);
				int top = Integer.parseInt(request.args[5]);
				int right = Integer.parseInt(request.args[6]);
				int bottom = Integer.parseInt(request.args[7]);
				bounds = new Rect(left, top, right, bottom);
			}

			if (x == -1 && y == -1) {
				// request for automatic coords
				Point autoHit = new Point();
				View hitTarget = findClickableView(target, bounds, autoHit);
				if (hitTarget != null) {
					x = autoHit.x;
					y = autoHit.y;
				}
				// If no probe qualified, target becomes null and the null-pointer report below is
				// sent.
				target = hitTarget;
			} else {
				// Given coordinates are relative to the bounds' top-left, so x=5 with left 10
				// becomes 15 in target coordinates.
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
					// compensate for the difference
					x -= toucheesRect.left - parentRect.left;
					y -= toucheesRect.top - parentRect.top;
				}
				// A null from findViewAt also ends in the null-pointer report.
				target = hitTarget;
			}
		}

		if (target != null) {
			TouchInjector touch = new TouchInjector(target);
			// everything is in 'target' coordinates
			Rect screenRect = ViewBounds.getScreenRect(target);
			// Converts from target coordinates to screen coordinates, e.g. x=15 on a view whose
			// screen left is 200 gives 215.
			x += screenRect.left;
			y += screenRect.top;
			int result = touch.longTouch(x, y, duration);
			// A -1 from longTouch is turned into a null-pointer report instead of being answered
			// as a code.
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

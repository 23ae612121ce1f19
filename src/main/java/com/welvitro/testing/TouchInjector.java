/*
 * Drives touches on one view. clickAt only scrolls and checks through ScrollVisibilityRunnable on
 * the main thread, while longTouch and swipe build MotionEvent sequences and inject them through
 * ViewRootFinder. longTouch chooses one of three sequences by SDK level and duration, then waits
 * for the UI thread and for any activity change.
 */
package com.welvitro.testing;

import android.app.Activity;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/** Injects touch and swipe motion events for a View.
 *
 */
public class TouchInjector {
	/**
	 * Returned by swipe and longTouch when the view is in no tracked window; it lies outside
	 * TouchResult's codes 0 to 4.
	 */
	public final static int NOT_FOUND = -1;
	private final View view;
	private final long delayMillis = 20L;
	
	public TouchInjector(View view) {
		super();
		this.view = view;
	}


	/**
	 * @param rootView view the coordinates are relative to
	 * @param x coordinate on that view
	 * @param y coordinate on that view
	 * @return View at (x,y) coordinate or null
	 */
	public static View findViewAt(View rootView, int x, int y) {
		// Converts view-relative coordinates to screen coordinates, so root at (0, 63) with x=10,
		// y=20 gives (10, 83), then searches only a one-tracker array around rootView.
		int[] xy = new int[2];
		rootView.getLocationOnScreen(xy);
		int px = x + xy[0];
		int py = y + xy[1];
		RootWindowTracker [] roots = new RootWindowTracker[1];
		roots[0] = new RootWindowTracker();
		roots[0].setRootView(rootView);
		ViewNode node = WindowNodeSearch.findNodeAtPoint(roots, px, py);
		return (node != null) ? node.getView() : null;
	}

	/**
	 * Sends a down event, holds for the remaining duration less 20 ms, then sends up. With
	 * duration 500 and 5 ms spent on the down event it sleeps 475 ms; a remaining hold of 20 ms or
	 * less sends up at once.
	 */
	private void touchBeforeOreo(int x, int y, long duration) {
		long eventTime = SystemClock.uptimeMillis();
		ViewRootFinder.injectEvent(MotionEvent.obtain(
				eventTime, eventTime + 1, MotionEvent.ACTION_DOWN, x, y, 0));
		long waitTime = duration - (SystemClock.uptimeMillis() - eventTime );
		if (waitTime > delayMillis)
			try {
				Thread.sleep(waitTime - delayMillis);
			} catch (InterruptedException e) {
			}

		ViewRootFinder.injectEvent(MotionEvent.obtain(
				eventTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
		ViewRootFinder.flushEvents();
	}


	/**
	 * Down and up are sent back to back, and the hold exists only in the up event's timestamp,
	 * eventTime plus duration.
	 */
	private void touchAfterOreo(int x, int y, long duration) {
		Log.d("OreoTouch", "DoTouchAfterOreo");
		long eventTime = SystemClock.uptimeMillis();
		MotionEvent downEvent = MotionEvent.obtain(eventTime, eventTime, MotionEvent.ACTION_DOWN, x, y, 0);
		ViewRootFinder.injectEvent(downEvent);

		MotionEvent upEvent = MotionEvent.obtain(eventTime, eventTime + duration, MotionEvent.ACTION_UP, x, y, 0 );
		ViewRootFinder.injectEvent(upEvent);
		
		ViewRootFinder.flushEvents();
		downEvent.recycle();
		upEvent.recycle();
	}


	/**
	 * Performs a real long press: a down event, a move of half the touch slop so the gesture is
	 * not treated as a scroll, a sleep of 1.5 times the long-press timeout, then up.
	 */
	private void longTouchAfterOreo(int x, int y, long duration) {
		Log.d("OreoTouch", "DoLongTouchAfterOreo");
		long downTime = SystemClock.uptimeMillis();

		long eventTime = SystemClock.uptimeMillis();
		MotionEvent motionEvent = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_DOWN, x, y, 0);
		ViewRootFinder.sendEvent(motionEvent);

		eventTime = SystemClock.uptimeMillis();
		int touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop() / 2;
		motionEvent = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_MOVE, x + touchSlop, y + touchSlop, 0);
		ViewRootFinder.sendEvent(motionEvent);

		try {
			Thread.sleep((long) (ViewConfiguration.getLongPressTimeout() * 1.5f));
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		eventTime = SystemClock.uptimeMillis();
		MotionEvent upEvent = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_UP, x, y, 0);
		ViewRootFinder.sendEvent(upEvent);


		// Any part of duration that the press did not use is slept after the up event.
		long waitTime = duration - (eventTime - downTime);
		if (waitTime > 0)
			try {
				Thread.sleep(waitTime);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

		upEvent.recycle();
	}

	/**
	 * Scrolls the view so that the point becomes visible and checks whether it can be clicked.
	 * @param x coordinate on that view
	 * @param y coordinate on that view
	 * @return code of a TouchResult
	 * @see TouchResult
	 */
	public int clickAt(int x, int y) {
		// Blocks the calling thread until the main thread has run the check.
		ScrollVisibilityRunnable task = new ScrollVisibilityRunnable(this, view, x, y);
		MessageLoop.postToMainThread(task);
		return task.awaitResult();
	}
	
	/**
	 * Swipe the screen
	 * @param x1 start coordinate
	 * @param y1 start coordinate
	 * @param stepX horizontal distance of the swipe
	 * @param stepY vertical distance of the swipe
	 * @param duration of the whole operation
	 * @param steps the swipe will be decomposed on
	 * @param stepDelay between the steps 
	 */
	public int swipe(int x1, int y1, int stepX, int stepY, long duration, int steps, long stepDelay) {
		RootWindowTracker [] roots = MessageLoop.getWebElements();
		ViewNode node = WindowNodeSearch.findNodeByView(view, roots);
		if (node == null)
			return NOT_FOUND;
		
		
		// Each move advances by stepX/steps, so stepX 300 in 10 steps gives 30 px: moves go to
		// offsets 0 to 270 and the up event lands on the full 300. With steps 0 no move is sent.
		float xdelta = ((float)stepX * 1.0f) / steps;
		float ydelta = ((float)stepY * 1.0f) / steps;
		
		long eventTime = SystemClock.uptimeMillis();
		ViewRootFinder.injectEvent(MotionEvent.obtain(
				eventTime, eventTime + duration, MotionEvent.ACTION_DOWN, x1, y1, 0));
		long drag;
		for (int i = 0; i < steps; ++i) {
			try {
				Thread.sleep(stepDelay);
			} catch(InterruptedException ex) {
			}
			// Move timestamps are spaced by stepDelay from the down time, whatever time the sleeps
			// actually took.
			drag = eventTime + i * stepDelay;
			ViewRootFinder.injectEvent(MotionEvent.obtain(
					eventTime, drag, MotionEvent.ACTION_MOVE, 
					x1 + ((float)i) * xdelta, y1 + ((float)i) * ydelta, 0));
		}
		ViewRootFinder.injectEvent(MotionEvent.obtain(
				eventTime, eventTime + stepDelay * (steps - 1), MotionEvent.ACTION_UP, x1 + stepX, y1 + stepY, 0));
		return TouchResult.NoError.getCode();
	}
	
	public int longTouch(int x, int y, long duration) {
		RootWindowTracker [] roots = MessageLoop.getWebElements();
		ViewNode node = WindowNodeSearch.findNodeByView(view, roots);
		if (node == null)
			return NOT_FOUND;
		
		BooleanLatch latch = new BooleanLatch(false);
		Activity currentActivity = MessageLoop.getForegroundActivity();
		// The waiter is registered before the touch so that an activity switch caused by the touch
		// is not missed.
		ActivityChangingWaiter waiter = new ActivityChangingWaiter(currentActivity);
		MessageLoop.addListener(waiter);
		waiter.startTracking();
		int result = TouchResult.NoError.getCode();
		try {
			// Below O_MR1 the timed down/up path is used. From O_MR1 on, durations shorter than
			// the long-press timeout use timestamp-only events and longer ones use a real long
			// press.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1)
				touchBeforeOreo(x, y, duration);
			else {

				if (duration < ViewConfiguration.getLongPressTimeout())
					touchAfterOreo(x, y, duration);
				else
					longTouchAfterOreo(x, y, duration);
			}
			try {
				Thread.sleep(10L);
			} catch (InterruptedException e) {
			}
			// A latch release queued on the activity's UI thread, waited on for up to 10 s, lets
			// events queued ahead of it be handled first.
			currentActivity.runOnUiThread(new LatchReleaseRunnable(this, latch));
			try {
				latch.awaitSignalTimeout(10000L);
				Thread.sleep(80L);
			} catch (InterruptedException e) {
			}
		} catch (SecurityException passError) {
			// A SecurityException during injection becomes PointIsOutWindowBounds, and the waiter
			// is still stopped and removed.
			passError.printStackTrace();
            result = TouchResult.PointIsOutWindowBounds.getCode();
        }
		waiter.stopTracking();
		waiter.waitForActivity();
		MessageLoop.removeListener(waiter);

		return result;
	}
	


	
	/**
	 * Returns true when the topmost node at the point is this view's node, or a non-clickable node
	 * it contains, so that a touch there would reach this view.
	 */
	public boolean isPointObscured(int x, int y) {
		int[] xy = new int[2];
		this.view.getLocationOnScreen(xy);
		int px = x + xy[0];
		int py = y + xy[1];
		RootWindowTracker [] roots = MessageLoop.getWebElements();
		ViewNode topNode = WindowNodeSearch.findNodeAtPoint(roots, px, py);
		ViewNode node = WindowNodeSearch.findNodeByView(view, roots);
		return node.equals(topNode) ||
				(((topNode != null) && node.containsView(topNode)) && !topNode.getView().isClickable());
	}
	
}

package com.welvitro.testing;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Finds the root views of the process's windows and plays motion events into them the way input
 * injection does: a down event goes to the topmost shown window holding its screen point, and the
 * rest of the gesture follows it. Events are dispatched on the main thread; the root list is kept
 * from refresh() until clear().
 */
public class ViewRootFinder extends WindowManagerViews {
	private static View[] roots;
	private static View gestureWindow;
	private static Handler mainHandler;

	public static synchronized void refresh() {
		roots = getRootViews();
	}

	public static synchronized void clear() {
		roots = null;
	}

	private static synchronized View[] currentRoots() {
		if (roots == null) {
			refresh();
		}
		return roots;
	}

	/**
	 * True when the view's window is one of the roots, and the view is shown with some part of it
	 * on screen.
	 */
	public static boolean isViewDisplayed(View view) {
		View root = view.getRootView();
		for (View candidate : currentRoots()) {
			if (candidate == root) {
				return view.isShown() && view.getGlobalVisibleRect(new Rect());
			}
		}
		return false;
	}

	/**
	 * Queues the event for the main thread and returns at once; the event is copied, so the
	 * caller may recycle it.
	 */
	public static void injectEvent(MotionEvent event) {
		final MotionEvent copy = MotionEvent.obtain(event);
		runOnMainThread(new Runnable() {
			@Override
			public void run() {
				dispatch(copy);
			}
		});
	}

	/**
	 * Dispatches the event and waits until the window has handled it.
	 */
	public static void sendEvent(MotionEvent event) {
		injectEvent(event);
		flushEvents();
	}

	/**
	 * Waits until the events queued so far have been dispatched.
	 */
	public static void flushEvents() {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			return;
		}
		final CountDownLatch done = new CountDownLatch(1);
		runOnMainThread(new Runnable() {
			@Override
			public void run() {
				done.countDown();
			}
		});
		try {
			done.await(10, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
		}
	}

	private static void runOnMainThread(Runnable runnable) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			runnable.run();
			return;
		}
		synchronized (ViewRootFinder.class) {
			if (mainHandler == null) {
				mainHandler = new Handler(Looper.getMainLooper());
			}
		}
		mainHandler.post(runnable);
	}

	private static View findWindowAt(float x, float y) {
		View[] windows = getRootViews();
		int[] xy = new int[2];
		// Later windows lie above earlier ones.
		for (int i = windows.length - 1; i >= 0; i--) {
			View window = windows[i];
			if (!window.isShown()) {
				continue;
			}
			window.getLocationOnScreen(xy);
			if (x >= xy[0] && y >= xy[1] && x < xy[0] + window.getWidth() && y < xy[1] + window.getHeight()) {
				return window;
			}
		}
		return null;
	}

	private static void dispatch(MotionEvent event) {
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN || gestureWindow == null) {
			gestureWindow = findWindowAt(event.getRawX(), event.getRawY());
		}
		View window = gestureWindow;
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			gestureWindow = null;
		}
		if (window != null) {
			int[] xy = new int[2];
			window.getLocationOnScreen(xy);
			event.offsetLocation(-xy[0], -xy[1]);
			window.dispatchTouchEvent(event);
		}
		event.recycle();
	}
}

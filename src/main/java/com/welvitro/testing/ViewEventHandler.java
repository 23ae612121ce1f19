package com.welvitro.testing;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * The touch observer while recording: owns the RecordModeImpl and feeds it keys, touches, menu and
 * view changes, wraps each new window, and on stop sends the recorded bytes as the reply to the
 * request kept in MessageLoop.pendingDelay.
 */
class ViewEventHandler implements TouchObserver {
	private final RecordModeImpl recorder;

	ViewEventHandler() {
		recorder = new RecordModeImpl();
		recorder.registerDefaultHandlers();
	}

	@Override
	public void onStart() {
		recorder.startSession();
	}

	@Override
	public void onStop() {
		recorder.resetSession();
		int requestId = MessageLoop.pendingDelay;
		if (requestId != -1) {
			MessageLoop.getHookAdapter().sendBytes(recorder.getRecordedBytes(), requestId);
		}
	}

	@Override
	public void onActivityAttached(Activity activity) {
		recorder.onResume();
	}

	@Override
	public void onActivityDetached(Activity activity) {
		recorder.checkPendingTouch();
	}

	@Override
	public void onMenuItemSelected(MenuItem item, int featureId) {
		recorder.onMenuItemSelected(item, featureId);
	}

	@Override
	public void onViewAttached(View view) {
		if (view instanceof ViewGroup) {
			ViewGroupUpdater updater = new ViewGroupUpdater(this);
			updater.setViewGroup((ViewGroup) view);
			MessageLoop.postToMainThread(updater);
		}
	}

	@Override
	public void onViewDetached(View view) {
	}

	@Override
	public void onViewUpdated(View view) {
		recorder.onViewChanged(view);
	}

	@Override
	public void onFocusChanged(boolean hasFocus, View view) {
		if (hasFocus)
			recorder.onViewShown(view);
		else
			recorder.onViewHidden(view);
	}

	@Override
	public boolean onKeyEvent(KeyEvent e, View view, KeyHandler handler) {
		return recorder.handleKeyEvent(e, view, handler);
	}

	@Override
	public boolean onMotionEvent(MotionEvent e, View view, Activity activity, KeyHandler handler) {
		if (view instanceof ViewGroup)
			return recorder.handleGroupTouch(e, (ViewGroup) view, activity, handler);
		recorder.onMotionEvent(e);
		return handler == null || handler.handleTouchEvent(e);
	}
}

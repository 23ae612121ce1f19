package com.welvitro.uibinder;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import com.welvitro.testing.KeyHandler;
import com.welvitro.testing.MessageLoop;

/**
 * Wrapper around android.view.Window.Callback class.
 * Key and touch events are routed through MessageLoop; detaching, focus changes
 * and menu item selection are reported to MessageLoop before being forwarded.
 * All other methods call the wrapped callback instance directly.
 * @see Window.Callback
 *
 */
public class WindowCallbackInterceptor implements Window.Callback {

	private static String logTag = "WindowCallbacksDispatcher";
  
	/**
	 * Default callback instance
	 */
	private Window.Callback wrapped;
	
    public Window.Callback getWrappedCallback(){
    	return this.wrapped;
    }

	/**
	 * Main View instance 
	 */
	private View view = null;
	
	private KeyHandler adapter;

	/**
	 * Constructor
	 * @param callback default callback instance the calls are forwarded to
	 * @param v main view reported to MessageLoop
	 */
	public WindowCallbackInterceptor(Window.Callback callback, View v){
		this.wrapped = callback;
		this.view = v;
		this.adapter = new CallbackKeyTouchAdapter(wrapped);
	}
	
	@Override
	public boolean dispatchGenericMotionEvent(MotionEvent event) {
		return this.wrapped.dispatchGenericMotionEvent(event);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// The event goes to MessageLoop together with the adapter; the wrapped callback only
		// sees it if MessageLoop sends it through the adapter.
		return MessageLoop.onKeyEvent(event, view, this.adapter);
	}

	@Override
	public boolean dispatchKeyShortcutEvent(KeyEvent event) {
		return this.wrapped.dispatchKeyShortcutEvent(event);
	}

	@Override
	public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
		return this.wrapped.dispatchPopulateAccessibilityEvent(event);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		return MessageLoop.onTouchEvent(event, view, this.adapter);
	}

	@Override
	public boolean dispatchTrackballEvent(MotionEvent event) {
		return this.wrapped.dispatchTrackballEvent(event);
	}

	@Override
	public void onActionModeFinished(ActionMode mode) {
		this.wrapped.onActionModeFinished(mode);
	}

	@Override
	public void onActionModeStarted(ActionMode mode) {
		this.wrapped.onActionModeStarted(mode);
	}

	@Override
	public void onAttachedToWindow() {
		this.wrapped.onAttachedToWindow();
	}

	@Override
	public void onContentChanged() {
		this.wrapped.onContentChanged();
	}

	@Override
	public boolean onCreatePanelMenu(int featureId, Menu menu) {
		return this.wrapped.onCreatePanelMenu(featureId, menu);
	}

	@Override
	public View onCreatePanelView(int featureId) {
		return this.wrapped.onCreatePanelView(featureId);
	}

	@Override
	public void onDetachedFromWindow() {
		// A detach is reported to MessageLoop as onViewAdded with this view, before the
		// wrapped callback runs.
		MessageLoop.onViewAdded(this.view);
		this.wrapped.onDetachedFromWindow();
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		// Reported before forwarding, so the selection is recorded whatever the wrapped callback
		// returns.
		MessageLoop.onMenuItemSelected( featureId, item );
		return this.wrapped.onMenuItemSelected(featureId, item);
	}

	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		return this.wrapped.onMenuOpened(featureId, menu);
	}

	@Override
	public void onPanelClosed(int featureId, Menu menu) {
		this.wrapped.onPanelClosed(featureId, menu);
	}

	@Override
	public boolean onPreparePanel(int featureId, View v, Menu menu) {
		return this.wrapped.onPreparePanel(featureId, v, menu);
	}

	@Override
	public boolean onSearchRequested() {
		return this.wrapped.onSearchRequested();
	}

	@Override
	public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
		this.wrapped.onWindowAttributesChanged(attrs);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// The focus change is passed as a visibility change of the main view, before the wrapped
		// callback sees it.
		MessageLoop.onViewVisibilityChanged(hasFocus, this.view);
		this.wrapped.onWindowFocusChanged(hasFocus);
	}

	@Override
	public ActionMode onWindowStartingActionMode(
			android.view.ActionMode.Callback callback) {
		return this.wrapped.onWindowStartingActionMode(callback);
	}

	@Override
	public ActionMode onWindowStartingActionMode(
			android.view.ActionMode.Callback callback, int type) {
		return this.wrapped.onWindowStartingActionMode(callback, type);
	}

	@Override
	public boolean onSearchRequested(android.view.SearchEvent searchEvent) {
		return this.wrapped.onSearchRequested(searchEvent);
	}

	@Override
	public void onProvideKeyboardShortcuts(java.util.List<android.view.KeyboardShortcutGroup> data, Menu menu, int deviceId) {
		this.wrapped.onProvideKeyboardShortcuts(data, menu, deviceId);
	}

	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {
		this.wrapped.onPointerCaptureChanged(hasCapture);
	}
}

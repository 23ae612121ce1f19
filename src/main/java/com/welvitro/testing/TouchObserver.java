package com.welvitro.testing;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

/**
 * Callbacks for lifecycle, attachment, focus, menu, key and motion events of activities and views.
 * The key and motion callbacks also receive a KeyHandler and return a boolean result.
 */
interface TouchObserver {

	void onStart();

	void onActivityAttached(Activity activity);

	void onMenuItemSelected(MenuItem item, int featureId);

	void onViewAttached(View view);

	void onFocusChanged(boolean selected, View view);

	boolean onKeyEvent(KeyEvent e, View view, KeyHandler handler); 

	boolean onMotionEvent(MotionEvent e, View view, Activity activity, KeyHandler handler);

	void onStop();

	void onActivityDetached(Activity activity);

	void onViewDetached(View view);

	void onViewUpdated(View view);

}

package com.welvitro.testing;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Reports touch and key events to the recorder before normal dispatch, so app handling is left
 * unchanged.
 */
public class TouchInterceptorView extends FrameLayout {
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		MessageLoop.onTouchEvent(ev, rootViewGroup, null);
		return super.dispatchTouchEvent(ev);
	}

	public TouchInterceptorView(Context context) {
		super(context);
	}

	@Override
	protected void onDetachedFromWindow() {
		MessageLoop.onGroupVisibilityChanged(false, this.rootViewGroup);
		// remove underlying view
		if (getChildCount()== 1) removeViewAt(0);
		super.onDetachedFromWindow();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		MessageLoop.onKeyEvent(event, this.rootViewGroup, null);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
	}

	private ViewGroup rootViewGroup = null;
	private static String TAG = "TouchInterceptorView";


	public void setRootViewGroup(ViewGroup pGroup)
	{
		this.rootViewGroup = pGroup;
	}
}

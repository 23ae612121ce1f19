package com.welvitro.testing;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/**
 * Records only touches the original listener consumed; with no original listener nothing is
 * recorded and false is returned.
 */
class ActionTouchListener implements View.OnTouchListener {
	
	private OnTouchListener delegate;
	private ViewAction action = null;
	final ClickPatcher owner;
	
	public ActionTouchListener(ClickPatcher owner, OnTouchListener l, ViewAction a)
	{
		this.owner = owner;
		this.delegate = l;
		action = a;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean res = false;
		if (delegate != null)
		{
			res = delegate.onTouch(v, event);
			if (res)
				action.perform(v);
		}
		return res;
	}
	
}

package com.welvitro.testing;

import android.graphics.Rect;
import android.view.View;
import android.view.View.OnLongClickListener;
import android.widget.EditText;

/**
 * Records a long touch, then defers to the original listener, returning false without one.
 */
class LongTouchListener implements View.OnLongClickListener {

	final ClickPatcher owner;
	private OnLongClickListener delegate = null;
	public LongTouchListener(ClickPatcher owner , OnLongClickListener l)
	{
		this.owner = owner;
		delegate = l;
	}
	@Override
	public boolean onLongClick(View v) {
		Object[] args = null;
		if (v instanceof EditText)
		{
			TouchEvent te = this.owner.eventSink.getCurrentTouch();
			// For text fields the arguments are the touch point relative to the view, e.g. touch
			// at 150,420 on a view at 100,400 gives 50,20.
			Rect r = ViewBounds.getScreenRect(v);
			args = new Object[] {te.x - r.left, te.y - r.top};
		}
		ViewElementTarget ve = new ViewElementTarget(v, "LongTouch", args, false);
		this.owner.eventSink.recordTarget(ve);
		return delegate != null ? delegate.onLongClick(v) : false;
	}
}

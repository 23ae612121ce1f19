package com.welvitro.testing;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/**
 * On each finger lift, records the touched web node and reports its id as the selection before
 * passing the event on.
 */
public class WebTouchListener implements android.view.View.OnTouchListener {
	
	private OnTouchListener delegate;
    private TouchListener nodeRecorder = null;
    private SelectionSink eventSink = null;
    public WebTouchListener(OnTouchListener nextListener, SelectionSink eventSink, TouchListener nodeRecorder)
    {
    	this.delegate = nextListener;
    	this.eventSink = eventSink;
    	this.nodeRecorder = nodeRecorder;
    }

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP)
		{
    		nodeRecorder.startSpinnerTouch(view, event, eventSink);
    		// The recorder given must be a WebNodeWaiter-independent WebNodeRecorder, or this cast
    		// fails.
    		WebNodeRecorder nodeRecorder = (WebNodeRecorder)this.nodeRecorder;
    		// getCurrentTarget must return a record here, since its id is read without a null
    		// check.
    		TouchEvent rec = nodeRecorder.getCurrentTarget();
    		this.eventSink.onSelectionChanged(rec.id);
		}
    	// The original listener always sees the event, and its result decides consumption.
    	return this.delegate != null ? this.delegate.onTouch(view, event) : false;
	}


}

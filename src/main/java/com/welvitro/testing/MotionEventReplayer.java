/*
 * Replays a recorded touch event. run optionally records the element target, rebuilds the
 * MotionEvent from the owner's parceled bytes, and hands a re-timed copy to the owner's request
 * handler.
 */
package com.welvitro.testing;

import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;

/**
 * Replays the motion event
 */
class MotionEventReplayer implements Runnable
{
	final TouchEventProcessor owner;
	private ElementTarget recorder = null;

	public MotionEventReplayer(TouchEventProcessor callOwner, ElementTarget elementRecorder)
	{
		owner = callOwner;
		recorder = elementRecorder;
	}

	private void dispatchMotionEvent(MotionEvent event)
	{
		int count = event.getPointerCount();
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int idx = 0; idx < count; idx++)
		{
			props[idx] = new MotionEvent.PointerProperties();
			coords[idx] = new MotionEvent.PointerCoords();
			event.getPointerProperties(idx, props[idx]);
			event.getPointerCoords(idx, coords[idx]);
		}
		// The copy keeps the original gap between down time and event time but is anchored at the
		// shared lastEventTime. For example, down 1000 and event 1250 with lastEventTime 50000
		// gives 50000 and 50250.
		long timeDelta = event.getEventTime() - event.getDownTime();
		long eventTime = TouchEventProcessor.lastEventTime;
		MotionEvent copy = MotionEvent.obtain(
			eventTime,
			eventTime + timeDelta,
			event.getAction(),
			count,
			props,
			coords,
			event.getMetaState(),
			event.getButtonState(),
			event.getXPrecision(),
			event.getYPrecision(),
			event.getDeviceId(),
			event.getEdgeFlags(),
			event.getSource(),
			event.getFlags()
		);
		owner.request.handleTouchEvent(copy);
		copy.recycle();
	}

	@Override
	public void run()
	{
		if (recorder != null)
		{
			PatchTarget context = Services.getRecordContext();
			context.recordTarget(recorder);
		}

		final Parcel parcel = Parcel.obtain();
		parcel.unmarshall(owner.parcelData, 0, owner.parcelData.length);
		// Rewinds to the start so that readValue reads from the first unmarshalled byte.
		parcel.setDataPosition(0);

		MotionEvent event = (MotionEvent) parcel.readValue(MotionEvent.class.getClassLoader());
		parcel.recycle();

		// Only ACTION_DOWN moves the anchor to the current uptime, so the later events of the same
		// gesture share the down's clock.
		if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN)
			TouchEventProcessor.lastEventTime = SystemClock.uptimeMillis();

		dispatchMotionEvent(event);
	}
}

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
		// 2 is the action code for a move once the pointer index bits are masked off.
		final int MOTIVE_EVENT_ACTION_MOVE = 2;

		int action = event.getAction() & 0xFF;

		// Move events are injected with their recorded times unchanged.
		if (action == MOTIVE_EVENT_ACTION_MOVE)
		{
			owner.request.handleTouchEvent(event);
			return;
		}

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
		// Keeps the recorded offset from gesture start: recorded down 1000, event 1150, stored
		// start 5000 gives times 5000 and 5150.
		long timeDelta = event.getEventTime() - event.getDownTime();
		long eventTime = TouchEventProcessor.lastEventTime;
		MotionEvent event2 = MotionEvent.obtain(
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
		owner.request.handleTouchEvent(event2);
		// The copy is obtained and recycled here; the original event is not recycled.
		event2.recycle();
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
		// Parcel data must be the whole marshalled motion event, read from offset zero.
		parcel.unmarshall(owner.parcelData, 0, owner.parcelData.length);
		parcel.setDataPosition(0);

		Object object = parcel.readValue(MotionEvent.class.getClassLoader());
		MotionEvent event = (MotionEvent) object;
		parcel.recycle();

		final int MOTIVE_EVENT_ACTION_DOWN = 0;
		final int MOTIVE_EVENT_ACTION_MASK = 0xFF;
		// A down event restarts the gesture clock, so later events of the same gesture share its
		// base time.
		if ((event.getAction() & MOTIVE_EVENT_ACTION_MASK) == MOTIVE_EVENT_ACTION_DOWN)
			TouchEventProcessor.lastEventTime = SystemClock.uptimeMillis();

		dispatchMotionEvent(event);
	}
}

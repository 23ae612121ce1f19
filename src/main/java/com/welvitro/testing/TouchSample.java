package com.welvitro.testing;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * One sample of a touch gesture: the masked action, the position and the event time.
 */
public class TouchSample {
    public final int type;
    public final int x;
    public final int y;
    public final long timestamp;

    TouchSample(int type, int x, int y, long timestamp) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.timestamp = timestamp;
    }

    static TouchSample of(MotionEvent event) {
        return new TouchSample(event.getAction() & MotionEvent.ACTION_MASK, Math.round(event.getX()),
                Math.round(event.getY()), event.getEventTime());
    }

    /**
     * The batched samples of a move event, oldest first, followed by the current one.
     */
    static List<TouchSample> ofHistory(MotionEvent event) {
        int type = event.getAction() & MotionEvent.ACTION_MASK;
        int count = event.getHistorySize();
        List<TouchSample> samples = new ArrayList<TouchSample>(count + 1);
        for (int i = 0; i < count; i++) {
            samples.add(new TouchSample(type, Math.round(event.getHistoricalX(i)),
                    Math.round(event.getHistoricalY(i)), event.getHistoricalEventTime(i)));
        }
        samples.add(of(event));
        return samples;
    }
}

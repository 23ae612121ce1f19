package com.welvitro.testing;

import android.os.Parcel;
import android.view.KeyEvent;

/**
 * Runs on the main thread after a key on a web element: records the action, if any, then
 * delivers the parcelled key event to the handler.
 */
class KeyAction implements Runnable {
    private final RecordedAction action;
    private final byte[] parcelData;
    private final KeyHandler request;

    KeyAction(RecordedAction action, byte[] parcelData, KeyHandler request) {
        this.action = action;
        this.parcelData = parcelData;
        this.request = request;
    }

    @Override
    public void run() {
        if (action != null)
            Services.getRecordContext().recordTarget(action);

        Parcel p = Parcel.obtain();
        p.unmarshall(parcelData, 0, parcelData.length);
        p.setDataPosition(0);
        KeyEvent event = (KeyEvent) p.readValue(KeyEvent.class.getClassLoader());
        p.recycle();
        if (request != null)
            request.handleKeyEvent(event);
    }
}

package com.welvitro.testing;

import android.widget.CompoundButton;

/**
 * Records a user's check change as wState with the new state, then calls the app listener.
 */
class CompoundButtonCheckListener implements CompoundButton.OnCheckedChangeListener {
    final CheckedChangeWatcher owner;
    private CompoundButton.OnCheckedChangeListener listener;

    CompoundButtonCheckListener(CheckedChangeWatcher owner, CompoundButton.OnCheckedChangeListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ViewElementTarget target = new ViewElementTarget(button, "wState", new Object[] { isChecked }, false);
        owner.eventSink.recordTarget(target);
        if (listener != null)
            listener.onCheckedChanged(button, isChecked);
    }
}

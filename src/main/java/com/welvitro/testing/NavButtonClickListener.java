package com.welvitro.testing;

import android.view.View;

/**
 * Records the navigation button touch before handing the click on to the listener it replaced, so
 * recording happens even when there is no original listener.
 */
class NavButtonClickListener implements View.OnClickListener {

    private View.OnClickListener nextClickListener;
    private View navView;
    final ToolbarPatcher owner;

    NavButtonClickListener(ToolbarPatcher owner, View v, View.OnClickListener onClickListener) {
        this.owner = owner;
        this.nextClickListener = onClickListener;
        this.navView = v;
    }

    @Override
    public void onClick(View v) {
        // The event targets the stored nav view, while its bounds come from the clicked view.
        ViewElementTarget e = new ViewElementTarget(navView, "TouchNavButton", new Object[]{}, false);
        e.setViewBounds(v);
        this.owner.eventSink.recordTarget(e);
        if (this.nextClickListener != null) {
            this.nextClickListener.onClick(v);
        }
    }
}

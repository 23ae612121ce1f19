/*
 * Polling task that waits for an AutoCompleteTextView's suggestion popup to appear, then installs
 * a touch interceptor on the popup's window. A single shared instance serves whichever view was
 * attached last.
 */
package com.welvitro.testing;

import android.widget.AutoCompleteTextView;
import android.widget.PopupWindow;

class PopupDismisser implements Runnable {

    private int attempts = 0;
    /**
     * With 200 tries at 15 ms apart, polling gives up after about 3 seconds.
     */
    private final int maxAttempts = 200;
    private AutoCompleteTextView view = null;

    public PopupDismisser() {
    }

    private boolean canShowDropdown() {
        // Polling also stops as soon as the view loses focus or its text becomes too short to
        // filter.
        return view != null && view.enoughToFilter() && view.hasFocus() && attempts < maxAttempts;
    }

    public void attachTo(AutoCompleteTextView view) {
        this.view = view;
        attempts = 0;
        // This drops a run of this instance that is already queued through the view, so only one
        // poll chain runs for it.
        this.view.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (canShowDropdown()) {
            attempts++;

            // Keep trying...
            if (!view.isPopupShowing())
                view.postDelayed(this, 15);
            else {
                PopupWindow popupWindow = PopupLocator.getPopupWindow(view);

                if (popupWindow != null) {
                    PopupUtils.installTouchInterceptor(popupWindow);
                    // Clearing view makes later runs do nothing until attachTo is called again. If
                    // no window is found, polling stops and the view stays attached.
                    view = null;
                }
            }
        }
    }
}

/*
 * Adds suggestion-popup handling to the base text-change recording for auto-complete fields. After
 * the base class records an edit, it may start the shared popup dismisser polling for the
 * suggestion popup.
 */
package com.welvitro.testing;

import android.text.Editable;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

class AutoCompleteTextWatcher extends TextChangeWatcher {
    final TextViewPatcher patcher;

    public AutoCompleteTextWatcher(TextViewPatcher owner, TextView view) {
        super(owner, view);
        this.patcher = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);

        AutoCompleteTextView view = (AutoCompleteTextView) viewRef.get();

        // Polling is started only when the text is long enough to filter but the popup is not up
        // yet. attachTo retargets the shared dismisser to this view, resets its attempt count and
        // drops any run already queued through this view.
        if (view != null && !view.isPopupShowing() && view.enoughToFilter()) {
            TextViewPatcher.popupDismisser.attachTo(view);
            view.postDelayed(TextViewPatcher.popupDismisser, 15);
        }
    }
}

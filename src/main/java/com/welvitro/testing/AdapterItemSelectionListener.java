package com.welvitro.testing;

import android.view.View;
import android.widget.AdapterView;

/**
 * Records an item selected in an adapter view as SelectItem, named as item touches are, then
 * calls the app listener.
 */
class AdapterItemSelectionListener extends AdapterTouchHelper implements AdapterView.OnItemSelectedListener {
    private AdapterView.OnItemSelectedListener delegate;

    AdapterItemSelectionListener(AdapterViewHandler owner, AdapterView.OnItemSelectedListener delegate) {
        super(owner);
        this.delegate = delegate;
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        if (view != null) {
            Object[] args = getItemData(parent, view, position);
            ViewElementTarget event = new ViewElementTarget(parent, CommandNames.CMD_SELECT_ITEM, new Object[] { args[0] }, false);
            owner.eventSink.recordTarget(event);
        }
        if (delegate != null)
            delegate.onItemSelected(parent, view, position, id);
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
        if (delegate != null)
            delegate.onNothingSelected(parent);
    }
}

/*
 * Answers the single view property wItemCount by asking a default item counter to count the view;
 * any other name goes to rejectProperty.
 */
package com.welvitro.testing;

import android.view.View;

import java.util.UUID;

class ListItemCountHandler extends BasePropertyReader {
    private ItemCounter itemCounter;

    ListItemCountHandler() {
        super(UUID.fromString("019BB2CA-1646-44DB-A9C4-2CC983880701"));
        itemCounter = new DefaultItemCounter();
        propertyNames.add("wItemCount");
    }

    @Override
    public Object getProperty(View view, String name, Object[] indexes) {
        // Case-sensitive match, unlike the case-insensitive HTML handlers.
        if ("wItemCount".equals(name)) {
            return itemCounter.count(view);
        } else {
            rejectProperty(view, name);
        }
        return null;
    }
}

package com.welvitro.testing;

import android.view.View;

/**
 * Gives the text label of an item view, or null.
 */
public interface ItemLabeler {
    String getTextOf(View view);
}

package com.welvitro.testing;

import android.view.View;

/**
 * Counts the items a list-like view holds.
 */
interface ItemCounter {
    int count(View view);
}

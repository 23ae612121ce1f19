package com.welvitro.testing;

import android.view.View;

/**
 * Gives the first and last scroll index for a view.
 */
interface ScrollIndexProvider
{
    int getStart(View view);
    int getEnd(View view);
}

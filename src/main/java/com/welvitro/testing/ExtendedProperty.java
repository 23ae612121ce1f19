/*
 * Adds a per-view applicability test to Property.
 */
package com.welvitro.testing;

import android.view.View;

interface ExtendedProperty extends Property
{
    boolean matches(View view);
}

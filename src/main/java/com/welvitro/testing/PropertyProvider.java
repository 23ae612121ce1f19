/*
 * Supplies per-view property readers and UUIDs, and registered UUIDs for web views.
 */
package com.welvitro.testing;

import android.view.View;
import android.webkit.WebView;

import java.util.UUID;

public interface PropertyProvider
{
    Property[] getProperties(View view);
    UUID[] getUuids(View view);
    UUID[] getRegisteredUuids(WebView view);
}

/*
 * Keyed receiver for report items; begin is called before parsing starts.
 */
package com.welvitro.testing;

import java.util.UUID;

public interface ReportListener
{
    String getKey();
    void onItem(UUID uuid, String name, boolean inProfile);
    void begin();
}

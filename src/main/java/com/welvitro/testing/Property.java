/*
 * Property reader contract: identifying UUID, name-support check, and per-view value lookup.
 */
package com.welvitro.testing;

import android.view.View;

import java.util.UUID;

public interface Property
{
    UUID getId();
    boolean supports(String propName);
    Object getProperty(View view, String propName, Object[] indexers);
}

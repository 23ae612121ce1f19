/*
 * Builds a BasePropertyReader under the public constant ID, adds no property names, and returns
 * null from getProperty for every view and name.
 */
package com.welvitro.testing;

import android.view.View;

import java.util.UUID;

public class PlaceholderHook extends BasePropertyReader {

    public static final UUID ID = UUID.fromString("106BB607-2CFB-4ef1-A916-48B0C314E1F8");

    public PlaceholderHook() {
        super(ID);
    }

    @Override
    public Object getProperty(View view, String propertyName, Object[] parameters) {
        return null;
    }
}

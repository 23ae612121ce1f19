/*
 * Builds a BasePropertyReader under a fixed UUID, adds no property names, and returns null from
 * getProperty for every view, name and parameter set.
 */
package com.welvitro.testing;

import android.view.View;

import java.util.UUID;

/**
 * A property reader hook that does nothing.
 */
public class EmptyHook extends BasePropertyReader {

    public EmptyHook() {
        super(UUID.fromString("3E063B08-7146-4846-88E0-F12174E36B3C"));
    }

    @Override
    public Object getProperty(View view, String propertyName, Object[] parameters) {
        return null;
    }
}

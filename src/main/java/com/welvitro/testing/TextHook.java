/*
 * Exposes one property, ControlText, matched ignoring case, whose value is whatever ViewUtils.text
 * returns for the view. Any other name gives null.
 */
package com.welvitro.testing;

import android.view.View;

import java.util.UUID;

public class TextHook extends BasePropertyReader {

    private static final String CONTROL_TEXT_PROPERTY_NAME = "ControlText";

    public TextHook() {
        super(UUID.fromString("5E47A71A-CC3D-4d00-A8B1-83BE15C0DE86"));
        propertyNames.add(CONTROL_TEXT_PROPERTY_NAME);
    }

    @Override
    public Object getProperty(View view, String propertyName, Object[] parameters) {
        if (CONTROL_TEXT_PROPERTY_NAME.equalsIgnoreCase(propertyName)) {
            return ViewUtils.text(view);
        }
        return null;
    }
}

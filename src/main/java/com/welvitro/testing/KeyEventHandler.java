/*
 * Reads five boolean state ids, 0 to 4, for elements whose tag-name hash is 29. isSupported
 * requires both that hash and an id in PROPERTY_IDS. readProperty returns false when the context
 * is null. It returns null when a check times out or the id is not one of the five.
 */
package com.welvitro.testing;

import java.util.HashSet;
import java.util.concurrent.TimeoutException;

class KeyEventHandler implements PropertyAccessor {

    private HashSet PROPERTY_IDS = new HashSet();

    public KeyEventHandler() {
        PROPERTY_IDS.add(new Integer(3));
        PROPERTY_IDS.add(new Integer(2));
        PROPERTY_IDS.add(new Integer(4));
        PROPERTY_IDS.add(new Integer(0));
        PROPERTY_IDS.add(new Integer(1));
    }

    @Override
    public Object readProperty(int propertyId, WebElement element, WebElement context) {
        try {
            switch (propertyId) {
                case 3:
                    // Each value comes from the context element, not from element. Element itself
                    // is only tested for null, in case 2.
                    Boolean result = context != null && context.isEnabled();
                    return result;
                case 2:
                    result = element != null && context != null && context.isDisplayed();
                    return result;
                case 4:
                    result = context != null && context.isEditable();
                    return result;
                case 0:
                    result = context != null && context.isShown();
                    return result;
                case 1:
                    result = context != null && context.isVisibleAndEnabled();
                    return result;
            }
        }
        catch (TimeoutException ex) {
            return null;
        }
        return null;
    }

    @Override
    public boolean isSupported(int propertyId, WebElement element) {
    	// Element must be non-null here, because getTagNameHash is called on it before the id is
    	// checked.
    	return element.getTagNameHash() == 29 && this.PROPERTY_IDS.contains(new Integer(propertyId));
    }
}

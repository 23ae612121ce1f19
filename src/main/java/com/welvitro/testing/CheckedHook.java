/*
 * Reports one boolean property, wState, for elements whose IndexRegistry index is 6, and takes the
 * value from the element's "checked" property. Any other property name raises PropertyException
 * naming the requested property, and so does a timeout while reading.
 */
package com.welvitro.testing;

import java.util.UUID;
import java.util.concurrent.TimeoutException;

class CheckedHook extends BaseElementHandler {

    public CheckedHook() {
        super(UUID.fromString("50C4E358-BC07-4fa5-B0BD-5B878F34815D"));
    }

    @Override
    public Object getValue(String propertyName, WebElement element) throws PropertyException {
        if ("wState".equalsIgnoreCase(propertyName)) {
            try {
                String value = element.getProperty("checked");
                // Only the text "true", in any letter case, gives true. Null or any other value
                // gives false.
                return "true".equalsIgnoreCase(value);
            } catch (TimeoutException timeoutException) {
                throw new PropertyException(propertyName);
            }
        }
        throw new PropertyException(propertyName);
    }

    @Override
    public boolean supports(String propertyName) {
        return "wState".equalsIgnoreCase(propertyName);
    }

    @Override
    public boolean matches(WebElement element) {
        int type = IndexRegistry.indexOf(element);
        return type == 6;
    }
}

/*
 * Checked exception carrying the name of a property that could not be read.
 */
package com.welvitro.testing;

public class PropertyException extends Exception{
    public PropertyException(String message) {
        super(message);
    }
}

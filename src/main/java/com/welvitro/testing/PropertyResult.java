/*
 * Lets a caller tell an unrecognised property (found false) from a recognised one whose value is
 * null.
 */
package com.welvitro.testing;

public class PropertyResult {
    public boolean found = false;
    public Object value = null;
}

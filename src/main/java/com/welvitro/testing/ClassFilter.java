/*
 * Matches only elements whose IndexRegistry index is one of the values in ALLOWED_TYPES, and adds
 * no property reading of its own.
 */
package com.welvitro.testing;

import java.util.UUID;

class ClassFilter extends BaseElementHandler {

    private final int[] ALLOWED_TYPES = {3, 21, 23};

    public ClassFilter() {
        super(UUID.fromString("AF4DF9F6-AB9D-4e42-8684-C65B17384FA5"));
    }

    @Override
    public boolean matches(WebElement element) {
        int type = IndexRegistry.indexOf(element);
        // A linear scan: an index of 21 returns true on the second pass, while an index of 6
        // returns false after all three.
        for (int i = 0; i < ALLOWED_TYPES.length; i++) {
            if (ALLOWED_TYPES[i] == type) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Tag-name handler matching PRE elements case-insensitively and exposing only wrap through
 * attribute lookup.
 */
package com.welvitro.testing;

import java.util.UUID;

class PreformattedElementHandler extends TagNameElementHandler {

    PreformattedElementHandler() {
        super(UUID.fromString("68FECC63-F95C-4755-88F0-5C8CFDAB0614"), new int[0], new String[0], new String[] {"wrap"}, "PRE");
    }
}

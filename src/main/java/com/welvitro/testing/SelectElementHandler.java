/*
 * Handler for registry index 22 that reads selectedIndex, length and value by property and
 * disabled, multiple and size by attribute.
 */
package com.welvitro.testing;

import java.util.UUID;

class SelectElementHandler extends BaseHtmlElementHandler {

    SelectElementHandler() {
        super(UUID.fromString("C0481E7C-1325-454c-B7D7-993B4C1ECA1C"), new int[]{22}, new String[]{ "selectedIndex", "length", "value"},
                new String[]{"disabled", "multiple", "size"});
    }
}

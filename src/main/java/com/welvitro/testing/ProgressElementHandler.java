/*
 * Handler for registry index 45 reading position by property and value by attribute lookup.
 */
package com.welvitro.testing;

import java.util.UUID;

class ProgressElementHandler extends BaseHtmlElementHandler {
    ProgressElementHandler() {
        super(UUID.fromString("069B2597-DDCA-460c-BA1D-2D235689939D"), new int[]{45},new String[] { "position" }, new String[] { "value"});

    }
}

package com.welvitro.testing;

import java.util.UUID;

/**
 * Properties of the areas of an image map.
 */
class AreaElementProperty extends BaseHtmlElementHandler {
    AreaElementProperty() {
        // Matches kind 0x1B.
        super(UUID.fromString("42304D0D-FCD3-6A22-CD82-70F5768C90FE"), new int[]{0x1B}, new String[]{"coords", "shape", "href"}, new String[]{"accessKey", "alt", "target"});
    }
}

package com.welvitro.testing;

import java.util.UUID;

/**
 * Properties of div elements, shown as Panel.
 */
class DivElementProperty extends BaseHtmlElementHandler {
    DivElementProperty() {
        // Matches kind 0x12.
        super(UUID.fromString("CBB3862C-1B23-AF36-8A89-CDD1F05822A4"), new int[]{0x12}, new String[]{"align"}, new String[]{"accessKey", "title"});
    }
}

package com.welvitro.testing;

import java.util.UUID;

/**
 * Properties of span elements, shown as Panel.
 */
class SpanElementProperty extends BaseHtmlElementHandler {
    SpanElementProperty() {
        // Matches kind 0x12.
        super(UUID.fromString("536662A3-4EB6-3AD7-5E5F-00C91550F41F"), new int[]{0x12}, new String[0], new String[]{"accessKey", "title"});
    }
}

package com.welvitro.testing;

import java.util.UUID;

/**
 * Properties of frame elements.
 */
class FrameElementProperty extends BaseHtmlElementHandler {
    FrameElementProperty() {
        // Matches kind 0xA.
        super(UUID.fromString("68A2F830-E15D-6C9D-504F-8C1B5A47E588"), new int[]{0xA}, new String[]{"src", "name"}, new String[]{"frameBorder", "scrolling", "longDesc"});
    }
}

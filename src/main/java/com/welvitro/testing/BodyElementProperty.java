package com.welvitro.testing;

import java.util.UUID;

/**
 * Properties of the page body.
 */
class BodyElementProperty extends BaseHtmlElementHandler {
    BodyElementProperty() {
        // Matches no control kind.
        super(UUID.fromString("2ECD10C5-6421-18DC-64A4-189AB04B420D"), new int[0], new String[]{"text", "link", "vLink", "aLink", "background"}, new String[]{"bgColor"});
    }
}

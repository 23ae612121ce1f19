/*
 * Handler for registry index 11 that reads align, alt and src through the attribute lookup.
 */
package com.welvitro.testing;

import java.util.UUID;

class ImageElementHandler extends BaseHtmlElementHandler {

    ImageElementHandler() {
        super(UUID.fromString("10B869FA-5A1F-4600-9966-5FE9A62C7710"), new int[]{11}, new String[0], new String[] {"align", "alt", "src"});
    }
}

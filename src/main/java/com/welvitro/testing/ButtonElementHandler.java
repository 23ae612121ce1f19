/*
 * Tag-hash handler for elements with tag name hash 12, exposing accessKey, disabled and value.
 */
package com.welvitro.testing;

import java.util.UUID;

class ButtonElementHandler extends TagIdElementHandler {
    ButtonElementHandler() {
        super(UUID.fromString("A827D62C-5FCF-4303-8B9A-274A13952FDF"), new int[]{12},
        new String[]{""}, new String[] {"accessKey", "disabled", "value"});
    }
}

/*
 * Handler for registry index 15 exposing accessKey, href and target through the base attribute
 * lookup.
 */
package com.welvitro.testing;

import java.util.UUID;

class LinkElementHandler extends BaseHtmlElementHandler {

    LinkElementHandler() {
        super(UUID.fromString("792B8251-9B71-4303-BE27-6AD89CAE7F9C"), new int[]{15}, new String[]{""}, new String[] {"accessKey", "href", "target"});
    }
}

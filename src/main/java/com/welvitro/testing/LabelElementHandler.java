/*
 * Handler for registry index 13 exposing accessKey and for through the base attribute lookup.
 */
package com.welvitro.testing;

import java.util.UUID;

class LabelElementHandler extends BaseHtmlElementHandler {
    LabelElementHandler() {
        super(UUID.fromString("47E18AB2-9EC1-45a4-9E4C-E9BB609310CD"), new int[]{13}, new String[0], new String[]{ "accessKey", "for"});
    }
}

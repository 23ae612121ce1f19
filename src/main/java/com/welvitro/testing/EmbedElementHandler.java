/*
 * Tag-hash handler for hash 14, exposing align, src and type through the base lookup.
 */
package com.welvitro.testing;

import java.util.UUID;

class EmbedElementHandler extends TagIdElementHandler {

    EmbedElementHandler() {
        super(UUID.fromString("1FD849E7-44C4-460f-8F51-ABC06B9089E9"), new int[]{14},
        new String[]{""}, new String[] {"align", "src", "type"});
    }
}

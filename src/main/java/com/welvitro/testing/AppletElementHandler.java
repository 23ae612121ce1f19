/*
 * Handler matching elements at registry index 2, exposing align, alt and codeBase through the base
 * lookup.
 */
package com.welvitro.testing;

import java.util.UUID;

class AppletElementHandler extends BaseHtmlElementHandler {

    AppletElementHandler() {
        super(UUID.fromString("1126E072-C56F-4e59-805D-444721250E4F"), new int[]{2},
        new String[]{""}, new String[] {"align", "alt", "codeBase"});

    }
}

/*
 * Handler matching elements whose registry index is 27 and exposing accessKey, alt, href and
 * target values.
 */
package com.welvitro.testing;

import java.util.UUID;

class AnchorElementHandler extends BaseHtmlElementHandler {

    AnchorElementHandler() {
        super(UUID.fromString("5FF46DAC-DABF-4beb-8878-F90ABBDDBCB4"), new int[]{27},
                new String[]{""}, new String[] {"accessKey", "alt", "href", "target"});
    }
}

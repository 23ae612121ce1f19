package com.welvitro.testing;

import java.util.UUID;

/**
 * Properties of the options of a select.
 */
class OptionElementProperty extends BaseHtmlElementHandler {
    OptionElementProperty() {
        // Matches no control kind.
        super(UUID.fromString("0C979102-7B1D-B174-1EC1-66FA6428A8A0"), new int[0], new String[]{"value", "text", "label", "index"}, new String[]{"disabled", "selected"});
    }
}

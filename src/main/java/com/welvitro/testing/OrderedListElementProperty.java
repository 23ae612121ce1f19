package com.welvitro.testing;

import java.util.UUID;

/**
 * Properties of ol elements.
 */
class OrderedListElementProperty extends BaseHtmlElementHandler {
    OrderedListElementProperty() {
        // Matches no control kind.
        super(UUID.fromString("B012F956-8D1E-279E-4906-A75E70F7697D"), new int[0], new String[]{"start", "type"}, new String[]{"compact"});
    }
}

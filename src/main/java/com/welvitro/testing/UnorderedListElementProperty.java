package com.welvitro.testing;

import java.util.UUID;

/**
 * Properties of ul elements.
 */
class UnorderedListElementProperty extends BaseHtmlElementHandler {
    UnorderedListElementProperty() {
        // Matches no control kind.
        super(UUID.fromString("27FC1E5C-4762-B77F-4C03-BA88D6D2720B"), new int[0], new String[]{"type"}, new String[]{"compact"});
    }
}

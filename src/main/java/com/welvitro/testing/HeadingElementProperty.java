package com.welvitro.testing;

import java.util.UUID;

/**
 * Properties of h1 to h6 elements, which are no control of their own.
 */
class HeadingElementProperty extends BaseHtmlElementHandler {
    HeadingElementProperty() {
        // Matches no control kind.
        super(UUID.fromString("CAE760DB-7E92-CB66-CF3E-D794DC4C083E"), new int[0], new String[]{"align"}, new String[]{"accessKey", "title"});
    }
}

package com.welvitro.testing;

import java.util.UUID;

/**
 * Properties of textarea elements.
 */
class TextAreaElementProperty extends BaseHtmlElementHandler {
    TextAreaElementProperty() {
        // Matches kind 0x19.
        super(UUID.fromString("89F799B6-FA73-B955-C239-19012172DEFB"), new int[]{0x19}, new String[]{"value", "cols", "rows", "wrap"}, new String[]{"accessKey", "disabled", "readOnly", "maxLength"});
    }
}

package com.welvitro.testing;

import java.util.UUID;

/**
 * Properties of fieldset elements.
 */
class FieldSetElementProperty extends BaseHtmlElementHandler {
    FieldSetElementProperty() {
        // Matches kind 0x7.
        super(UUID.fromString("3CBB6D62-58FF-FC72-2054-178083BD6DB8"), new int[]{0x7}, new String[]{"name"}, new String[]{"accessKey", "disabled"});
    }
}

package com.welvitro.testing;

import java.util.UUID;

/**
 * Properties of table rows.
 */
class TableRowElementProperty extends BaseHtmlElementHandler {
    TableRowElementProperty() {
        // Matches no control kind.
        super(UUID.fromString("F0DEA61E-0C49-805E-1851-55CE2723754B"), new int[0], new String[]{"rowIndex", "sectionRowIndex", "align", "vAlign"}, new String[]{"bgColor"});
    }
}

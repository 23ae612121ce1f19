/*
 * Handler for registry index 9, reading action and method by property and target by attribute.
 */
package com.welvitro.testing;

import java.util.UUID;

class FormElementHandler extends BaseHtmlElementHandler {
    FormElementHandler() {
        super(UUID.fromString("A5ACEC06-AC25-4468-A894-9F2545A0423E"), new int[]{9}, new String[]{"action", "method" }, new String[] {"target"});
    }
}

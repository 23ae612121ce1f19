/*
 * Tag-name handler for Object tags, compared case-insensitively, exposing align, codeBase,
 * codeType and type.
 */
package com.welvitro.testing;

import java.util.UUID;

class ObjectElementHandler extends TagNameElementHandler {

    ObjectElementHandler() {
        super(UUID.fromString("C94C9DCC-BF8A-4e5c-9EB2-51CB7F4EAE04"), new int[0], new String[0], new String[] {"align", "codeBase", "codeType", "type"}, "Object");
    }
}

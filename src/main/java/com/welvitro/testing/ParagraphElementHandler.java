/*
 * Tag-name handler matching P elements case-insensitively and exposing only align through
 * attribute lookup.
 */
package com.welvitro.testing;

import java.util.UUID;

class ParagraphElementHandler extends TagNameElementHandler {

    ParagraphElementHandler() {
        super(UUID.fromString("722386F5-0748-48c1-A404-0C303863714D"), new int[0],  new String[]{}, new String[] {"align"}, "P");
    }
}

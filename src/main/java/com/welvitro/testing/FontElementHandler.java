/*
 * Tag-name handler matching FONT elements case-insensitively and exposing color, face and size.
 */
package com.welvitro.testing;

import java.util.UUID;

class FontElementHandler extends TagNameElementHandler {
    FontElementHandler() {
        super(UUID.fromString("72097756-1FCC-4099-9D1E-6A998244B443"), new int[0],  new String[]{""}, new String[] {"color", "face", "size"}, "FONT");
    }
}

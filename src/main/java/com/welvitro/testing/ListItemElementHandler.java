/*
 * Tag-name handler matching LI elements case-insensitively and exposing value through the
 * attribute lookup.
 */
package com.welvitro.testing;

import java.util.UUID;

class ListItemElementHandler extends TagNameElementHandler {
    ListItemElementHandler() {
        super(UUID.fromString("B274E1FF-D78A-48c7-A454-4086C05AC8A7"), new int[0],  new String[0], new String[] {"value"}, "LI");
    }
}

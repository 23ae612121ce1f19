/*
 * Tag-name handler matching METER elements case-insensitively, exposing value through the
 * attribute lookup.
 */
package com.welvitro.testing;

import java.util.UUID;

class MeterElementHandler extends TagNameElementHandler {
    MeterElementHandler() {
        super(UUID.fromString("E8CEC98E-DEDE-4de8-AD97-C28CB4B1D918"), new int[0],  new String[0], new String[]{ "value"}, "METER");
    }
}

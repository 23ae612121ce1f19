/*
 * Tag-hash handler for hash 17 that reads defaultChecked, checked and value by property and ten
 * further names by attribute lookup.
 */
package com.welvitro.testing;

import java.util.UUID;

class CheckableInputHandler extends TagIdElementHandler {

    CheckableInputHandler() {
        super(UUID.fromString("E6735C3E-ED7B-41cb-9224-374CBCD34BF8"), new int[]{17}, new String[]{"defaultChecked", "checked", "value"},
               new String[] {"accessKey", "align", "alt", "disabled", "maxLength", "multiple", "readOnly", "size","src", "type"});
    }

}

/*
 * Handler matching any of the twelve consecutive registry indexes 47 to 58 and exposing max, min,
 * pattern, required and step through the base attribute lookup.
 */
package com.welvitro.testing;

import java.util.UUID;

class InputElementHandler extends BaseHtmlElementHandler
{
    InputElementHandler() {
        super(UUID.fromString("EDA88728-E5F7-44b5-A756-2DE33C71981B"), new int[]{
                47,
                48,
                49,
                50,
                51,
                52,
                53,
                54,
                55,
                56,
                57,
                58
        }, new String[]{""}, new String[] {"max","min",    "pattern", "required", "step"});
    }
}

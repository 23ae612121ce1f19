/*
 * Handler for registry index 14 exposing accessKey and align through the base attribute lookup.
 */
package com.welvitro.testing;

import java.util.UUID;

class LegendElementHandler extends BaseHtmlElementHandler
{
    LegendElementHandler() {
        super(UUID.fromString("35D0B175-25AD-49ce-AA69-96EFC46848CA"), new int[]{14}, new String[0], new String[]{ "accessKey", "align"});
    }
}

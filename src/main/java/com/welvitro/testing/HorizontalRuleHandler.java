/*
 * Handler matching registry index 18 and exposing only align through the base attribute lookup.
 */
package com.welvitro.testing;

import java.util.UUID;

class HorizontalRuleHandler extends BaseHtmlElementHandler {
    HorizontalRuleHandler() {
        super(UUID.fromString("AE63BF7A-B6F2-4b28-8B60-58933AC13945"), new int[]{18}, new String[]{""}, new String[]{"align"});
    }
}

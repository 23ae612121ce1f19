/*
 * Handler base that matches by the element's tag name hash rather than the registry index,
 * checking it against the configured tag ids.
 */
package com.welvitro.testing;

import java.util.UUID;

abstract class TagIdElementHandler extends BaseHtmlElementHandler {
   TagIdElementHandler(UUID uuid, int[] tagIds, String[] attributeNames, String[] propertyNames) {
       super(uuid, tagIds, attributeNames, propertyNames);
   }

    @Override
    public boolean matches(WebElement element)
    {
        int tagId = element.getTagNameHash();
        for (int i = 0; i < this.tagIds.length; i++)
        {
            if (tagId == this.tagIds[i]) return true;
        }
        return false;
    }
}

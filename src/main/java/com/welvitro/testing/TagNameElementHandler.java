/*
 * Handler base that matches by comparing the element's tag name to one fixed name, ignoring case;
 * a null tag name from the element never matches.
 */
package com.welvitro.testing;

import java.util.UUID;

abstract class TagNameElementHandler extends  BaseHtmlElementHandler {
    private final  String tagName;

    TagNameElementHandler(UUID uuid, int[] tagIds, String[] attributeNames, String[] propertyNames, String tagName) {
        super(uuid,  tagIds, attributeNames, propertyNames);
        this.tagName = tagName;
    }

    @Override
    public boolean matches(WebElement element)
    {
        return this.tagName.equalsIgnoreCase(element.getTagName());
    }
}

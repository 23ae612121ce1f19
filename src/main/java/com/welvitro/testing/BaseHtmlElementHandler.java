/*
 * Table-driven handler base: a subclass supplies an id, a list of tag ids and two name lists, and
 * this class matches elements by registry index and answers value reads by case-insensitive lookup
 * in those lists. getValue tries the property list first, reading through getAttributes, then the
 * attribute list, reading through getProperty, and wraps a timeout in a PropertyException.
 * supports runs the same two lookups, so any name it accepts is one getValue will try.
 */
package com.welvitro.testing;

import java.util.UUID;
import java.util.concurrent.TimeoutException;

public  abstract class BaseHtmlElementHandler implements MatchableProperty {

    private final UUID uuid;
    /**
     * Protected so subclasses that replace matches, such as the tag-hash one, can scan the same
     * ids.
     */
    protected final int[] tagIds;
    private final String[] attributeNames;
    private final String[] propertyNames;
    private final String[] booleanAttributes;

    BaseHtmlElementHandler(UUID uuid, int[] tagIds,  String[] attributeNames, String[] propertyNames) {
        this.uuid = uuid;
        this.tagIds = tagIds;
        this.attributeNames = attributeNames;
        this.propertyNames = propertyNames;
        // Names whose missing value is reported as a fixed marker string rather than an empty
        // string.
        this.booleanAttributes = new String[] {"checked", "disabled", "readOnly", "maxLength", "size", "colSpan", "rowSpan"};

    }

    /**
     * Returns the position of the first case-insensitive match, or -1 for null or no match;
     * indexOfPropertyName works the same way on the other list.
     */
    private int indexOfAttribute(String name) {
        if (name == null) return -1;
        for (int i = 0; i < this.attributeNames.length; i++) {
            if (name.equalsIgnoreCase(this.attributeNames[i]))
                return i;
        }
        return -1;
    }

    private int indexOfPropertyName(String name) {
        if (name == null) return -1;
        for (int i = 0; i < this.propertyNames.length; i++) {
            if (name.equalsIgnoreCase(this.propertyNames[i]))
                return i;
        }
        return -1;
    }

    @Override
    public Object getValue(String valueName, WebElement element) throws PropertyException {
        if (valueName == null || element == null) throw new PropertyException(valueName);
        int indexOfName = indexOfPropertyName(valueName);
        if (indexOfName != -1)
            try {
                // Asks for a single name, so only the first returned slot is read; a null or the
                // literal text "null" counts as missing.
                String[] attrValues = element.getAttributes(new String[]{this.propertyNames[indexOfName]});
                if (isBooleanAttribute(valueName)) {
                    return (attrValues[0] != null && !"null".equals(attrValues[0])) ? attrValues[0] : "TestComplete.CONST.NULL$OBJECT";
                } else {
                    return (attrValues[0] != null && !"null".equals(attrValues[0])) ? attrValues[0] : "";
                }
            } catch (TimeoutException e) {
                throw new PropertyException(valueName);
            }

        int  indexOfAttr = this.indexOfAttribute(valueName);
        if (indexOfAttr != -1)
            try {
                String res = element.getProperty(this.attributeNames[indexOfAttr]);
                return "null".equalsIgnoreCase(res) ? "" : res;
            } catch (TimeoutException e) {
                throw new PropertyException(valueName);

            }

        throw new PropertyException(valueName);
    }

    @Override
    public UUID getId()  {
        return uuid;
    }

    @Override
    public boolean matches(WebElement element)
    {
        int tagId = IndexRegistry.indexOf(element);
        for (int i = 0; i < this.tagIds.length; i++)
        {
            if (tagId == this.tagIds[i]) return true;
        }
        return false;
    }

    @Override
    public boolean supports(String propertyName) {
        if (indexOfPropertyName(propertyName) != -1) return  true;
        return  indexOfAttribute(propertyName) != -1;
    }

    /**
     * Caller must pass a non-null name; getValue only reaches it after a successful lookup, which
     * has already ruled out null.
     */
    boolean isBooleanAttribute(String attrName)
    {
        for (int i = 0; i < this.booleanAttributes.length; i++)
        {
            if (attrName.equalsIgnoreCase(this.booleanAttributes[i]))
                return true;
        }
        return false;
    }
}

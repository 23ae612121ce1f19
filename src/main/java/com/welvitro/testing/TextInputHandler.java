/*
 * Handler for text inputs, matched by registry index 19, 54 or 26, that serves four computed
 * names: the current value as wText, the selection bounds, and the selected substring. Each read
 * goes to the element's value, selectionStart or selectionEnd property, and a timeout or missing
 * value becomes a PropertyException.
 */
package com.welvitro.testing;

import java.util.UUID;
import java.util.concurrent.TimeoutException;

class TextInputHandler extends BaseElementHandler {
    private final  int[] tagIds = new int[] {19, 54, 26};
    private final  String[] textAttributeNames = new String[] {"wText", "wSelection", "wSelectionStart", "wSelectionEnd"};

    public TextInputHandler() {
        super(UUID.fromString("034EAF95-9D63-490e-9D82-CB3100484413"));
    }


    private int getSelectionStart(WebElement element) throws PropertyException
    {
        // IntAttributeReader gives null on timeout or a missing value, which is turned into an
        // exception naming the underlying property.
        Integer i = IntAttributeReader.getIntAttribute(element, "selectionStart");
        if (i == null)
          throw new PropertyException("selectionStart");
        return i;
    }

    private int getSelectionEnd(WebElement element) throws PropertyException
    {
        Integer i = IntAttributeReader.getIntAttribute(element, "selectionEnd");
        if (i == null)
          throw new PropertyException("selectionEnd");
        return i;
    }

    private String getText(WebElement element) throws PropertyException
    {
        try {
            return element.getProperty("value");
        }
        catch (TimeoutException e)
        {
            throw new PropertyException("wText");
        }
    }

    @Override
    public Object getValue(String propertyName, WebElement element) throws PropertyException {
        if ("wText".equalsIgnoreCase(propertyName))
            return getText(element);
        if ("wSelection".equalsIgnoreCase(propertyName))
        {
            // Text, start and end are read in that order; for example, value "hello" with start 1
            // and end 3 yields "el". substring throws if start exceeds end or end exceeds the text
            // length.
            String fullText = getText(element);
            return fullText.substring(getSelectionStart(element), getSelectionEnd(element));
        }
        if ("wSelectionStart".equalsIgnoreCase(propertyName))
            return getSelectionStart(element);
        if ("wSelectionEnd".equalsIgnoreCase(propertyName))
            return getSelectionEnd(element);

       // Unknown or null names fall through to here.
       throw new PropertyException(propertyName);
    }

    @Override
    public boolean matches(WebElement element)
    {
        int tagId = IndexRegistry.indexOf(element);
        for (int i = 0; i < tagIds.length; i++)
        {
            if (tagIds[i] == tagId) return true;
        }
        return false;
    }

    @Override
    public boolean supports(String propertyName)
    {
        for(int i = 0; i < textAttributeNames.length; i++)
        {
            // equalsIgnoreCase on a null name returns false, so null is unsupported.
            if (textAttributeNames[i].equalsIgnoreCase(propertyName))
                return true;
        }
        return false;
    }
}

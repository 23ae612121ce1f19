/*
 * Maps property names to values, either for a page or for a single element. getPageProperty
 * compares names case-sensitively, reads URL, title and load state from the content loader,
 * reports fixed true for existence, enablement and visibility, and throws NoSuchElementException
 * on an unknown name. getElementProperty compares names ignoring case and answers false, an empty
 * string or 0 for a null element instead of failing. It returns null for an unknown name or when
 * the element times out.
 */
package com.welvitro.testing;

import java.util.NoSuchElementException;
import java.util.concurrent.TimeoutException;

public class ElementProperties
{
    
    public static Object getPageProperty(String propertyName, ContentLoader contentLoader)
    {
        // "ObjectIdentifier" is answered with the same URL as "URL".
        if ( "URL".equals(propertyName) || "ObjectIdentifier".equals(propertyName))
        {
            return contentLoader.getUrl();
        }
        else if ( "Title".equals(propertyName) )
        {
            return contentLoader.getTitle();
        }
        else if ( "Exists".equals(propertyName) )
        {
            return true;
        }
        else if ( "IsLoaded".equals(propertyName) )
        {
            return contentLoader.isLoaded();
        }
        else if ( "Enabled".equals(propertyName) ||
                "Visible".equals(propertyName) ||
                "VisibleOnScreen".equals(propertyName) )
        {
            return true;
        }
        else if ( "IsFocused".equals(propertyName) )
        {
            // A page counts as focused as soon as any element of its content reports isEditable,
            // and the scan stops at that element. A timeout is swallowed and gives false, because
            // the flag is set only just before the loop breaks.
            boolean isEditable = false;
            try
            {
                WebElement [] allElements = contentLoader.getContent().getElements();
                for ( int i = 0; i < allElements.length; i++ )
                {
                    if ( allElements[i].isEditable())
                    {
                        isEditable = true;
                        break;
                    }
                }
            }
            catch ( TimeoutException e )
            {
            }
            return isEditable;
        }
        else
        {
        	throw new NoSuchElementException(propertyName);
        }
    }

    /**
     * propertyName must not be null, since every branch calls equalsIgnoreCase on it, while
     * element may be null.
     */
    public static Object getElementProperty(String propertyName, WebElement element)
    {
        try
        {
            if ( propertyName.equalsIgnoreCase("Visible"))
            {
                return element != null && element.isShown();
            }
            else if ( propertyName.equalsIgnoreCase("VisibleOnScreen"))
            {
                return element != null && element.isVisibleAndEnabled();
            }
            else if ( propertyName.equalsIgnoreCase("Exists"))
            {
                return element != null && element.isDisplayed();
            }
            else if (propertyName.equalsIgnoreCase("Enabled"))
            {
                return element != null && element.isEnabled();
            }
            else if (propertyName.equalsIgnoreCase("InnerHTML"))
            {
                // InnerHTML is answered with the element's getValue, and OuterHTML below with
                // getText.
                return element == null ? "" : element.getValue();
            }
            else if (propertyName.equalsIgnoreCase("OuterHTML"))
            {
                return element == null ? "" : element.getText();
            }
            else if (propertyName.equalsIgnoreCase("idStr"))
            {
                return element == null ? "" : element.getId();
            }
            else if (propertyName.equalsIgnoreCase("tagName"))
            {
                return element == null ? "" : element.getTagName();
            }
            else if (propertyName.equalsIgnoreCase("nodeName"))
            {
                return element == null ? "" : element.getNodeName();
            }
            else if (propertyName.equalsIgnoreCase("namePropStr"))
            {
                if ( element == null )
                {
                    return "";
                }
                // A missing name attribute is reported as an empty string, the same as a null
                // element.
                String nameAttr = DomNodes.getNameAttribute(element);
                return nameAttr != null ? nameAttr : "";
            }
            else if (propertyName.equalsIgnoreCase("ControlText"))
            {
                return element == null ? "" : element.getHref();
            }
            else if (propertyName.equalsIgnoreCase("IsFocused"))
            {
                return element == null ? false : element.isEditable();
            }
            else if (propertyName.equalsIgnoreCase("Height"))
            {
                return element == null ? 0 : element.getBounds().height();
            }
            else if (propertyName.equalsIgnoreCase("Width"))
            {
                return element == null ? 0 : element.getBounds().width();
            }
            else if (propertyName.equalsIgnoreCase("Height"))
            {
                return element == null ? 0 : element.getBounds().height();
            }
            else if (propertyName.equalsIgnoreCase("Left") || propertyName.equalsIgnoreCase("ScreenLeft"))
            {
                // "Left" and "ScreenLeft" both read the left edge of getBounds; "Top" and
                // "ScreenTop" below read the top edge.
                return element == null ? 0 : element.getBounds().left;
            }
            else if (propertyName.equalsIgnoreCase("Top") || propertyName.equalsIgnoreCase("ScreenTop"))
            {
                return element == null ? 0 : element.getBounds().top;
            }
        }
        catch (TimeoutException e)
        {
        }
        // Reached for an unknown name and after a TimeoutException, so callers get null rather
        // than an exception.
        return null;
    }
}

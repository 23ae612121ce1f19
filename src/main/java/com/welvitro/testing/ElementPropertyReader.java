/*
 * Reads one of twenty numbered element values, ids 0 to 19, by switching on the id and calling the
 * matching WebElement getter. Each case substitutes a fixed default when the element is null:
 * false for the boolean ids 0 to 4, an empty string for the others. Any TimeoutException from a
 * getter turns the whole read into null, the same result an unknown id gives, so null can mean
 * either. isSupported checks only the id set filled in the constructor.
 */
package com.welvitro.testing;

import java.util.HashSet;
import java.util.concurrent.TimeoutException;

class ElementPropertyReader implements PropertyAccessor {

    /**
     * Raw set of boxed Integer ids; contains in isSupported boxes the int argument, so membership
     * matches by numeric value.
     */
    private HashSet supportedIds = new HashSet();

    public ElementPropertyReader()
    {
        // Adds ids 0 to 19 once each; a set ignores order, so the sequence here has no effect. A
        // new id needs both an entry here and a case in readProperty for the two methods to agree.
        supportedIds.add(3);
        supportedIds.add(2);
        supportedIds.add(4);
        supportedIds.add(0);
        supportedIds.add(1);
        supportedIds.add(6);
        supportedIds.add(7);
        supportedIds.add(5);
        supportedIds.add(8);
        supportedIds.add(9);
        supportedIds.add(10);
        supportedIds.add(11);
        supportedIds.add(12);
        supportedIds.add(13);
        supportedIds.add(14);
        supportedIds.add(15);
        supportedIds.add(16);
        supportedIds.add(17);
        supportedIds.add(18);
        supportedIds.add(19);
    }
    /**
     * Result type follows the getter for each id: Boolean for ids 0 to 3, and whatever isFocused
     * and the other getters return otherwise, so callers must check the runtime type.
     */
    @Override
    public Object readProperty(int propertyId, WebElement element, WebElement testObject) {
        Object result;
        try{
            switch (propertyId) {
                case 0: {
                    // The initial true is always overwritten: a live element gives isShown, a null
                    // one gives false.
                    boolean value = true;
                    if (element != null) {
                        value = element.isShown();
                    } else {
                        value = false;
                    }
                    result = value;
                } break;
                case 1: {
                    boolean value = true;
                    if (element != null) {
                        // Ids 1 and 2 both read isDisplayed, so they return the same value for the
                        // same element.
                        value = element.isDisplayed();
                    } else {
                        value = false;
                    }
                    result = value;
                } break;
                case 2: {
                    boolean value = true;
                    if (element != null) {
                        value = element.isDisplayed();
                    } else {
                        value = false;
                    }
                    result = value;
                } break;
                case 3: {
                    boolean value = true;
                    if (element != null) {
                        // Id 3 reports isEnabled; a null element counts as not enabled.
                        value = element.isEnabled();
                    } else {
                        value = false;
                    }
                    result = value;
                } break;
                // Declared Object so the result of isFocused is returned as it stands.
                case 4: {
                    Object value;
                    if (element != null) {
                        value = element.isFocused();
                    } else {
                        value = false;
                    }
                    result = value;
                } break;
                // Ids 5 and 16 both read getValue, so they always return the same result.
                case 5: {
                    Object value = "";
                    if (element != null) {
                        value = element.getValue();
                    } else {
                        value = "";
                    }
                    result = value;
                } break;
                case 6: {
                    Object value = "";
                    if (element != null) {
                        value = element.getId();
                    } else {
                        value = "";
                    }
                    result = value;
                } break;
                case 7: {
                    Object value = "";
                    if (element != null) {
                        // The name comes from a DomNodes helper rather than the element itself,
                        // and a null result from it is replaced with an empty string.
                        value = DomNodes.getNameAttribute( element );
                        if (value == null) {
                            value = "";
                        }
                    }
                    result = value;
                } break;
                // Ids 10, 11 and 15 return "" for a null element, so callers may get either a
                // string or the getter's own type.
                case 8: {
                    Object value = "";
                    if (element != null) {
                        value = element.getTextContent();
                    } else {
                        value = "";
                    }
                    result = value;
                } break;
                case 9: {
                    Object value = "";
                    if (element != null) {
                        value = element.getTagName();
                    } else {
                        value = "";
                    }
                    result = value;
                } break;
                case 10: {
                    Object value = "";
                    if (element != null) {
                        value = element.getOffsetLeft();
                    } else {
                        value = "";
                    }
                    result = value;
                } break;
                case 11: {
                    Object value = "";
                    if (element != null) {
                          value = element.getOffsetTop();
                    } else {
                          value = "";
                    }
                    result = value;
                } break;
                case 12: {
                        Object value = "";
                        if (element != null) {
                              // Id 12 reads innerText through the generic property getter, not a
                              // dedicated method, and passes back whatever getProperty returns.
                              value = element.getProperty("innerText");
                        } else {
                              value = "";
                        }
                        result = value;
                } break;
                case 13: {
                        Object value = "";
                        if (element != null) {
                            // Title and class name, ids 13 and 14, follow the same
                            // null-element-to-empty-string pattern.
                            value = element.getTitle();
                        } else {
                            value = "";
                        }
                        result = value;
                } break;
                case 14: {
                        Object value = "";
                        if (element != null) {
                              value = element.getClassName();
                        } else {
                              value = "";
                        }
                        result = value;
                } break;
                case 15: {
                        Object value = "";
                        if (element != null) {
                            value = element.getTabIndex();
                        } else {
                            value = "";
                        }
                        result = value;
                } break;
                case 16: {
                        Object value = "";
                        if (element != null) {
                            value = element.getValue();
                        } else {
                            value = "";
                        }
                        result = value;
                } break;
                case 17: {
                        Object value = "";
                        if (element != null) {
                            // Ids 17, 18 and 19 read getText, getOuterText and getNodeName, each
                            // with the empty-string default.
                            value = element.getText();
                        } else {
                            value = "";
                        }
                        result = value;
                } break;
                case 18: {
                        Object value = "";
                        if (element != null) {
                            value = element.getOuterText();
                        } else {
                            value = "";
                        }
                        result = value;
                } break;
                case 19: {
                        Object value = "";
                        if (element != null) {
                            value = element.getNodeName();
                        } else {
                            value = "";
                        }
                        result = value;
                } break;
                // Ids outside 0 to 19 return null at once, before the shared return below.
                default: {
                        return null;
                }
            }
            // Reached only through the cases above, each of which assigns result before breaking.
            return result;
        }
        catch(TimeoutException e)
        {
            // A timeout in any getter is swallowed and reported as null, indistinguishable from an
            // unsupported id.
            return null;
        }
      }
    /**
     * Answers from the id set alone; the element argument does not change the outcome.
     */
    @Override
    public boolean isSupported(int propertyId, WebElement element) {
        return supportedIds.contains(propertyId);
    }

}

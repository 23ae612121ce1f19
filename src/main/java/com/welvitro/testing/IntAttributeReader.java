/*
 * Reads a named property as an Integer, giving null on timeout or a missing value; non-numeric
 * text makes parseInt throw NumberFormatException.
 */
package com.welvitro.testing;

import java.util.concurrent.TimeoutException;

public class IntAttributeReader {
  static public Integer getIntAttribute(WebElement element, String name)
  {
    String value = null;
    try {
      value = element.getProperty(name);
    } catch (TimeoutException e) {
      return null;
    }
    if (value == null) return null;

    return Integer.parseInt(value);
  }
}

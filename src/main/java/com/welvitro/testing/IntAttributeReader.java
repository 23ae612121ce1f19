package com.welvitro.testing;

import java.util.concurrent.TimeoutException;

public class IntAttributeReader {
  /**
   * Returns null on timeout or missing value; a non-numeric value throws NumberFormatException.
   */
  static public Integer getIntAttribute(WebElement element, String name)
  {
    String s = null;
    try {
      s = element.getProperty(name);
    } catch (TimeoutException e) {
      return null;
    }
    if (s == null) return null;

    int i = Integer.parseInt(s);
    return i;
  }
}

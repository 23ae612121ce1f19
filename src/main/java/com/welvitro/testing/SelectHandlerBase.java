/*
 * Helpers for select-style elements: classifies an element as not a select, single-select or
 * multi-select, and parses its selectedIndex and length properties as integers.
 */
package com.welvitro.testing;

import java.util.concurrent.TimeoutException;

abstract class SelectHandlerBase implements MatchableProperty {
  protected final int kindNone = 0;
  protected final  int kindSingle = 1;
  protected final int kindMultiple = 2;

  public int getSelectedState(WebElement element) {
    if (IndexRegistry.indexOf(element) == 22)  { // select idx
      try {
        // Any value other than a case-insensitive true, including null, counts as single-select; a
        // timeout gives kindNone.
        boolean multiple = "true".equalsIgnoreCase(element.getProperty("multiple"));
        return multiple ? kindMultiple : kindSingle;
      } catch (TimeoutException e) {
        return kindNone;
      }
    }
    return kindNone;
  }

  protected Object getSelectedIndex(String selectedIndex, WebElement element) throws PropertyException {
    try {
      String selectedIndexValue = element.getProperty("selectedIndex");
      // parseInt also rejects null or non-numeric text; every failure becomes a PropertyException
      // carrying the caller's name.
      return Integer.parseInt(selectedIndexValue);
    }
    catch(Exception e) {
      throw new PropertyException(selectedIndex);
    }
  }

  /**
   * Same pattern as getSelectedIndex, reading length; the exception carries the selectedIndex
   * argument as given.
   */
  protected Object getLength(String selectedIndex, WebElement element) throws PropertyException {
    try {
      String selectedIndexValue = element.getProperty("length");
      return Integer.parseInt(selectedIndexValue);
    }
    catch(Exception e) {
      throw new PropertyException(selectedIndex);
    }
  }
}

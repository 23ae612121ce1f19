/*
 * Contract for reading a numbered element property and reporting which ids are supported.
 */
package com.welvitro.testing;

interface PropertyAccessor
{
    Object readProperty(int propertyId, WebElement testObject, WebElement context);
    boolean isSupported(int propertyId, WebElement context);
}

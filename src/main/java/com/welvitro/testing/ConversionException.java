package com.welvitro.testing;

/**
 * An exception class used to indicate type conversion errors that occur due to
 * invalid values or incompatible data types.
 */
public class ConversionException extends Throwable {
    public int argIndex = 0;
}

package com.welvitro.testing;

/**
 * An int argument that the record stream tags as a IntValue.
 */
public class IntValue {
    public int value;

    public IntValue(int value) {
        this.value = value;
    }
}

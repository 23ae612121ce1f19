package com.welvitro.testing;

/**
 * An int argument that the record stream tags as a ShortValue.
 */
public class ShortValue {
    public int value;

    public ShortValue(int value) {
        this.value = value;
    }
}

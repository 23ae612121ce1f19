package com.welvitro.testing;

/**
 * An int argument that the record stream tags as a ByteValue.
 */
public class ByteValue {
    public int value;

    public ByteValue(int value) {
        this.value = value;
    }
}

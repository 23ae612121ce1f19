package com.welvitro.testing;

/**
 * A time argument for the record stream: two ints, written unit first, then amount.
 */
public class TimeValue {
    public int unit;
    public int amount;

    public TimeValue(int unit, int amount) {
        this.unit = unit;
        this.amount = amount;
    }
}

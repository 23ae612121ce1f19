package com.welvitro.testing;

/**
 * A date argument (year, month, day) for the record stream.
 */
public class DateValue {
    public int first;
    public int second;
    public int third;

    public DateValue(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

/*
 * Indexed, counted sequence of ValueDesc entries, passed as call parameters.
 */
package com.welvitro.xfHook;

public interface ValueSpecsCollection {

    com.welvitro.xfHook.ValueDesc getValue(int index);

    int getValuesCount();
}

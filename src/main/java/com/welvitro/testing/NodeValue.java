/*
 * Declares two accessors: an untyped value and an integer zoom.
 */
package com.welvitro.testing;

public interface NodeValue {
    Object getValue();
    int getZoom();
}

package com.welvitro.testing;

/**
 * The target of an executed request.
 */
public interface ActionTarget {
}

package com.welvitro.testing;

/**
 * What a recorded control event did; written to the stream as its ordinal.
 */
public enum ActionKind {
    PRIMARY_ACTION,
    PROPERTY_CHANGED,
    TEXT_CHANGED
}

package com.welvitro.testing;

/**
 * An interface exposing a node's uid and whether the node can have children
 */
public interface ChildrenAwareObject {
    boolean canHaveChildren();
    int getUid();
}

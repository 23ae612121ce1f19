package com.welvitro.testing;

import android.graphics.Rect;

import com.welvitro.sys.ISysNodeObject;

/**
 * A recorded UI target: its bounds, its selector, and how to resolve it to a node.
 */
public abstract class ElementTarget {
    public Rect rootBounds = null;
    public Rect viewBounds = null;
    public ElementSelector selector;

    public abstract boolean isUnavailable();

    public abstract ISysNodeObject resolveNode();
}

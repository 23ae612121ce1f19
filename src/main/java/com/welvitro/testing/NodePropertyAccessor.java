/*
 * Answers property queries about a tree node by name, ignoring case. Each value is wrapped in an
 * ObjectPropertyAccessor, except Parent, which returns the parent node itself. Unknown names, or
 * an identifier with no call arguments, give null.
 */
package com.welvitro.testing;

import com.welvitro.sys.IPropertyAccessor;
import com.welvitro.sys.ISysNodeObject;

import java.util.UUID;

class NodePropertyAccessor implements IPropertyAccessor {

    static final UUID NODE_UUID = UUID.fromString("B378DB90-9766-48EA-8B91-12DA1A26F3CC");

    ISysNodeObject node;

    NodePropertyAccessor(ISysNodeObject node) {
        this.node = node;
    }

    public Object getNativeValue() {
        return null;
    }

    public IPropertyAccessor getPropertyValue(String property) {
        Object value;
        if ("ObjectIdentifier".equalsIgnoreCase(property)) {
            // ObjectIdentifier is the first call argument, or null when there are none.
            if (node.getCallArgs().length <= 0) {
                return null;
            }
            value = node.getCallArgs()[0];
        } else if ("ObjectType".equalsIgnoreCase(property)) {
            value = node.getCallName();
        } else if ("Parent".equalsIgnoreCase(property)) {
            return node.getParent();
        } else if ("ChildCount".equalsIgnoreCase(property)) {
            // Children are refreshed first so the count is current.
            node.refreshChildren();
            value = node.getChildCount();
        } else if ("Exists".equalsIgnoreCase(property)) {
            // For any node, Exists is true and Id is -1.
            value = true;
        } else if ("Id".equalsIgnoreCase(property)) {
            value = -1;
        } else {
            return null;
        }
        return new ObjectPropertyAccessor(value);
    }
}

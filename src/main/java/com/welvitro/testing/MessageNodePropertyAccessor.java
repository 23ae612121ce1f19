/*
 * Adds a Message property, matched without regard to case, that returns the node's dialog name
 * wrapped in an ObjectPropertyAccessor. Every other property name is passed on to
 * NodePropertyAccessor.
 */
package com.welvitro.testing;

import com.welvitro.sys.IPropertyAccessor;
import com.welvitro.sys.ISysNodeObject;

import java.util.UUID;

class MessageNodePropertyAccessor extends NodePropertyAccessor {

    static final UUID MESSAGE_UUID = UUID.fromString("EE27E182-DBDB-4CBF-9C42-0551A6EE126E");

    MessageNodePropertyAccessor(ISysNodeObject node) {
        super(node);
    }

    public IPropertyAccessor getPropertyValue(String property) {
        if ("Message".equalsIgnoreCase(property)) {
            // The cast requires that the wrapped node be a MessageNode.
            MessageNode node = (MessageNode) this.node;
            return new ObjectPropertyAccessor(node.getDialogName());
        } else {
            return super.getPropertyValue(property);
        }
    }
}

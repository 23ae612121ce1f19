/*
 * Combines child nodes with AND or OR. load picks the operation and builds children named "child
 * 0", "child 1" and so on, until one is missing or fails to load. evaluate folds the children's
 * boolean values and stops early once the result is settled.
 */
package com.welvitro.testing;

import java.util.Iterator;
import java.util.Vector;

public class LogicalNode extends AbstractNode {
    private Vector children = new Vector();
    private LogicOperator operation = LogicOperator.gtAnd;

    public LogicalNode(Context2 context) {
        super(context);
    }

    @Override
    public boolean load(OptionsNode params) {
        try {
            // The operation code is an ordinal into LogicOperator; an out-of-range value throws and load
            // returns false.
            operation = LogicOperator.values()[params.getProperty("operation").asInt()];
            // A gap stops the scan: with only "child 0" and "child 2" present, just the first is
            // built.
            for (int i = 0; ; i++) {
                Node2 child = getContext().buildChild(params, "child " + i);
                if (child == null) {
                    break;
                }
                children.add(child);
            }
            return true;
        } catch (Exception ignored) {
        }
        return false;
    }

    @Override
    public Variant evaluate() {
        // The fold starts at true for AND and false for OR, so with no children AND gives true and
        // OR gives false. An operation other than these two skips the switch and returns true.
        boolean result = operation != LogicOperator.gtOr;
        for (Iterator it = children.iterator(); it.hasNext();) {
            Node2 node = (Node2) it.next();
            // A child whose value cannot be converted counts as false.
            boolean value = false;
            try {
                value = node.evaluate().asBoolean();
            } catch (VariantException ignored) {
            }
            switch (operation) {
                case gtAnd:
                    result = result && value;
                    if (!result) {
                        return new Variant(result);
                    }
                    break;
                case gtOr:
                    result = result || value;
                    if (result) {
                        return new Variant(result);
                    }
                    break;
            }
        }
        return new Variant(result);
    }
}

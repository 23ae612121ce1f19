/*
 * Compares the values of two child nodes with an operator chosen by name. load builds the left and
 * right children and looks the operator up through the context. evaluate applies it to both
 * children's results and the context's strict flag, and returns an empty Variant until load has
 * succeeded.
 */
package com.welvitro.testing;

/**
 * Comparison node. Compares two values and returns comparison result
 */
public class ComparisonNode extends AbstractNode {
    private Operator operator;
    private Node2 left;
    private Node2 right;

    /**
     * constructs comparison node with given context
     * @param context context
     */
    public ComparisonNode(Context2 context) {
        super(context);
    }

    @Override
    public boolean load(OptionsNode params) {
        // State is cleared first, so a failed reload gives an empty Variant rather than a mix of
        // old and new parts.
        left = right = null;
        operator = null;
        Context2 context = getContext();
        if ((left = context.buildChild(params, "left")) == null) {
            return false;
        }
        if ((right = context.buildChild(params, "right")) == null) {
            return false;
        }
        if (!params.hasProperty("operation")) {
            return false;
        }
        String operValue = params.getProperty("operation").toString();
        OperatorGroup group = context.findOperatorGroup(operValue);
        if (group == null) {
            return false;
        }
        operator = group.findOperator(operValue);
        return operator != null;
    }

    @Override
    public Variant evaluate() {
        Variant result = new Variant();
        if (left != null && right != null && operator != null) {
            Context2 context = getContext();
            result = operator.apply(left.evaluate(), right.evaluate(), context.isStrict());
        }
        return result;
    }
}

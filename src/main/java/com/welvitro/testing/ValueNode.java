package com.welvitro.testing;

/**
 * Value node. Contains single value read from context and returns it
 */
public class ValueNode extends AbstractNode {
    private VariableRef valueRef;

    /**
     * Constructs ValueNode with given context
     * @param context context to find mapping
     */
    public ValueNode(Context2 context) {
        super(context);
    }

    @Override
    public boolean load(OptionsNode params) {
        try {
            // Cleared first, so a failed load leaves evaluate returning an empty variant.
            valueRef = null;
            String selectedValue = params.getProperty("value").toString();
            VariableScope scope = getContext().findVariableScope(selectedValue);
            if (scope == null) {
                return false;
            }
            // A local with the same name shadows the field; the field is set only when parsing
            // succeeds.
            VariableRef valueRef = scope.parse(selectedValue);
            if (valueRef != null) {
                this.valueRef = valueRef;
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    @Override
    public Variant evaluate() {
        // Context.evaluate can return null when no scope accepts the reference.
        return valueRef != null ? getContext().evaluate(valueRef) : new Variant();
    }
}

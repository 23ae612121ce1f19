/*
 * Holds a call name and its arguments. The array is cloned on construction and on each read, so
 * the stored array cannot be swapped from outside.
 */
package com.welvitro.testing;

public class SimpleCallSpec implements CallDescriptor {

    protected String name;
    protected Object[] args;

    public SimpleCallSpec(String name, Object[] args) {
        this.name = name;
        this.args = args.clone();
    }

    public String getName() {
        return name;
    }

    public Object[] getArguments() {
        return args.clone();
    }
}

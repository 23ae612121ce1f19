package com.welvitro.testing;

/**
 * Base interface for any node in rule tree.
 * Every node gets some or no input parameters and returns only one value of string, integer, float or boolean types.
 */
public interface Node2 {
    /**
     * Loads parameter sets, required for node.
     * Parameters usually hold variables to be accessed or operations to be done.
     * @param params param set to load
     * @return true if node was loaded
     */
    boolean load(OptionsNode params);

    /**
     * Evaluates node and returns it result.
     * A node is allowed to hold state between evaluates. In order to reset such state, @fn load can be called
     * @return node result
     */
    Variant evaluate();
}

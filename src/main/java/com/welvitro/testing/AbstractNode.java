package com.welvitro.testing;

/**
 * Base node. Holds the context the node was created with
 */
public abstract class AbstractNode implements Node2 {
    /**
     * Set once by the constructor and never replaced.
     */
    private Context2 context;

    /**
     * Constructs node with given context
     * @param context context to find mapping
     */
    public AbstractNode(Context2 context) {
        this.context = context;
    }

    public Context2 getContext() { return context; }
}

/*
 * Base for commands driven by a HookRequest: bindRequest stores the request and clears result, and
 * getAnswer returns whatever perform left in result.
 */
package com.welvitro.testing;

public abstract class HookCommand extends AnswerTaskBase {

    protected HookRequest request;
    protected String result;

    @Override
    protected void bindRequest(NodeDescriptor request) {
        // A descriptor of any other type makes this cast throw ClassCastException.
        this.request = (HookRequest)request;
        this.result = null;
    }

    @Override
    protected String getAnswer() {
        return result;
    }
}

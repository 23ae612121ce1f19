package com.welvitro.testing;

/**
 * The call recorded on a target: its name and arguments, the gesture and time it belongs to, and
 * the values the event handlers compare or carry along.
 */
public class ElementSelector {
    public String methodName;
    public Object[] callArgs;
    /**
     * Set for an actual (enqueued) call; the writer marks such calls in the stream.
     */
    public boolean actual;
    /**
     * The recording time the trail is written with; -1 when not bound to a recording state.
     */
    public long nodeId = 0;
    public int touchId = 0;
    public int extra = 0;
    public int index = -1;
    public String varName = null;
    public Object nodeRef = null;
    public Object item = null;
    public Object options = null;
    public boolean modified = false;

    public ElementSelector(String methodName, Object[] callArgs, boolean actual) {
        this.methodName = methodName;
        this.callArgs = callArgs;
        this.actual = actual;
    }

    public ElementSelector copy() {
        ElementSelector c = new ElementSelector(methodName, callArgs, actual);
        c.nodeId = nodeId;
        c.touchId = touchId;
        c.extra = extra;
        c.index = index;
        c.varName = varName;
        c.nodeRef = nodeRef;
        c.item = item;
        c.options = options;
        c.modified = modified;
        return c;
    }
}

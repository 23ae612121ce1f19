package com.welvitro.testing;

import java.util.Arrays;
import java.util.UUID;

/**
 * One step of a recorded call chain, from the root down to the target.
 */
class RecordedCall {
    String callName;

    public Object[] callArgs;
    UUID contextId;
    int index = -1;
    NodeType nodeType;
    String varName;

    RecordedCall() {
    }

    boolean hasArgs() {
        return (callArgs != null) && (callArgs.length > 0);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RecordedCall)) {
            return false;
        }
        RecordedCall r = (RecordedCall) o;
        // Context ids are compared by reference, not by UUID value. A null callName on the other
        // object throws.
        if (!(r.callName.equals(callName) && (r.contextId == contextId))) {
            return false;
        }
        return Arrays.equals(r.callArgs, callArgs);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(callName);
        builder.append('(');
        if (callArgs != null) {
            for (int i = 0; i < callArgs.length; i++) {
                // A null argument throws here.
                builder.append(callArgs[i].toString());
                if (i < (callArgs.length - 1)) {
                    builder.append(", ");
                }
            }

        }
        builder.append(')');
        return builder.toString();
    }
}

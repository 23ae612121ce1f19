/*
 * Holds a recorded element selector together with the chain of calls that led to it, its bounds
 * and extra values. The main constructor copies the target's selector, sets its node id and takes
 * extras when the target is a NodeSource. The copy constructor duplicates the selector, the path
 * array and the extras map, but shares the Rect objects. Trails are compared by path contents or
 * by identity of the selector's nodeRef, and toString prints at most the last two calls before the
 * method and arguments.
 */
package com.welvitro.testing;

import android.graphics.Rect;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;

public class ViewTrail {
    public ElementSelector node = null;
    public Rect bounds = null;
    Rect clipBounds = null;
    
    private HashMap  extras = new HashMap();
    RecordedCall[] path;

    ViewTrail(long nodeId, RecordedCall[] callPath, ElementTarget target) {
        path = callPath;
        
        node = target.selector.copy();
        node.nodeId = nodeId;
        bounds = target.viewBounds;
        clipBounds = target.rootBounds;
        if (target instanceof NodeSource) { 
            NodeSource extTarget = (NodeSource)target;
            for (String key : (Set<String>) extTarget.getExtraKeys()) { 
                putExtra(key, extTarget.getExtra(key));
            }
        }
    }
    
    ViewTrail(ViewTrail clone) {
        node = clone.node.copy(); 
        // Array clone is shallow, so both trails share the same RecordedCall objects.
        path = clone.path.clone();
        bounds = clone.bounds;
        clipBounds = clone.clipBounds;
        extras = new HashMap(clone.extras);
    }

    private void putExtra(String key, Object value) {
        extras.put(key, value);
    }

    /**
     * Returns null for an empty path.
     */
    RecordedCall getLastCall() {
        if (path.length > 0) {
           return path[path.length - 1];
        } else {
            return null;
        }
    }


    Object getExtra(String key) {
        return extras.get(key);
    }

    /**
     * Arrays.equals compares element by element with equals, so separately built paths with equal
     * calls match.
     */
    boolean samePath(ViewTrail other) {
        return Arrays.equals(path, other.path);
    }

    /**
     * Identity comparison: equal but distinct nodeRef objects do not match.
     */
    boolean sameNode(ViewTrail other) {
        return node.nodeRef == other.node.nodeRef;
    }
    
    /**
     * Example: a five-call path prints calls 3 and 4, then the method, as in
     * "c3.c4.TouchItem([Save])". With two or fewer calls, the whole path is printed.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int start = 0;
        if (path.length > 2) {
            start = path.length - 2;
        }

        for (int i = start; i < path.length; i++) {
            sb.append(path[i].toString());
            sb.append('.');
        }

        sb.append(node.methodName)
          .append(String.format("(%s)", Arrays.toString(node.callArgs)));
        return sb.toString();
    }
}

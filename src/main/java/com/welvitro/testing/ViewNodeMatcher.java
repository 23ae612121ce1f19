/*
 * A predicate over ViewNode that decides which nodes the ViewTreeSearch methods may enter or
 * return.
 */
package com.welvitro.testing;

public interface ViewNodeMatcher {
    boolean matches(ViewNode view);
}

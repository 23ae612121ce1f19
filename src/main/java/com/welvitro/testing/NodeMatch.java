/*
 * Holds the result of a deepest-match search: the node found and the ancestry index of its view.
 */
package com.welvitro.testing;

import com.welvitro.sys.ISysNodeObject;

class NodeMatch {
    final NodeResolver resolver;
    ISysNodeObject node;
    int index;

    NodeMatch(NodeResolver resolver) {
        this.resolver = resolver;
    }
}

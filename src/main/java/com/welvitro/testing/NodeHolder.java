package com.welvitro.testing;

import com.welvitro.sys.ISysNodeObject;

class NodeHolder {
    final NameMappingManager owner;
    ISysNodeObject node;
    private NameMappingItem lookup;

    NodeHolder(NameMappingManager manager, ISysNodeObject sysNode, NameMappingItem itemLookup) {
        owner = manager;
        node = sysNode;
        lookup = itemLookup;
    }

    NameMappingItem getLookup() {
        return lookup;
    }

    void setLookup( NameMappingItem value ) {
        lookup = value;
    }

    ISysNodeObject getNode() {
        return node;
    }
}

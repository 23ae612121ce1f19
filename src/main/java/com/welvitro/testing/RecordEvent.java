package com.welvitro.testing;

import com.welvitro.sys.ISysNodeObject;

import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * A recorded event of one kind (its event id) on a node, with UUID-keyed arguments; the call chain
 * to the node goes in as its children.
 */
public interface RecordEvent {
    long getTimestamp();

    LookupResult getArgument(UUID argId);

    void setParent(RecordEvent value);

    void setChildren(List children);

    void putArgument(UUID id, Object value);

    UUID getEventId();

    int getDepth();

    List getChildren();

    ISysNodeObject getNode();

    int getNodeId();

    RecordEvent getParentEvent();

    Set getArgumentIds();
}

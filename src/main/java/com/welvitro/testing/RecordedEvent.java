package com.welvitro.testing;

import com.welvitro.sys.ISysNodeObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class RecordedEvent implements RecordEvent {
	private long timestamp;
	private int depth;
	private UUID eventId;
	private ISysNodeObject node;
	private Map arguments;
	private RecordEvent parentEvent;
	private List childList;

	/**
	 * childList stays null until setChildren is called.
	 */
	RecordedEvent(long timestamp, int depth, UUID eventId,
			ISysNodeObject target) {
		this.timestamp = timestamp;
		this.depth = depth;
		this.eventId = eventId;
		this.node = target;
		this.arguments = new HashMap();
		this.parentEvent = null;
	}

	@Override
	public long getTimestamp() {
		return this.timestamp;
	}

	@Override
	public LookupResult getArgument(UUID argId) {
		if (this.arguments.containsKey(argId))
			return new LookupResult(true, this.arguments.get(argId));
		return new LookupResult(false, null);
	}

	@Override
	public void setParent(RecordEvent value) {
		this.parentEvent = value;
	}

	/**
	 * Setting children clears the node, so getNodeId returns -1 afterwards.
	 */
	@Override
	public void setChildren(List children) {
		this.node = null;
		this.childList = children;
	}

	/**
	 * Putting null removes the key, so getArgument reports it as absent rather than present with a
	 * null value.
	 */
	@Override
	public void putArgument(UUID id, Object value) {
		if (value == null) {
			this.arguments.remove(id);
		} else {
			this.arguments.put(id, value);
		}
	}

	@Override
	public UUID getEventId() {
		return this.eventId;
	}

	@Override
	public int getDepth() {
		return this.depth;
	}

	@Override
	public List getChildren() {
		return this.childList;
	}

	@Override
	public ISysNodeObject getNode() {
		return this.node;
	}

	@Override
	public int getNodeId() {
		if (this.node == null)
			return -1;
		return ((SysNodeWrapper)this.node).getIndex();
	}

	@Override
	public RecordEvent getParentEvent() {
		return this.parentEvent;
	}

	/**
	 * This returns the live key set, so later puts change what callers iterate over.
	 */
	@Override
	public Set getArgumentIds() {
		return this.arguments.keySet();
	}
}

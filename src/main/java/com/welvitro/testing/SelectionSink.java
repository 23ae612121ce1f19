package com.welvitro.testing;

/**
 * Receives selection changes and events passed on from a patch target.
 */
public interface SelectionSink {
	public void onSelectionChanged(int position);
	public void onEvent(PatchTarget s, ViewElementTarget event);
}

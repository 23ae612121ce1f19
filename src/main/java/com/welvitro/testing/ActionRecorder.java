package com.welvitro.testing;

/**
 * Looks up and stores recorded web actions.
 */
public interface ActionRecorder {
	public RecordedAction findAction(WebElement node);
	public void recordAction(RecordedAction a);
}

/*
 * Single-method rule; XfControlsRecorder stops at the first evaluate returning 2.
 */
package com.welvitro.testing;

import com.welvitro.sys.ISysNodeObject;

interface RecordingRule
{
	public int evaluate(RecordEvent event, ISysNodeObject eventNode);
}

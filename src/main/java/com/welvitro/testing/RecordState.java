/*
 * Lists four recording states: start, pause, resume and stop.
 */
package com.welvitro.testing;

enum RecordState {
	START,
	PAUSE,
	RESUME,
	STOP
}

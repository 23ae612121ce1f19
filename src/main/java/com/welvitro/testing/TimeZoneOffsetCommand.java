/*
 * Answers with the current time in milliseconds shifted by the device time zone's raw offset,
 * which excludes daylight saving time.
 */
package com.welvitro.testing;

import android.text.format.Time;

import java.util.TimeZone;

public class TimeZoneOffsetCommand extends AnswerTaskBase {

	@Override
	protected void perform() {
		TimeZone tz = TimeZone.getTimeZone(Time.getCurrentTimezone());
		long now = System.currentTimeMillis();

		answer.addValue(now + tz.getRawOffset(), Long.TYPE.getName());
		latch.signal();
	}

}

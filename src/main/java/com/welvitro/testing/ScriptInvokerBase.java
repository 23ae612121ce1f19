package com.welvitro.testing;

import android.os.Looper;

import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared part of the script invokers: answers come back as alerts "TCCallback:" + key + result, with
 * a fresh key for each call.
 */
public abstract class ScriptInvokerBase {
	private static final AtomicInteger keys = new AtomicInteger();

	/**
	 * The script runs on the main thread, so waiting for its answer there could only time out.
	 */
	protected void checkReady() throws TimeoutException {
		if (Looper.myLooper() == Looper.getMainLooper())
			throw new TimeoutException("JavaScript can not be awaited on the main thread.");
	}

	/**
	 * Drops a stale interrupt of the calling thread, which would end the next wait at once.
	 */
	protected void clearState() {
		Thread.interrupted();
	}

	protected String newAnswerKey() {
		return "#" + keys.incrementAndGet() + "#";
	}

	protected boolean isCallbackAnswer(String text) {
		return text != null && text.startsWith("TCCallback:");
	}

	/**
	 * The page script that runs the function text and reports its result, or the exception it
	 * threw, under the key.
	 */
	static String wrap(String functionCode, String key) {
		return "(function(){var r;try{r=String((" + functionCode + ")());}catch(e){r='exception:'+e;}"
				+ "alert('TCCallback:" + key + "'+r);return r;})()";
	}
}

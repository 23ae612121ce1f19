/*
 * Records, for each driver, a command kind under each target element's sid, so that indexOf can
 * later look the kind up. Drivers are told apart only by their hashCode, boxed as the HashMap key.
 */
package com.welvitro.testing;

import android.util.SparseIntArray;

import java.util.HashMap;

public class IndexRegistry {
	static HashMap indexes = new HashMap();

	/**
	 * Returns -1 when the element's driver has no entries or when its sid was never registered.
	 */
	public static int indexOf(WebElement element) {
	    DialogSource driver = element.getDriver();
		SparseIntArray targetIndexes = (SparseIntArray) indexes.get(driver.hashCode());
		
		if (targetIndexes != null) {
			return targetIndexes.get(element.getSid(), -1);
		}
		else {
			return -1;
		}
	}

	static void register(Command command) {
		int driverHash = command.target.getDriver().hashCode();

		SparseIntArray targetIndexes = (SparseIntArray) indexes.get(driverHash);

		if (targetIndexes == null) {
			targetIndexes = new SparseIntArray();
			indexes.put(driverHash, targetIndexes);
		}

		// A later command for the same sid replaces the kind stored before.
		targetIndexes.put(command.target.getSid(), command.kind);
	}

}

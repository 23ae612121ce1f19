/*
 * Callback that receives a ViewElementTarget built for a touch.
 */
package com.welvitro.testing;

interface TouchEventListener {
	void onEvent(ViewElementTarget target);
}

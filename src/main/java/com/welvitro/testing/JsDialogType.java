/*
 * JS_NONE is the value JsDialogHandler treats as no dialog being tracked.
 */
package com.welvitro.testing;

public enum JsDialogType {
	JS_NONE,
	JS_ALERT,
	JS_CONFIRM,
	JS_PROMPT 
}

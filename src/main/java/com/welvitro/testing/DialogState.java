package com.welvitro.testing;

import android.app.AlertDialog;

import java.lang.ref.WeakReference;

/**
 * The JavaScript dialog being shown: its type, message, native dialog and view, and the page
 * source that raised it. JS_NONE means no dialog.
 */
public class DialogState {
	public JsDialogType type = JsDialogType.JS_NONE;
	public String title;
	public AlertDialog dialog;
	public DialogSource source;
	public WeakReference viewRef = new WeakReference(null);

	public DialogState() {
	}

	public DialogState(DialogState other) {
		this.type = other.type;
		this.title = other.title;
		this.dialog = other.dialog;
		this.source = other.source;
		this.viewRef = other.viewRef;
	}

	public void clear() {
		type = JsDialogType.JS_NONE;
		title = null;
		dialog = null;
		source = null;
		viewRef = new WeakReference(null);
	}
}

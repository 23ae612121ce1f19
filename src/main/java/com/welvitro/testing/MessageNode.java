package com.welvitro.testing;

import android.app.AlertDialog;

/**
 * A tree node for a JavaScript dialog: its native dialog, its message and the page that raised it.
 */
interface MessageNode {
	AlertDialog getDialog();
	String getDialogName();
	DialogSource getDialogHandler();
}

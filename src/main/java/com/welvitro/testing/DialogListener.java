package com.welvitro.testing;

/**
 * Told of each JavaScript alert, confirm and prompt a page raises, with the page's dialog source.
 */
public interface DialogListener {
	void onAlert(DialogSource source, String message, String result);
	void onConfirm(DialogSource source, String message, String result);
	void onPrompt(DialogSource source, String message, String result, String text);
}

package com.welvitro.testing;

/**
 * A node of a JavaScript dialog or of one of its controls, named by the class of its view.
 */
interface JSDialogNode {
	String getViewName();
}

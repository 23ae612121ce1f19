package com.welvitro.testing;

/**
 * The types of nodes in the object tree.
 */
public enum NodeType {
	NT_SERVICE,
	NT_PROCESS,
	NT_VIEW,
	NT_PAGE,
	NT_WEBCTRL,
	NT_JSDIALOG,
	NT_JSDialogCtrl,
	NT_JAVAOBJECT,
	NT_JSOBJECT,
	NT_XFVIEW,
}

package com.welvitro.sys;

/**
 * A node of the test object tree (process, view, page, web control, dialog, framework view), addressable as
 * callName(callArgs).
 */
public interface ISysNodeObject extends IPropertyAccessor {
	int getNodeType();

	ISysNodeObject getParent();

	int getChildCount();

	ISysNodeObject getChildAt(int index);

	void refreshChildren();

	IPropertyAccessor getContainedObject(String uuid);

	String getVarName();

	String getDefaultName();

	String[] getDefaultNMProperties();

	Object[] getCallArgs();

	String getCallName();
}

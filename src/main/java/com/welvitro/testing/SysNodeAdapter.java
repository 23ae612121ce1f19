/*
 * Presents a Command as a system node. getUid comes from the command target's sid, getValue from
 * command.value, getZoom from command.kind and canHaveChildren from command.optional. The call
 * name and arguments come from command.getResult(), which is called again on each access.
 * getNodeType always reports the NT_WEBCTRL ordinal, so its number depends on the declaration
 * order of NodeType.
 */
package com.welvitro.testing;

import com.welvitro.sys.IPropertyAccessor;
import com.welvitro.sys.ISysNodeObject;

class SysNodeAdapter implements ISysNodeObject, ChildrenAwareObject, NodeValue {
	private Command command;
	
	public SysNodeAdapter(Command command) {
		this.command = command;
	}
	
	@Override
	public boolean canHaveChildren() {
		return command.optional;
	}

	@Override
	public int getChildCount() {
		throw new RuntimeException("not implemented");
	}

	@Override
	public int getUid() {
		return command.target.getSid();
	}

	@Override
	public String getVarName() {
		throw new RuntimeException("not implemented");
	}

	@Override
	public String getDefaultName() {
		throw new RuntimeException("not implemented");
	}

	@Override
	public ISysNodeObject getChildAt(int index) {
		throw new RuntimeException("not implemented");
	}

	@Override
	public void refreshChildren() {
		throw new RuntimeException("not implemented");
	}

	@Override
	public Object getValue() {
		return command.value;
	}

	@Override
	public ISysNodeObject getParent() {
		throw new RuntimeException("not implemented");
	}

	@Override
	public int getZoom() {
		return command.kind;
	}

	@Override
	public IPropertyAccessor getContainedObject(String varName) {
		throw new RuntimeException("not implemented");
	}

	@Override
	public Object getNativeValue() {
		throw new RuntimeException("not implemented");
	}

	@Override
	public int getNodeType() {
		return NodeType.NT_WEBCTRL.ordinal();
	}

	@Override
	public String[] getDefaultNMProperties() {
		throw new RuntimeException("not implemented");
	}

	@Override
	public IPropertyAccessor getPropertyValue(String propName) {
		throw new RuntimeException("not implemented");
	}

	@Override
	public Object[] getCallArgs() {
		return command.getResult().getArguments();
	}

	@Override
	public String getCallName() {
		return command.getResult().getName();
	}

}

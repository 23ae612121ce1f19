/*
 * Immutable MappingInfo holding the values given to the constructor, with each getter returning
 * its final field unchanged. The constructor takes the key first, which differs from the
 * interface's order.
 */
package com.welvitro.xfHook;

public class MappingInfoImpl implements MappingInfo {

	private final String infoKey;
	private final String className;
	private final boolean includeDerived;
	
	public MappingInfoImpl(String infoKey, String className, boolean includeDerived)
	{
		this.infoKey = infoKey;
		this.className = className;
		this.includeDerived = includeDerived;
	}
	
	@Override
	public String getClassName() {
		return className;
	}

	@Override
	public boolean getIncludeDerived() {
		return includeDerived;
	}

	@Override
	public String getInfoKey() {
		return infoKey;
	}

}

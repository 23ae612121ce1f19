/*
 * Holds mapping entries copied once into an array.
 */
package com.welvitro.testing;

import com.welvitro.xfHook.IRecordingOptions;
import com.welvitro.xfHook.MappingInfo;

import java.util.Collection;

/**
 * Recording options holding the mapping info entries.
 */
public class RecordingOptions implements IRecordingOptions {
	private MappingInfo[] mappingInfos;
	
	RecordingOptions(Collection record) {
		mappingInfos = new MappingInfo[record.size()];
		// The array is sized to the collection, so toArray fills it; any element that is not a
		// MappingInfo throws ArrayStoreException.
		mappingInfos = (MappingInfo[])record.toArray(mappingInfos); 
	}
	
	@Override
	public MappingInfo[] getMappingInfo() { return mappingInfos; }
}

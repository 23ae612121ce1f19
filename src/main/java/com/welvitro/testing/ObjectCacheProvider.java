/*
 * Lazily creates one ObjectCache on first call and then always returns that instance.
 */
package com.welvitro.testing;

public abstract class ObjectCacheProvider {
	private static ObjectCache instance;
	
	public static ObjectCache getInstance() {
		if (instance == null) {
			ObjectCacheProvider.instance = new ObjectCache();			
		}
		
		return instance;
	}
}

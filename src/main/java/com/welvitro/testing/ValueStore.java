/*
 * Hands out unique names or numbers within separate scopes chosen by an integer key. Each key gets
 * its own NamePool, created on first use, that holds a counter and a UniqueNameGenerator. resolve
 * gives the next counter value when there is no usable name and the generator's unique result
 * otherwise.
 */
package com.welvitro.testing;

import java.util.HashMap;

public class ValueStore {
	private HashMap stores = new HashMap();
	
	/**
	 * Creates the pool on the first request for a key and reuses it afterwards; pools are never
	 * removed here.
	 */
	private NamePool storeFor(int key) {
		NamePool store = (NamePool) stores.get(key);
		if (store == null) {
			store = new NamePool();
			store.counter = 0;
			store.generator = new UniqueNameGenerator();
			stores.put(key, store);
		}
		return store;
	}
	
	public Object resolve(int key, String suggestedName, boolean isValueName) {
		NamePool store = storeFor(key);

		if (!isValueName) {
			// Names that are not value names are first turned into identifiers; one that gives no
			// identifier is handled below as an empty name.
			suggestedName = UniqueNameGenerator.toIdentifier(suggestedName, null);
		}

		// With no usable name the result is an Integer taken from the counter; for example, two
		// such calls on a new key return 0 and then 1.
		if (suggestedName == null || suggestedName.length() == 0) {
			Integer value = store.counter;
			store.counter++;
			return value;
		} else {
			if (isValueName) { 
				return store.generator.getUniqueName(suggestedName);
			} else {
				return store.generator.getUniqueIdentifier(suggestedName);
			}
		}
	}
	
	public void clear(){
	}
	
	public void clearKey(int key){
	}

}

/*
 * Hands out integer ids for objects and counts their references. getObjectId adds a reference or
 * stores a new object, removeObject drops one reference and evicts the object at the last, and
 * getObject looks it up. Two SparseArrays share the same keys, so every store and removal touches
 * both.
 */
package com.welvitro.testing;

import android.util.SparseArray;

import java.util.Random;

public class ObjectCache {
	public static final int INVALID_ID = -1; 
	
	private SparseArray objects = new SparseArray();
	private SparseArray refCounts = new SparseArray();
	/**
	 * idSeed must be initialised before nextId, because idRangeStart reads it. The seed is
	 * 0..9999, so seed 37 gives ids 370000, 370001, and so on.
	 */
	private int idSeed = randomSeed();
	private int nextId = idRangeStart();
	
	private int findId(Object instance) {
		// indexOfValue compares by reference, so an equal but distinct object gets its own id.
		int index = objects.indexOfValue(instance);
		
		if (index < 0) {
			return INVALID_ID;
		}
		
		return objects.keyAt(index);
	}
	
	private int randomSeed() {
		return new Random(System.currentTimeMillis()).nextInt(10000);
	}
	
	private int idRangeStart() {
		return idSeed * 10000;
	}
	
	public int getIdSeed() {
		return idSeed;
	}
	
	public int getObjectId(Object instance) {
		// Null gets id 0 without touching the cache.
		if (instance == null) {
			return 0;
		}
		
		int id = findId(instance);
		
		if (id >= 0) {
			int refCount = (Integer) refCounts.get(id);
			
			++refCount;
			
			refCounts.put(id, refCount);
			
			Log2.logDebug("ObjectCacheStorage", 
						   "++ [%s id: %d] refC: %d objCount: %d.", 
						   instance.getClass().getSimpleName(), id, refCount, objects.size());
			return id;	
		}

		refCounts.put(nextId, 1);
		objects.put(nextId, instance);

		Log2.logDebug("ObjectCacheStorage", 
				"++ [%s id: %d] refC: %d objCount: %d.", 
 			   instance.getClass().getSimpleName(), nextId, 1, objects.size());
		
		return nextId++;
	}
	
	public boolean removeObject(int id) {
		if (objects.indexOfKey(id) >= 0) {
			Object o = getObject(id);
			
			int refCount = (Integer) refCounts.get(id);
			
			// Above one, only the count drops; at one, both the object and its count are removed.
			if (refCount > 1) {
				--refCount;
				
				refCounts.put(id, refCount);
				
				Log2.logDebug("ObjectCacheStorage", 
						   "-- [%s id: %d] refC: %d objCount: %d.", 
						   o.getClass().getSimpleName(), id, refCount, objects.size());				
			} else {
				Log2.logDebug("ObjectCacheStorage", 
				"-- [%s id: %d] refC: %d objCount: %d.", 
 			   o.getClass().getSimpleName(), id, 0, objects.size() - 1);
				
				objects.remove(id);
				refCounts.remove(id);
			}
			
			return true;
		}
		
		return false;
	}
	
	public Object getObject(int id) {
		Object o = objects.get(id, null);
		
		if (o == null) {
			Log2.logDebug(
				"ObjectCacheStorage", "NA [%d]", id);	
		} 
		
		return o;
	}
	
	public int count() {
		return objects.size();
	}
	
	public void clear() {
		objects.clear();
		refCounts.clear();
	}
}

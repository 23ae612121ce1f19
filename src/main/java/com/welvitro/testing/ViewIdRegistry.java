/*
 * Hands out integer ids for resource ids, views and view tags, creating one on first request and
 * returning the same id afterwards. All three maps draw from one static counter starting at 1, so
 * ids never repeat across maps or registry instances. clear forgets the mappings but does not
 * reset the counter.
 */
package com.welvitro.testing;

import android.util.SparseArray;
import android.view.View;

import java.util.HashMap;

public class ViewIdRegistry {
    private static int nextId = 1;
    private HashMap viewIds = new HashMap();
    private HashMap viewTags = new HashMap();
    private SparseArray resourceIds = new SparseArray();
    /**
     * Returns the current counter value, then increments it.
     */
    public static int nextIdValue() {
        return nextId++;
    }

    public synchronized int idForResource(int resId) {
        Integer id = (Integer) resourceIds.get(resId);
        if (id == null) {
            int newId = nextIdValue();
            resourceIds.put(resId, newId);
            return newId;
        } else
            return id;
    }

    public synchronized int idForView(View view) {
        Integer id = (Integer) viewIds.get(view);
        if (id != null)
            return id;
        else {
            viewIds.put(view, nextIdValue());
            // nextId - 1 is the value nextIdValue just assigned.
            return nextId - 1;
        }
    }

    public synchronized int idForViewTag(View view) {
        Integer id = (Integer) viewTags.get(view);
        if (id != null)
            return id;
        else {
            int newId = nextIdValue();
            viewTags.put(view, newId);
            return newId;
        }
    }

    public synchronized void clear() {
        resourceIds.clear();
        viewTags.clear();
        viewIds.clear();
    }
}

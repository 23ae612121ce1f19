/*
 * A map that holds its values only through weak references, so an entry can disappear once nothing
 * else keeps its value alive. Each value is wrapped in a reference that also stores its key and is
 * registered with one shared queue. Most operations first drain that queue and drop the matching
 * keys. entrySet and values return copies built by dereferencing, while keySet returns the backing
 * map's own key set.
 */
package si.ralsaren.offline.util;

import android.support.annotation.NonNull;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class WeakValueHashMap<K, V> extends AbstractMap<K, V>
{
    public final static boolean LOG_MAP = false;

    /**
     * The stored key lets a collected reference, once polled from the queue, find the map entry it
     * belongs to.
     */
    private class KeyedWeakReference<T> extends WeakReference<T>
    {
        @SuppressWarnings("unused")
        private final K key;

        private KeyedWeakReference(K key, T referent, ReferenceQueue<T> queue)
        {
            super(referent, queue);
            this.key = key;
        }

        @SuppressWarnings("unused")
        private K getKey()
        {
            return key;
        }
    }

    private HashMap<K, WeakValueHashMap<K,V>.KeyedWeakReference<V>> hashMap;
    private ReferenceQueue<V> queue;

    public WeakValueHashMap()
    {
        this(1);
    }

    public WeakValueHashMap(int initialSize)
    {
        hashMap = new HashMap<K, KeyedWeakReference<V>>(initialSize);
        queue = new ReferenceQueue<V>();
    }

    public WeakValueHashMap(Map<? extends K,? extends V> map)
    {
        this(map.size());
        for (Map.Entry<? extends K,? extends V> e : map.entrySet()) {
            put(e.getKey(),e.getValue());
        }
    }

    private V dereference(WeakValueHashMap<K,V>.KeyedWeakReference<V> reference)
    {
        return reference == null ? null : reference.get();
    }

    private void expungeStaleEntries()
    {
        KeyedWeakReference<? extends V> ref;
        // The cast holds because every reference registered with this queue is created in put.
        while ((ref = (KeyedWeakReference<? extends V>)queue.poll()) != null) {
            // An entry is removed only if it still holds this exact reference, so a newer value
            // put under the same key survives.
            if (hashMap.get(ref.getKey()) == ref) {
                hashMap.remove(ref.getKey());
            }
        }
    }

    @Override
    public void clear()
    {
        // Does not drain the queue; references collected later are purged without touching keys
        // that were put again under the same key.
        hashMap.clear();
    }

    @Override
    public boolean containsKey(Object key)
    {
        expungeStaleEntries();
        return hashMap.containsKey(key);
    }

    @Override
    public boolean containsValue(Object val)
    {
        expungeStaleEntries();
        for (Map.Entry<K,KeyedWeakReference<V>> e: hashMap.entrySet()) {
            // Values are compared by identity, not equals. A value collected since the drain reads
            // as null, so null can match it.
            if (val == dereference(e.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public @NonNull Set<Map.Entry<K, V>> entrySet()
    {
        expungeStaleEntries();
        // Hmmm. Can't do a direct view - need to dereference each reference
        // and return a SimpleEntry.
        Set<Entry<K,V>> result = new LinkedHashSet<Entry<K,V>>();
        for (Map.Entry<K,KeyedWeakReference<V>> e: hashMap.entrySet()) {
            // Each entry is a snapshot: its value may be null if collected meanwhile, and setValue
            // does not write back to the map.
            result.add(new SimpleEntry<K,V>(e.getKey(), dereference(e.getValue())));
        }
        return result;
    }


    @Override
    public V get(Object key)
    {
        expungeStaleEntries();
        return dereference(hashMap.get(key));
    }

    @Override
    public @NonNull Set<K> keySet()
    {
        expungeStaleEntries();
        // The view is live, so removing a key here removes its entry, and it can include keys
        // whose values were collected after the drain.
        return hashMap.keySet();
    }

    @Override
    public V put(K key, V value)
    {
        expungeStaleEntries();
        KeyedWeakReference<V> ref = new KeyedWeakReference<>(key,value,queue);
        // This returns the replaced value only if it has not yet been collected, otherwise null.
        return dereference(hashMap.put(key, ref));
    }

    @Override
    public V remove(Object key)
    {
        // The queue is not drained here, so a stale reference stays queued until a later operation
        // drains it.
        return dereference(hashMap.remove(key));
    }

    @Override
    public int size()
    {
        expungeStaleEntries();
        return hashMap.size();
    }

    @Override
    public @NonNull Collection<V> values()
    {
        expungeStaleEntries();
        Collection<V> result = new ArrayList<V>();
        for (KeyedWeakReference<V> ref: hashMap.values()) {
            result.add(dereference(ref));
        }
        return result;
    }
}

/*
 * Stand-in for android.arch.paging.DataSource (Paging 1.0 is not served from Maven Central).
 * Only the members the app and Room's LimitOffsetDataSource call: a source of paged data that can be
 * invalidated (after which a new one must be created through its Factory).
 */
package android.arch.paging;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DataSource<Key, Value> {

    /** Builds a fresh DataSource each time the previous one is invalidated. */
    public abstract static class Factory<Key, Value> {
        public abstract DataSource<Key, Value> create();
    }

    /** Told once when the source becomes invalid. */
    public interface InvalidatedCallback {
        void onInvalidated();
    }

    private final AtomicBoolean mInvalid = new AtomicBoolean(false);
    private final CopyOnWriteArrayList<InvalidatedCallback> mCallbacks = new CopyOnWriteArrayList<>();

    DataSource() {
    }

    public void addInvalidatedCallback(InvalidatedCallback onInvalidatedCallback) {
        mCallbacks.add(onInvalidatedCallback);
    }

    public void removeInvalidatedCallback(InvalidatedCallback onInvalidatedCallback) {
        mCallbacks.remove(onInvalidatedCallback);
    }

    /** Marks the source invalid and tells every callback, once. */
    public void invalidate() {
        if (mInvalid.compareAndSet(false, true)) {
            for (InvalidatedCallback callback : mCallbacks) {
                callback.onInvalidated();
            }
        }
    }

    public boolean isInvalid() {
        return mInvalid.get();
    }
}

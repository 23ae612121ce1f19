package com.welvitro.xfHook;

/**
 * A path from the native tail view through view ids.
 */
public interface ObjectTreePath {
    public abstract android.view.View nativeTail();
    public abstract String[] viewIds();
}

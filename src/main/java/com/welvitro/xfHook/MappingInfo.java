/*
 * Describes one mapping entry: a key, a class name and a flag.
 */
package com.welvitro.xfHook;

public interface MappingInfo {

    public abstract String getClassName();

    public abstract boolean getIncludeDerived();

    public abstract String getInfoKey();
}

/*
 * Describes one value as text, with its type name, its type id and two kind flags.
 */
package com.welvitro.xfHook;

public interface ValueDesc {

    public abstract String getValue();

    public abstract String getValueType();

    public abstract String getValueTypeId();

    public abstract boolean isEnum();

    public abstract boolean isRefType();
}

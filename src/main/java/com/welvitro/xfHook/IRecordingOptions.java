/*
 * Supplies the array of mapping entries handed over when recording starts.
 */
package com.welvitro.xfHook;

public interface IRecordingOptions {
    public abstract com.welvitro.xfHook.MappingInfo[] getMappingInfo();
}

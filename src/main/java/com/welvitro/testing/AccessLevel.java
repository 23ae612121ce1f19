/*
 * Visibility levels whose order matters, because ClassXmlWriter writes the ordinal.
 */
package com.welvitro.testing;

public enum AccessLevel {Private, Protected, Public}

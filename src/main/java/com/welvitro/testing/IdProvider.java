/*
 * Contract for any object that can report an integer identifier.
 */
package com.welvitro.testing;

public interface IdProvider {
    public int getId();
}

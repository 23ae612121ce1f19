/*
 * Contract for consumers of a callback payload that report whether they handled it.
 */
package com.welvitro.testing;

public interface CallbackHandler
{
    boolean handleCallback(Object data);
}

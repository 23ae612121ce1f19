/*
 * Runs script code or a named function and returns its string answer, throwing TimeoutException
 * when none arrives in time.
 */
package com.welvitro.testing;

import java.util.concurrent.TimeoutException;

public interface ScriptInvoker
{
    String evaluate(final String scriptCode, boolean logErrors) throws TimeoutException;
    String callFunction(final String aName, final Object... aParameters) throws TimeoutException;
}

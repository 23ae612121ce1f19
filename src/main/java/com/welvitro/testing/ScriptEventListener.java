/*
 * Receives script events; WebChromeClientInterceptor ignores the boolean returned.
 */
package com.welvitro.testing;

public interface ScriptEventListener
{
    boolean onScriptEvent(ScriptEvent event);
}

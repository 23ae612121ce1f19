/*
 * Receives a hooked flag per class, plus a parameterless unhook call.
 */
package com.welvitro.testing;

interface HookListener
{
    void setHooked(Class clazz, boolean hooked);
    void unhook();
}

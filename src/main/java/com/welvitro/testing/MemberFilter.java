/*
 * Decides which declared methods and fields ClassScanner keeps in a ClassInfo.
 */
package com.welvitro.testing;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public interface MemberFilter {
    public boolean acceptMethod(Method m);
    public boolean acceptField(Field f);
}

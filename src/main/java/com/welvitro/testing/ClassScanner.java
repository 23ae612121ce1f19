/*
 * Builds a ClassInfo for one class by copying its name and its superclass name, then collecting
 * the fields and methods that a MemberFilter accepts. Only members the class declares itself are
 * collected; inherited ones are not. describe runs the field pass before the method pass. The
 * lists keep the order in which reflection returns the members.
 */
package com.welvitro.testing;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class ClassScanner {
    public static AccessLevel accessOf(Field f) {
        int mod = f.getModifiers();
        // Package-private members carry none of the three modifiers, so they keep this default and
        // are reported as Private.
        AccessLevel result = AccessLevel.Private;

        if (Modifier.isPrivate(mod))
            result = AccessLevel.Private;
        else if (Modifier.isProtected(mod))
            result = AccessLevel.Protected;
        else if (Modifier.isPublic(mod))
            result = AccessLevel.Public;

        return result;
    }

    public ClassInfo describe(Class aClass, MemberFilter filter) {
        ClassInfo result = new ClassInfo();

        result.className = aClass.getName();
        // Object, interfaces and primitives have no superclass, so they get an empty string.
        result.superClassName = (aClass.getSuperclass() != null? aClass.getSuperclass().getName(): "");

        collectFields(result, aClass, filter);
        collectMethods(result, aClass, filter);

        return result;
    }

    protected void collectMethods(ClassInfo classInfo, Class aClass, MemberFilter filter) {
        Method[] m = aClass.getDeclaredMethods();

        for (int i = 0; i < m.length; i++)
            if (filter.acceptMethod(m[i]))
                classInfo.methods.add(m[i]);
    }

    protected void collectFields(ClassInfo classInfo, Class aClass, MemberFilter filter) {
        Field[] f = aClass.getDeclaredFields();

        if (f != null) {
            for (int i = 0; i < f.length; i++)
                if (filter.acceptField(f[i]))
                    classInfo.fields.add(f[i]);
        }
    }
}

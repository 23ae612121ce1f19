/*
 * Resolves classes by name, falling back to a static cache of classes that Class.forName cannot
 * reach by name.
 */
package com.welvitro.testing;

import java.util.HashMap;

public class ClassLookup {
    private static HashMap classCache = new HashMap();

    public static Class findClass(String className) {
        Class c = null;

        try {
            c = Class.forName(className);
        }
        catch (ClassNotFoundException cnf) {
            // When neither forName nor the cache knows the name, the result is null.
            c = (Class)classCache.get(className);
        }

        return c;
    }

    public static void registerClass(Class c) {
        try {
            Class.forName(c.getName());
        }
        catch (ClassNotFoundException cnf) {
            // Only classes invisible to Class.forName are cached; those it can find are left to
            // it.
            classCache.put(c.getName(), c);
        }
    }
}

/*
 * Orders methods by name length (longest first), then by name ignoring case, e.g. 'stop' before
 * 'run'; overloads compare as equal.
 */
package com.welvitro.testing;

import java.lang.reflect.Method;
import java.util.Comparator;

class MethodNameComparator implements Comparator {
    public int compareByNameLength(Method m1, Method m2) {
        if (m1.getName().length() != m2.getName().length()) {
            // A longer m2 means m1 sorts after it.
            if (m2.getName().length() > m1.getName().length()) {
                return 1;
            }
            else {
                return -1;
            }
        }
        else {
            return m1.getName().compareToIgnoreCase(m2.getName());
        }
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareByNameLength((Method)o1, (Method)o2);
    }
}

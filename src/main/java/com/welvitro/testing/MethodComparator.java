/*
 * Orders Method objects by name length (longest first), then by name, parameter count, parameter
 * type names and return type name. When all of these match, the declaring class name decides, so
 * look-alike methods from different classes still get an order.
 */
package com.welvitro.testing;

import java.lang.reflect.Method;
import java.util.Comparator;

public class MethodComparator implements Comparator {
    /**
     * True when m1 sorts before m2: 'getValue' (8 letters) comes before 'get' (3), and names of
     * equal length compare alphabetically.
     */
    private boolean isLessThan(Method m1, Method m2) {
        if (m1.getName().length() != m2.getName().length())
            return m1.getName().length() > m2.getName().length();
        else {
            int c = m1.getName().compareTo(m2.getName());

            if (c != 0) {
                return c < 0;
            }
            else {
                Class[] c1 = m1.getParameterTypes();
                Class[] c2 = m2.getParameterTypes();

                if (c1.length == c2.length) {
                    boolean allequal = true;
                    boolean less = false;

                    for (int i = 0; i < c1.length; i++) {
                        int ti = c1[i].getName().compareTo(c2[i].getName());

                        if (ti != 0) {
                            allequal = false;
                            less = ti < 0;
                            break;
                        }
                    }

                    // With identical parameter types the return type name decides, and an
                    // identical signature yields false.
                    if (allequal)
                        return m1.getReturnType().getName().compareTo(m2.getReturnType().getName()) < 0;
                    else
                        return less;
                }
                else if (c1.length < c2.length)
                    return true;
                else
                    return false;
            }
        }
    }

    public int compareMethods(Method m1, Method m2) {
        // equals is checked first so the same method yields 0; if neither sorts before the other,
        // the declaring class name decides.
        if (m1.equals(m2))
            return 0;
        else if (isLessThan(m1, m2))
            return -1;
        else if (isLessThan(m2, m1))
            return 1;
        else
            return m1.getDeclaringClass().getName().compareTo(m2.getDeclaringClass().getName());
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareMethods((Method)o1, (Method)o2);
    }
}

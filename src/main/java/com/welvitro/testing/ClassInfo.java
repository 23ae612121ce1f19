/*
 * Mutable holder for one scanned class: its name, its superclass name, and untyped lists of the
 * accepted Field and Method objects.
 */
package com.welvitro.testing;

import java.util.ArrayList;

public class ClassInfo {
    public ArrayList methods = new ArrayList();
    public ArrayList fields = new ArrayList();

    public String className = "";
    public String superClassName = "";
}

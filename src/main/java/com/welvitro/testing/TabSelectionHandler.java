/*
 * Invocation handler for a dynamic proxy that stands in for a tab-selection listener. Selected and
 * reselected calls record a TouchTab target on the group, using an id from TabAccessor.resolveTab,
 * then forward to the wrapped target if there is one. Unselected calls are only forwarded. Object
 * methods run on the handler itself, and any other method returns null.
 */
package com.welvitro.testing;

import android.view.ViewGroup;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class TabSelectionHandler implements InvocationHandler {
    final TabLayoutTracker owner;
    private ViewGroup group;
    private Object target;
    private TabAccessor accessor;

    TabSelectionHandler(TabLayoutTracker owner, ViewGroup group, Object target, TabAccessor accessor) {
        this.owner = owner;
        this.group = group;
        this.target = target;
        this.accessor = accessor;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        if (method.getName().equals("onTabSelected") || method.getName().equals("onTabReselected")) {
            // The tab id stays the empty string unless exactly one argument is passed.
            Object tabID = "";

            if (args.length == 1)
                tabID = accessor.resolveTab(group, args[0]);

            ViewElementTarget target = new ViewElementTarget(group, "TouchTab", new Object[]{tabID},false);
            owner.eventSink.recordTarget(target);

            // With no wrapped listener, the call is recorded and then returns null.
            if (this.target == null)
                return null;
            else
                return method.invoke(this.target, args);
        }
        else if (method.getName().equals("onTabUnselected")) {
            if (target==null)
                return null;
            else
                return method.invoke(target, args);
        }
        else if (method.getDeclaringClass().equals(Object.class))
            return method.invoke(this, args);
        else
            return null;
    }
}

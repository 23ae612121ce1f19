/*
 * Serves as the invocation handler behind the proxy listener on an action menu view. For
 * onMenuItemClick it builds a TouchItem target naming the item by label or index. Plain items are
 * recorded at once, while checkable items go to a CheckedStateRunnable posted to the main thread.
 * The call is then forwarded to the original listener. The handler shares one runnable, so its
 * pending state belongs to the latest checkable click.
 */
package com.welvitro.testing;

import android.annotation.SuppressLint;
import android.view.MenuItem;
import android.view.View;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@SuppressLint("NewApi")
class MenuItemClickHandler implements InvocationHandler {
	final ActionMenuViewHandler owner;
    private Object target;
    private View view;
    private ActionMenuItemHolder menuHelper;
    private CheckedStateRunnable actionRunnable;

    MenuItemClickHandler(ActionMenuViewHandler owner, View view, Object target, ActionMenuItemHolder menuHelper) {
    	this.owner = owner;
		actionRunnable = new CheckedStateRunnable(this.owner);
        this.view = view;
        this.target = target;
        this.menuHelper = menuHelper;
    }

    @Override
    @SuppressLint("DefaultLocale")
	public Object invoke(Object proxy, Method method, Object[] args) 
            throws IllegalAccessException, InvocationTargetException {
        Object result = null;
        if ("onMenuItemClick".equals(method.getName())) {
        	MenuItem item = (MenuItem)args[0];
        	Object arg = menuHelper.resolveMenuIndex(item, view);
        	ViewElementTarget event = new ViewElementTarget(view, "TouchItem", new Object[] { arg}, false);
        	event.selector.item = item;
        	if (item.isCheckable()) {
        		actionRunnable.setPending(event, item);
        		MessageLoop.postToMainThread(actionRunnable);
        	} else {
                owner.eventSink.recordTarget(event);
        	}
            // Run the menu item handler if one exists
            if (target != null) {
                // Without an original listener, the click is reported as unhandled by returning
                // false.
                result = method.invoke(target, args);
            } else {
                result = false;
            }
        } else {
    		// Object methods such as equals, hashCode and toString run on the handler itself, and
    		// any other method returns null.
    		if (method.getDeclaringClass().equals(Object.class)) {
    			result = method.invoke(this, args);
    		}
        }
        return result;
    }

}

package com.welvitro.testing;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Base of the view property readers: an id, the property names it answers (matched ignoring case)
 * and the view classes the loaded mapping profile hooks it to.
 */
public abstract class BasePropertyReader implements ExtendedProperty, HookListener {
    private final UUID id;
    protected final List<String> propertyNames = new ArrayList<String>();
    /**
     * Class to hooked flag, as set by the profile; the nearest class of a view decides.
     */
    private final HashMap<Class, Boolean> hookedClasses = new HashMap<Class, Boolean>();

    protected BasePropertyReader(UUID id) {
        this.id = id;
    }

    @Override
    public UUID getId() {
        return id;
    }

    @Override
    public boolean supports(String propName) {
        for (String name : propertyNames) {
            if (name.equalsIgnoreCase(propName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public abstract Object getProperty(View view, String propertyName, Object[] indexers);

    @Override
    public synchronized boolean matches(View view) {
        for (Class c = view.getClass(); c != null; c = c.getSuperclass()) {
            Boolean hooked = hookedClasses.get(c);
            if (hooked != null) {
                return hooked;
            }
        }
        return false;
    }

    @Override
    public synchronized void setHooked(Class clazz, boolean hooked) {
        hookedClasses.put(clazz, hooked);
    }

    @Override
    public synchronized void unhook() {
        hookedClasses.clear();
    }

    protected void rejectProperty(View view, String propertyName) {
        Log2.logWarn(Log2.OBJECT_MAPPING, "Property %s is not supported by %s for %s",
                propertyName, getClass().getSimpleName(), view.getClass().getName());
    }
}

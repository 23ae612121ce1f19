/*
 * Keeps a set of ExtendedProperty objects keyed by their id and answers which of them match a
 * given View. The constructor registers a fixed list of handlers. begin unhooks every handler and
 * onItem sets the hooked state of one handler, found by id, for a class loaded by name.
 * getProperties and getUuids filter the same map, so the two arrays they return line up index by
 * index.
 */
package com.welvitro.testing;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

public class ControlRegistry implements PropertyProvider, ReportListener {
    /**
     * Maps each handler id to its handler; a HashMap, so iterating it does not follow registration
     * order.
     */
    private HashMap controls = new HashMap();

    public ControlRegistry() {
        register(new ActionBarPropertyProvider());
        register(new ListItemCountHandler());
        register(new ToolbarHook());
        register(new BasicControlProperties());
        register(new DatePickerProperties());
        register(new ToggleStateProperties());
        register(new TimePickerProperties());
        register(new TextViewProperties());
        register(new ExpandableListProperties());
        register(new GridViewProperties());
        register(new AbsListViewProperties());
        register(new NumberPickerProperties());
        register(new CheckedProperties());
        register(new SpinnerProperties());
        register(new ScrollProperties());
        register(new ProgressProperties());
        register(new SpinnerHook());
        register(new TabHook());
        register(new TextHook());
        register(new TimeHook());
        register(new EmptyHook());
        register(new ViewPropertyHook());
        register(new SearchViewProperties());
        register(new PlaceholderHook());
    }

    /**
     * Null handlers are skipped, and a later handler with an id already present replaces the
     * earlier one.
     */
    private void register(ExtendedProperty item) {
        if (item != null) {
            controls.put(item.getId(), item);
        }
    }

    @Override
    public void begin() {
        // Every registered handler must also be a HookListener, or this cast throws
        // ClassCastException.
        for (Object o : controls.values()) {
            ((HookListener) o).unhook();
        }
    }

    @Override
    public void onItem(UUID id, String className, boolean hooked) {
        Class clazz = null;

        try {
            clazz = Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // Class is not available; nothing to hook
        }

        if (clazz != null) {
            ExtendedProperty item = (ExtendedProperty) controls.get(id);

            if (item != null) {
                ((HookListener) item).setHooked(clazz, hooked);
            }
        }
    }

    @Override
    public Property[] getProperties(View view) {
        ArrayList props = new ArrayList();

        for (Object o : controls.values()) {
            ExtendedProperty item = (ExtendedProperty) o;

            if (item.matches(view)) {
                props.add(item);
            }
        }
        int count = props.size();
        Property[] result = new Property[count];

        for (int i = 0; i < count; i++) {
            result[i] = (Property) props.get(i);
        }
        return result;
    }

    @Override
    public String getKey() {
        return "Android Controls";
    }

    @Override
    public UUID[] getUuids(View view) {
        Property[] properties = getProperties(view);
        int count = properties.length;
        UUID[] uuids = new UUID[count];

        for (int i = 0; i < count; i++) {
            uuids[i] = properties[i].getId();
        }
        return uuids;
    }

    @Override
    public UUID[] getRegisteredUuids(WebView view) {
        return getUuids(view);
    }
}

/*
 * Maps property names, ignoring case, to integer ids and passes each id to PropertyAccessor
 * handlers that read it from a WebElement. getValueWithContext asks the handlers in list order
 * whether they support the id for that element and returns the first one's reading. getValue goes
 * straight to the first handler and passes no context. The provider matches every element and
 * supports exactly the names held in the map.
 */
package com.welvitro.testing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

public class ElementPropertyProvider implements ContextualProperty, MatchableProperty {

    /**
     * Holds the upper-cased property name against its Integer id. The ids do not follow insertion
     * order; for example InnerHTML is 16 and idStr is 6.
     */
    private HashMap PROPERTY_IDS = new HashMap();
    private ArrayList handlers = new ArrayList();
    private final UUID ID;

    public ElementPropertyProvider() {
        ID = UUID.fromString("133EF4E9-6B35-496f-B3DE-CBA9B7D894B8");
        // Names are stored upper-cased with Locale.ENGLISH, and every lookup upper-cases the same
        // way, so "visible" and "VISIBLE" both find id 0 whatever the device locale.
        PROPERTY_IDS.put("Visible".toUpperCase(Locale.ENGLISH), new Integer(0));
        PROPERTY_IDS.put("VisibleOnScreen".toUpperCase(Locale.ENGLISH), new Integer(1));
        PROPERTY_IDS.put("Exists".toUpperCase(Locale.ENGLISH), new Integer(2));
        PROPERTY_IDS.put("Enabled".toUpperCase(Locale.ENGLISH), new Integer(3));
        PROPERTY_IDS.put("InnerHTML".toUpperCase(Locale.ENGLISH), new Integer(16));
        PROPERTY_IDS.put("OuterHTML".toUpperCase(Locale.ENGLISH), new Integer(17));
        PROPERTY_IDS.put("idStr".toUpperCase(Locale.ENGLISH), new Integer(6));
        PROPERTY_IDS.put("tagName".toUpperCase(Locale.ENGLISH), new Integer(9));
        PROPERTY_IDS.put("nodeName".toUpperCase(Locale.ENGLISH), new Integer(19));
        PROPERTY_IDS.put("namePropStr".toUpperCase(Locale.ENGLISH), new Integer(7));
        PROPERTY_IDS.put("ControlText".toUpperCase(Locale.ENGLISH), new Integer(5));
        PROPERTY_IDS.put("IsFocused".toUpperCase(Locale.ENGLISH), new Integer(4));
        PROPERTY_IDS.put("textContent".toUpperCase(Locale.ENGLISH), new Integer(8));
        PROPERTY_IDS.put("offsetLeft".toUpperCase(Locale.ENGLISH), new Integer(10));
        PROPERTY_IDS.put("offsetTop".toUpperCase(Locale.ENGLISH), new Integer(11));

        PROPERTY_IDS.put("innerText".toUpperCase(Locale.ENGLISH), new Integer(12));
        PROPERTY_IDS.put("title".toUpperCase(Locale.ENGLISH), new Integer(13));
        PROPERTY_IDS.put("className".toUpperCase(Locale.ENGLISH), new Integer(14));
        PROPERTY_IDS.put("tabIndex".toUpperCase(Locale.ENGLISH), new Integer(15));
        PROPERTY_IDS.put("outerText".toUpperCase(Locale.ENGLISH), new Integer(18));

        // Order matters here: KeyEventHandler is asked first in getValueWithContext and is the
        // only handler getValue uses.
        handlers.add(new KeyEventHandler());
        handlers.add(new ElementPropertyReader());
    }

    @Override
    public Object getValue(String propertyName, WebElement element) throws PropertyException {
        // An unknown name fails here with PropertyException before any handler runs. A null name
        // throws from toUpperCase.
        Integer id = (Integer) PROPERTY_IDS.get(propertyName.toUpperCase(Locale.ENGLISH));
        if (id == null) {
            throw new PropertyException(propertyName);
        }
        PropertyAccessor accessor = (PropertyAccessor) handlers.get(0);
        return accessor.readProperty(id.intValue(), element, null);
    }

    @Override
    public Object getValueWithContext(String propertyName, WebElement element, WebElement context) throws PropertyException {
        Integer id = (Integer) PROPERTY_IDS.get(propertyName.toUpperCase(Locale.ENGLISH));
        if (id == null) {
            throw new PropertyException(propertyName);
        }
        // When no handler supports the id, the method returns null instead of throwing.
        for (int i = 0; i < handlers.size(); i++) {
            PropertyAccessor accessor = (PropertyAccessor) handlers.get(i);
            if (accessor.isSupported(id.intValue(), element)) {
                return accessor.readProperty(id.intValue(), element, context);
            }
        }
        return null;
    }

    @Override
    public UUID getId() {
        return ID;
    }

    @Override
    public boolean matches(WebElement element) {
        return true;
    }

    @Override
    public boolean supports(String propertyName) {
        return PROPERTY_IDS.containsKey(propertyName.toUpperCase(Locale.ENGLISH));
    }
}

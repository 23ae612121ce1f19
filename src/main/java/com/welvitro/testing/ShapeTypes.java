/*
 * Turns an area shape name into one of four int codes. It tries the main names first and then the
 * aliases, and matching ignores case.
 */
package com.welvitro.testing;

import java.util.HashMap;
import java.util.Locale;

public class ShapeTypes {
    public final static int SHAPE_RECT = 0;
    public final static int SHAPE_CIRCLE = 1;
    public final static int SHAPE_POLY = 2;
    public final static int SHAPE_DEFAULT = 3;

    private static HashMap shapeTypes = new HashMap();
    private static HashMap shapeAliases = new HashMap();

    static {
        shapeTypes.put("CIRCLE", SHAPE_CIRCLE);
        shapeTypes.put("POLY", SHAPE_POLY);
        shapeTypes.put("RECT", SHAPE_RECT);
        shapeTypes.put("DEFAULT", SHAPE_DEFAULT);
        
        shapeAliases.put("CIRC", SHAPE_CIRCLE);
        shapeAliases.put("POLYGON", SHAPE_POLY);
    }

    /**
     * Example: "circ" gives SHAPE_CIRCLE through the alias table, and an unknown name such as
     * "oval" gives SHAPE_RECT. A null shape throws NullPointerException.
     */
    public static int getShapeType(final String shape) {
        Integer code = (Integer) shapeTypes.get(shape.toUpperCase(Locale.ENGLISH));
        if (code == null) code = (Integer) shapeAliases.get(shape.toUpperCase(Locale.ENGLISH));
        if (code != null) return code;
        return SHAPE_RECT;
    }
}

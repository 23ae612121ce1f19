package com.welvitro.testing;

import java.util.HashMap;

public class TypeParser {
    static HashMap namedTypes;
    static {
        namedTypes = new HashMap();
        namedTypes.put("void", void.class );
        namedTypes.put("boolean", boolean.class );
        namedTypes.put("byte", byte.class );
        namedTypes.put("short", short.class );
        namedTypes.put("int", int.class );
        namedTypes.put("long", long.class );
        namedTypes.put("ubyte", byte.class );
        namedTypes.put("ushort", short.class );
        namedTypes.put("uint", int.class );
        namedTypes.put("float", float.class );
        namedTypes.put("double", double.class );
    }

    public static Class classForName( String typeName ) {
        Class cls = (Class)namedTypes.get(typeName);
        if ( cls != null ) {
            return cls;
        }
        else {
            try {
                return Class.forName(typeName);
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
    }

    public static Object parseValue( String typeName, String value ) {
        if ( "byte".equals(typeName) || "ubyte".equals(typeName) ) {
            return Byte.parseByte(value);
        }
        else if ("short".equals(typeName) || "ushort".equals(typeName) ) {
            return Short.parseShort(value);
        }
        else if ("int".equals(typeName) || "uint".equals(typeName) ) {
            return Integer.parseInt(value);
        }
        else if ( "long".equals(typeName) ) {
            return Long.parseLong(value);
        }
        else if ("boolean".equals(typeName) ) {
            return Boolean.parseBoolean(value);
        }
        else if ( "char".equals(typeName) ) {
            if ( value.length() >= 1 ) {
                return value.charAt(0);
            }
            else {
                return ' ';
            }
        }
        else if ( "java.lang.String".equals(typeName) ) {
            return value;
        }
        else if ( "float".equals(typeName) ) {
            return Float.parseFloat(value);
        }
        else if ( "double".equals(typeName) ) {
            return Double.parseDouble(value);
        }
        else if ( "object".equals(typeName) ) {
            return ObjectCacheProvider.getInstance().getObject(Integer.parseInt(value));
        }

        return null;
    }
}

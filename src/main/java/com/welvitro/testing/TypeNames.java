package com.welvitro.testing;

import android.text.Editable;

import java.util.HashMap;
import java.util.HashSet;

/**
 *  A helper class that maps Java type names
 *  between primitives, boxed primitives, and other common data types
 */
public class TypeNames {
    protected static HashSet primitiveNames = new HashSet();
    protected static HashMap wrapperToPrimitiveNames = new HashMap();

    static {
        initPrimitiveNames();
        initWrapperNames();
    }

    /**
     * Return basic name of the type.
     *
     * That is, if type name supplied is a wrapper, return the name
     * of the primitive class. If no corresponding mapping can be
     * found, return name unchanged.
     *
     * @param   typeName a supplied type name.
     * @return  a converted name to the extent possible.
     */
    public static String resolveTypeName(String typeName ) {
        String resolved = typeName;
        if ( wrapperToPrimitiveNames.containsKey(typeName) ) {
            resolved = (String)wrapperToPrimitiveNames.get(typeName);
        }
        return resolved;
    }

    protected static void initPrimitiveNames() {
        primitiveNames.add( void.class.getName() );
        primitiveNames.add( boolean.class.getName() );
        primitiveNames.add( byte.class.getName() );
        primitiveNames.add( short.class.getName() );
        primitiveNames.add( int.class.getName() );
        primitiveNames.add( long.class.getName() );
        primitiveNames.add( float.class.getName() );
        primitiveNames.add( double.class.getName() );
        primitiveNames.add( char.class.getName() );
        primitiveNames.add( char[].class.getName() );
    }

    protected static void initWrapperNames() {
        wrapperToPrimitiveNames.put( Boolean.class.getName(), boolean.class.getName() );
        wrapperToPrimitiveNames.put( Byte.class.getName(), byte.class.getName() );
        wrapperToPrimitiveNames.put( Character.class.getName(), char.class.getName() );
        wrapperToPrimitiveNames.put( Short.class.getName(), short.class.getName() );
        wrapperToPrimitiveNames.put( Integer.class.getName(), int.class.getName() );
        wrapperToPrimitiveNames.put( Long.class.getName(), long.class.getName() );
        wrapperToPrimitiveNames.put( Float.class.getName(), float.class.getName() );
        wrapperToPrimitiveNames.put( Double.class.getName(), double.class.getName() );

        wrapperToPrimitiveNames.put( CharSequence.class.getName(), String.class.getName() );
        wrapperToPrimitiveNames.put( Editable.class.getName(), String.class.getName() );
    }

    /**
     * Check whether name denotes a primitive type
     * @param name <code>String</code> argument, describing Java type
     * @return <code>boolean</code> value, indicating a primitive type
     */
    public static boolean isPrimitiveName( String name ) {
        return primitiveNames.contains(name);
    }

}

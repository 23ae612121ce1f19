package com.welvitro.testing;

import java.util.HashMap;

/**
 * Helper class that can convert <code>Number</code> instances between various primitive java types.
 */
public class NumberConverter {
    static HashMap primitiveToWrapper;
    /**
     * A static initializer block to populate the primitive to wrapper map
     */
    static {
        primitiveToWrapper = new HashMap();
        primitiveToWrapper.put( byte.class, Byte.class );
        primitiveToWrapper.put( short.class, Short.class );
        primitiveToWrapper.put( int.class, Integer.class );
        primitiveToWrapper.put( long.class, Long.class );
        primitiveToWrapper.put( float.class, Float.class );
        primitiveToWrapper.put( double.class, Double.class );
        primitiveToWrapper.put( char.class, Character.class );
        primitiveToWrapper.put( boolean.class, Boolean.class);
    }

    /**
     * Return a boxed version of primitive <code>Class</code> argument
     *
     * @param basicType a <code>Class</code> describing primitive type
     * @return a <code>Class</code> instance of the boxed type.
     * <code>null</code> if the type cannot be recognized.
     */
    public static Class wrapperOf(Class basicType) {
        return (Class) primitiveToWrapper.get(basicType);
    }

    /**
     * Convert <code>Number</code> argument to a boxed
     * primitive numeric type of choice.
     *
     * @param arg a number to be converted
     * @param destType the destination <code>Class</code>
     *
     * @return <code>Number</code> instance wrapping a primitive value
     *
     * @exception ConversionException if the value of the original number is out of bounds allowed for the
     * destination type, an exception is thrown
     */
    public static Number convertNumber( Number arg, Class destType ) throws ConversionException {
        double value = arg.doubleValue();
        if ( destType.equals(Short.class) ) {
            if ( value > Short.MAX_VALUE || value < Short.MIN_VALUE ) {
                throw new ConversionException();
            }
            else {
                return Short.valueOf((short) Math.round(value));
            }
        }

        if ( destType.equals(Byte.class)) {
            if ( value > Byte.MAX_VALUE || value < Byte.MIN_VALUE ) {
                throw new ConversionException();
            }
            else {
                return Byte.valueOf((byte) Math.round(value));
            }
        }

        if ( destType.equals(Integer.class)) {
            if ( value > Integer.MAX_VALUE || value < Integer.MIN_VALUE ) {
                throw new ConversionException();
            }
            else {
                return Integer.valueOf((int) Math.round(value));
            }
        }

        if ( destType.equals(Long.class)) {
            if ( !arg.getClass().equals(Long.class) &&
                    ( value > Long.MAX_VALUE || value < Long.MIN_VALUE) ) {
                throw new ConversionException();
            }
            else {
                return Long.valueOf(arg.longValue());
            }
        }

        if ( destType.equals(Float.class)) {
            if ( Math.abs(value) > Float.MAX_VALUE ) {
                throw new ConversionException();
            }
            else {
                return Float.valueOf(arg.floatValue());
            }
        }

        if ( destType.equals(Double.class) ) {
            return Double.valueOf(arg.doubleValue());
        }

        return null;
    }
}

package com.welvitro.testing;

import java.math.BigDecimal;

/**
 * Converts call arguments to the parameter types of a target member.
 *
 * Supported conversions:
 *
 * - string or number => boolean
 * - string or number => number
 * - anything (except null values) => string or character
 */
public class ArgumentConverter {
    /**
     * Convert arguments to types specified in <code>permittedTypes</code>,
     * storing them in <code>convertedArgs</code> array.
     *
     * @param permittedTypes an array of target types
     * @param args an array of arguments to be converted
     * @param convertedArgs an array of converted values
     *
     * @return -1 on success, or a valid argument index where the conversion has failed.
     */
    public static int convertArguments(Class[] permittedTypes, Object[] args, Object[] convertedArgs)
            throws ConversionException, ScriptAbortException {

        // All three arrays must have the same length
        if( (permittedTypes.length != args.length) || (args.length != convertedArgs.length) )
            throw new ScriptAbortException();

        for( int i = 0; i < args.length; i ++ ) {
            if ( args[i] != null ) {
                Class wrapperClass = NumberConverter.wrapperOf(permittedTypes[i]);
                if ( wrapperClass != null ) {
                    permittedTypes[i] = wrapperClass;
                }
                if ( permittedTypes[i].isAssignableFrom(args[i].getClass() )) {
                    convertedArgs[i] = args[i];
                } else {
                    if ( permittedTypes[i].isAssignableFrom(String.class) ) {
                        convertedArgs[i] = args[i].toString();
                    }
                    else if ( permittedTypes[i].isAssignableFrom(Character.class) ) {
                        String charStr = args[i].toString();
                        if (charStr.length() == 1 ) {
                            convertedArgs[i] = Character.valueOf(charStr.charAt(0));
                        }
                        else {
                            return i;
                        }
                    }
                    else if ( Boolean.class.isAssignableFrom(permittedTypes[i])) {
                        // Target type is boolean
                        if(String.class.isAssignableFrom(args[i].getClass())){
                            String argStr = ((String) args[i]).toLowerCase();
                            if (argStr.equals("true"))
                                convertedArgs[i] = Boolean.valueOf(true);
                            else if (argStr.equals("false"))
                                convertedArgs[i] = Boolean.valueOf(false);
                            else {
                                try {
                                    double d = Double.parseDouble(argStr);
                                    convertedArgs[i] = Boolean.valueOf(d != 0.0);
                                } catch (NumberFormatException nfe) {
                                    return i;
                                }
                            }
                        }
                        else if(args[i] instanceof Number){
                            double aDouble = ((Number)args[i]).doubleValue();
                            convertedArgs[i] = Boolean.valueOf(aDouble != 0.0);
                        }
                        else
                            return i;
                    }
                    else if ( Number.class.isAssignableFrom(permittedTypes[i])) {
                        Number num = null;
                        if (args[i] instanceof Number) {
                            num = (Number)args[i];
                        }
                        else if (args[i] instanceof String) {
                            try {
                                num = permittedTypes[i].equals(Long.class) ?
                                        Long.valueOf(Long.parseLong((String) args[i])) :
                                        new BigDecimal((String) args[i]);
                            } catch (NumberFormatException e) {
                            }
                        }
                        if ( num != null ) {
                            try {
                                Number converted = NumberConverter.convertNumber( num, permittedTypes[i]);
                                convertedArgs[i] = converted;
                            } catch (ConversionException conversionError) {
                                conversionError.argIndex =  i;
                                throw conversionError;
                            }
                        }
                        else {
                            return i;
                        }
                    }
                    else {
                        return i;
                    }
                }
            }
            else { // Arg is null
                if ( permittedTypes[i].isAssignableFrom(Object.class )) {
                    convertedArgs[i] = null;
                }
            }
        }
        return -1; // No conversion errors
    }
}

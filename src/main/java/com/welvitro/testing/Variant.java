package com.welvitro.testing;

import java.nio.BufferOverflowException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Wrapper class, which is able to store values of different types
 * Allowed are integer, boolean, string and floating point values
 *
 */
public class Variant {
    //type of variant value to store
    private VariantType type = VariantType.VAR_EMPTY;
    //variant value
    private Object value = null;

    /**
     * create empty Variant
     */
    public Variant() {
        type = VariantType.VAR_EMPTY;
        value = null;
    }

    /**
     * create Variant with given double value
     * @param v double value
     */
    public Variant(double v) {
        type = VariantType.VAR_DOUBLE;
        value = v;
    }

    /**
     * create Variant with given integer value
     * @param v integer value
     */
    public Variant(int v) {
        type = VariantType.VAR_INT;
        value = v;
    }

    /**
     * create empty Variant with given initial type
     * @param t type of value to store
     */
    public Variant(VariantType t) {
        type = t;
        switch(type) {
            case VAR_INT: value = 0; break;
            case VAR_DOUBLE: value = 0.0; break;
            case VAR_BOOL: value = false; break;
            case VAR_STRING: value = ""; break;
            case VAR_EMPTY: value = null; break;
            default: break;
        }
    }

    /**
     * create Variant with given string value
     * @param v string value
     */
    public Variant(String v) {
        type = VariantType.VAR_STRING;
        value = v;
    }

    /**
     * creates Variant with boolean value
     * @param v boolean value
     */
    public Variant(boolean v) {
        type = VariantType.VAR_BOOL;
        value = v;
    }

    /**
     * Read variant from MemoryStreams buffer
     * @param stream stream to read data from
     * @return variant from stream
     */
    static Variant readFrom(MemoryStream stream) {
        // Every record starts with a 2-byte type tag; the fixed-size kinds then take 16 more
        // bytes, so 18 in all.
        short typeTag = stream.readShort();
        switch(typeTag) {
            case 0:
                // Unread bytes are skipped to keep the stream aligned with the next record.
                stream.skip(16);
                return new Variant(VariantType.VAR_EMPTY);
            case 2:
                stream.skip(8);
                short ival = stream.readShort();
                stream.skip(6);
                // Type 2 holds a 16-bit value that is widened to an int variant.
                return new Variant((int)ival);
            case 3:  //long
                stream.skip(8);
                int intVal = stream.readInt();
                stream.skip(4);
                return new Variant(intVal);
            case 4:  //float
                stream.skip(8);
                double floatVal = stream.readFloat();
                stream.skip(4);
                return new Variant(floatVal);
            case 5:  //double
                stream.skip(8);
                double doubleVal = stream.readDouble();
                return new Variant(doubleVal);
            // These type tags carry a length-prefixed string with no 16-byte body; uuid and
            // byte-array tags also come back as strings.
            case 8:       //string
            case 72:      //uuid
            case 256:     //byte array
                String stringValue = stream.readString();
                return new Variant(stringValue);
            case 11:       //boolean
                stream.skip(8);
                boolean boolValue = stream.readBoolean();
                stream.skip(6);
                return new Variant(boolValue);

            // Unknown tags are assumed to have a 16-byte body, which keeps the stream in step with
            // the fixed-size layout.
            default: {
                stream.skip(16);
                return new Variant(VariantType.VAR_EMPTY);
            }
        }
    }

    /**
     * static constructor fo variant from object.
     * Instantiate variant with object if type is supported by variants
     * @param value object to instantiate variant with
     * @return empty variant if input object type is not supported, otherwise - variant with given value. If input object is null - variant without value is returned.
     */
    static Variant of(Object value) {
        if(value == null) {
            return new Variant();
        }
        if (value instanceof Integer) {
            return new Variant((int) value);
        }
        if (value instanceof Short) {
            return new Variant((int)(short) value);
        }
        if (value instanceof Double) {
            return new Variant((double) value);
        }
        if (value instanceof Float) {
            return new Variant(((Float) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return new Variant((boolean) value);
        }
        if (value instanceof String) {
            return new Variant((String) value);
        }
        if(value instanceof Long) {
            // Values below 2147483647 become int variants; larger ones go to the double
            // constructor, so precision can drop.
            Long longValue = ((Long) value);
            if(longValue < Integer.MAX_VALUE)
                return new Variant(longValue.intValue());
            return new Variant(longValue.longValue());
        }
        // Types without a case here, such as Byte or Character, become an empty variant after this
        // log line.
        Log2.logError("NameMappingParser", "Empty variant was built From object " + value.getClass().getName());
        return new Variant();

    }

    /**
     * get variant stored value type
     * @return variant stored value type
     */
    VariantType getType() {return type;}

    /**
     * Check is parametrised object value is same as current object value.
     * Used by method match. result is based on current objects type
     * @param obj optional parameter to convert to subclass, used to match  method parameters of variant type
     * @param ignoreCase is case sensitive for string comparing
     * @return true if objects are same, otherwise false
     */
    public boolean equalsValue(Object obj, boolean ignoreCase) {
        return equalsValue(obj, ignoreCase, false);
    }

    /**
     * Check if parametrised variable and current object are same
     * @param obj variable to compare with current object
     * @param ignoreCase if ignore case when string comparing
     * @param allowRegExp can preformed object be a wildcard pattern : only stings are considered as patterns
     * @return true if object are same
     */
    boolean equalsValue(Object obj, boolean ignoreCase, boolean allowRegExp) {
        if(!(obj instanceof Variant))
            return false;
        Variant variantParam = (Variant)obj;
        try {
            // The result depends on this variant's type; the argument is converted to that type.
            switch (getType()) {
                case VAR_STRING:
                    if (allowRegExp) {
                        try {
                            // The argument is the wildcard pattern and this value is the text;
                            // find() succeeds on a match anywhere in the text.
                            Pattern p = Pattern.compile(WildcardUtil.toRegex(variantParam.toString()),
                                    ignoreCase ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0);
                            Matcher m = p.matcher(toString());
                            return m.find();
                        } catch (Exception ignored) {
                            return false;
                        }
                    }
                    return WildcardUtils.matches(variantParam.toString(), toString(), ignoreCase);
                case VAR_BOOL:
                    return variantParam.asBoolean() == this.asBoolean();
                case VAR_INT:
                    return variantParam.asInt() == this.asInt();
                case VAR_DOUBLE:
                    return variantParam.asDouble() == asDouble();
                default:
                    return false;
            }
        }
        catch (VariantException ignored) {
            return false;
        }
    }

    public boolean equalsValue(Object obj) {
        return equalsValue(obj, false);
    }

    /**
     * cast variant value to int
     * @return int value of variant value
     * @throws VariantException if type is string and it is not int parsable
     */
    public int asInt() throws VariantException {
        switch(type) {
            case VAR_BOOL:
                // True converts to 1 and false to 0.
                return ((Boolean)value) ? 1 : 0;
            case VAR_INT:
                return (Integer)value;
            case VAR_DOUBLE:
                // intValue() drops the fraction, for example 2.9 gives 2.
                return ((Double)value).intValue();
            case VAR_STRING:
                try {
                    return Integer.parseInt((String) value);
                }
                catch (NumberFormatException e) {  // if parsing is failed
                    throw new VariantException(this);
                }
            case VAR_EMPTY:
                return 0;
            default:
                throw new VariantException(this);

        }
    }

    /**
     * compare current objects value with parametrised object
     * @param value another object to compare with current
     * @return CompareResult, which indicates relatioship between two compared object values
     */
    public CompareResult compareWith(Object value) {
        return compareTo(value, false);
    }

    /**
     * compares current object value with parametrised object value
     * @param value compared object value
     * @param ignoreCase should string comparing ignore case
     * @return if current value is less than value parameter, than CR_LESS will be returned. If greater -- CR_GT will be returned. If equal - CR_EQUAL`re returned, if compared values are uncomparable, than CR_NOT_EQUAL will be returned
     */
    public CompareResult compareTo(Object value, boolean ignoreCase) {
        if(!(value instanceof Variant))
            return CompareResult.CR_NOT_EQUAL;
        Variant paramVariant = (Variant)value;
        try {
            switch (getType()) {
                case VAR_INT:
                    // Both sides are converted to int, so comparing 3 with "3.7" throws inside
                    // asInt and gives CR_NOT_EQUAL.
                    if (paramVariant.asInt() == this.asInt())   //check if they are same
                        return CompareResult.CR_EQUAL;
                    if (this.asInt() < paramVariant.asInt())
                        return CompareResult.CR_LESS;
                    else
                        return CompareResult.CR_GT;
                case VAR_DOUBLE:
                    if (paramVariant.asDouble() == this.asDouble())   //check if they are same
                        return CompareResult.CR_EQUAL;
                    if (this.asDouble() < paramVariant.asDouble())
                        return CompareResult.CR_LESS;
                    else
                        return CompareResult.CR_GT;
                case VAR_BOOL:
                    if (paramVariant.asBoolean() == this.asBoolean())   //check if they are same
                        return CompareResult.CR_EQUAL;
                    else
                        return CompareResult.CR_NOT_EQUAL;
                case VAR_STRING:
                    String paramString = paramVariant.toString();
                    String thisString = this.toString();
                    boolean matches = WildcardUtils.matches(paramString, thisString, ignoreCase);
                    if (matches) {   //check if they are same
                        return CompareResult.CR_EQUAL;
                    }
                    // A param greater in lexical order means this value is less; for example this
                    // "a" against param "b" gives CR_LESS.
                    if (paramString.compareTo(thisString) > 0)
                        return CompareResult.CR_LESS;
                    else
                        return CompareResult.CR_GT;
                default:
                    return CompareResult.CR_NOT_EQUAL;
            }
        }
        catch (VariantException ignored) {  //if object from param can`t be parsed
            return CompareResult.CR_NOT_EQUAL;
        }
    }

    /**
     * check is no value is stored in this variant
     * @return true if variant doesn`t contain any value, otherwise - false
     */
    public boolean isEmpty() {
        return type == VariantType.VAR_EMPTY;
    }

    /**
     * writes Variant data to given stream
     * @param stream MemoryStream to write data
     * @return true on success, false otherwise
     */
    boolean writeTo(MemoryStream stream) {
        // An empty variant, or any type without a case, writes tag 0 followed by 16 zero bytes.
        int variantType = 0;
        switch(type) {
            case VAR_DOUBLE: variantType = 5; break;
            case VAR_INT: variantType = 3; break;
            case VAR_BOOL: variantType = 11; break;
            case VAR_STRING: variantType = 8; break;
        }
        try {
            // The tag is written twice for fixed-size kinds, 2 + 2 + 6 padding, so the value
            // starts 10 bytes into the record. readFrom skips 8 after the tag to match.
            stream.writeShort((short) variantType);
            switch (type) {
                case VAR_DOUBLE:
                    stream.writeShort((short) variantType);
                    stream.writeZeros(6);
                    // 10 header bytes plus 8 gives the 18-byte fixed record.
                    stream.writeDouble((double) value);
                    break;
                case VAR_INT:
                    stream.writeShort((short) variantType);
                    stream.writeZeros(6);
                    stream.writeInt((int) value);
                    stream.writeZeros(4);//padding
                    break;
                case VAR_BOOL:
                    stream.writeShort((short) variantType);
                    stream.writeZeros(6);
                    stream.writeBoolean((boolean) value);
                    stream.writeZeros(6);
                    break;
                case VAR_STRING:
                    // Strings write only the tag and a length-prefixed string; readFrom reads them
                    // with no skip.
                    stream.writeString((String) value);
                    break;
                default:
                    stream.writeZeros(16);
            }
            return true;
        }
        catch (BufferOverflowException e) {
            return  false;
        }
    }

    /**
     * cast variant value to double
     * @return double value of variant value
     * @throws VariantException if type is string and it is not double parsable
     */
    double asDouble() throws VariantException {
        switch(type) {
            case VAR_BOOL:
                // True converts to 1.0 and false to 0.0.
                return ((Boolean)value) ? 1.0 : 0.0;
            case VAR_INT:
                return ((Integer)value).doubleValue();
            case VAR_DOUBLE:
                return (Double) value;
            case VAR_STRING:
                try {
                    return Double.parseDouble((String) value);
                }
                catch (NumberFormatException e) {  // if parsing is failed
                    throw new VariantException(this);
                }
            case VAR_EMPTY:
                return 0;
            default:
                throw new VariantException(this);

        }
    }

    /**
     * cast variant value to boolean
     * @return boolean value of variant value. result depends on stored type<br>
     * for integer type returns false if value is 0 and true in other cases<br>
     * for double type returns false if value is 0 and true in other cases<br>
     * for string is analog for integers<br>
     * @throws VariantException if variant is of unknown type
     */
    public boolean asBoolean() throws VariantException {

        switch(type) {
            case VAR_BOOL:
                return (Boolean) value;
            case VAR_INT:
                return ((Integer)value) != 0 ? true : false;
            case VAR_DOUBLE:
                // Any nonzero value, including 0.5, counts as true.
                return ((Double)value) != 0 ? true : false;
            case VAR_STRING: {
                String val = (String) value;
                if("true".equalsIgnoreCase(val))  //check if this string is true boolean value;
                    return true;
                int intValue;
                try {
                    intValue = Integer.parseInt(val);
                }
                catch (NumberFormatException e) {  //in case when value is not parsable to int, we use intValue = 0. That will fairly return boolean result "false"
                    // Text that is neither "true" nor an integer counts as false.
                    intValue = 0;
                }
                return intValue != 0 ? true : false;
            }
            case VAR_EMPTY:
                return false;
            default:
                throw new VariantException(this);
        }
    }

    /**
     * return string representation of current variant value
     * @return string representation of current variant value. For empty variant an empty string is returned, for others - the stored value as string
     */
    @Override
    public String toString() {
        switch(type) {
            case VAR_BOOL:
            case VAR_DOUBLE:
            case VAR_INT:
                // Holds only while value is non-null; the typed constructors always set it.
                return value.toString();
            case VAR_STRING:
                return (String) value;
            case VAR_EMPTY:
                return "";
            default:
                return type.toString();
        }
    }
}

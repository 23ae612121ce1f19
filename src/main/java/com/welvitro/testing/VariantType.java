package com.welvitro.testing;

/**
 * Ordinals are not part of the wire format; writeTo maps types to tags explicitly.
 */
enum VariantType {  //enum representing possible values of variant type
    VAR_EMPTY,      //variant is empty
    VAR_BOOL,       //variant stores boolean value
    VAR_INT,        //variant stores integer value
    VAR_DOUBLE,     //variant stores floating point value
    VAR_STRING;     //variant stores string value
}

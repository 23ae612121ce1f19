package com.welvitro.testing;

public enum CompareResult {    //enum representing results of comparing two objects
    /**
     * The first value is the one compareTo is called on.
     */
    CR_GT,      //objects are comparable and first value is greater than second
    CR_LESS,    //objects are comparable and first value is less than second
    CR_EQUAL,   //objects are comparable and first parameter is equal to second
    /**
     * Also returned for uncomparable values and for bools that differ.
     */
    CR_NOT_EQUAL;  //object are uncomparable and are not equal
}

/*
 * Maps HTML input type names to integer codes 2 to 24 from a static table. getInputTypeCode
 * upper-cases the name, so the lookup ignores case, and returns 1 for null or any unlisted type.
 */
package com.welvitro.testing;

import java.util.HashMap;

public class InputTypeCodes {
    private static HashMap inputTypeCodes = new HashMap();
    static {
        inputTypeCodes.put("BUTTON", 2);
        inputTypeCodes.put("CHECKBOX", 3);
        inputTypeCodes.put("FILE", 4);
        inputTypeCodes.put("HIDDEN", 5);
        inputTypeCodes.put("IMAGE", 6);
        inputTypeCodes.put("PASSWORD", 7);
        inputTypeCodes.put("RADIO", 8);
        inputTypeCodes.put("RESET", 9);
        inputTypeCodes.put("SUBMIT", 10);
        inputTypeCodes.put("TEXT", 11);
        
        inputTypeCodes.put("COLOR", 12);
        inputTypeCodes.put("DATE", 13);
        inputTypeCodes.put("DATETIME", 14);
        // DATETIME-LOCAL keeps its hyphen, so the input must match it exactly apart from case.
        inputTypeCodes.put("DATETIME-LOCAL", 15);
        inputTypeCodes.put("EMAIL", 16);
        inputTypeCodes.put("MONTH", 17);
        inputTypeCodes.put("NUMBER", 18);
        inputTypeCodes.put("RANGE", 19);
        inputTypeCodes.put("SEARCH", 20);
        inputTypeCodes.put("TEL", 21);
        inputTypeCodes.put("TIME", 22);
        inputTypeCodes.put("URL", 23);
        inputTypeCodes.put("WEEK", 24);
    }
    
    /**
     * Example: "Email" gives 16, "checkbox" gives 3 and "foo" gives 1.
     */
    public static int getInputTypeCode(String inputType) {
        int code = 1;
        if (inputType != null) {
            Integer tmp = (Integer)inputTypeCodes.get(inputType.toUpperCase());
            if (tmp != null) code = tmp;
        }
        return code;
    }
}

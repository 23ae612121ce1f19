/*
 * Immutable ValueDesc built from parsed XML; its getters return the stored strings and flags
 * unchanged.
 */
package com.welvitro.testing;

import com.welvitro.xfHook.ValueDesc;

class ParsedValueDesc implements ValueDesc {
    private boolean enumFlag;
    private boolean refFlag;
    private String valueType;
    private String valueTypeId;
    private String value;

    /**
     * isRef comes before isEnum here, the reverse of the field declarations, so swapped arguments
     * still compile without error.
     */
    ParsedValueDesc(boolean isRef, boolean isEnum, String valueType, String valueTypeId, String value) {
        enumFlag = isEnum;
        refFlag = isRef;
        this.valueType = valueType;
        this.valueTypeId = valueTypeId;
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String getValueType() {
        return valueType;
    }

    @Override
    public String getValueTypeId() {
        return valueTypeId;
    }

    @Override
    public boolean isEnum() {
        return enumFlag;
    }

    @Override
    public boolean isRefType() {
        return refFlag;
    }
}

package com.welvitro.xfHook;

import java.util.List;

/**
 * Result of a hook call: values or error text.
 */
public interface RetValueDesc {
    public String getErrorText();
    public String getErrorType();
    public List getValues();
    public boolean isSucceed();
}

package com.welvitro.testing;

/**
 * Pair of a found flag and a result; the result is meaningful only when found is true.
 */
public class LookupResult {
    private boolean found;
    private Object result;

    LookupResult(boolean found, Object result) {
        this.found = found;
        this.result = result;
    }

    public boolean getFound() {
        return found;
    }

    public Object getResult() {
        return result;
    }
}

/*
 * Checked exception thrown by Variant conversions; it keeps the Variant that failed to convert.
 */
package com.welvitro.testing;

public class VariantException extends Exception {
    final Variant variant;

    public VariantException(Variant variant) {
        this.variant = variant;
    }
}

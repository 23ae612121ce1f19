package com.welvitro.testing;

import java.util.Set;

/**
 * A target carrying extra named values that are copied into its trail.
 */
public interface NodeSource {
    Object getExtra(String key);

    Set getExtraKeys();
}

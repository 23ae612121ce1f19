package com.welvitro.testing;

/**
 * This class is for any kind of features flags in this project.
 */
public final class FeatureFlags {
    // When off, the feature associated with this flag is disabled.
    public static final boolean FEATURE_ENABLED = false;
}

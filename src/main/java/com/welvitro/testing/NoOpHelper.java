package com.welvitro.testing;

/**
 * Holds no members and has no behavior.
 */
class NoOpHelper {
}

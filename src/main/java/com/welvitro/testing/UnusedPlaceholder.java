package com.welvitro.testing;

/**
 * Has no members and is referenced nowhere in these files.
 */
class UnusedPlaceholder {
}

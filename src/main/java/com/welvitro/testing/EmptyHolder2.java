package com.welvitro.testing;

/**
 *
 * Class with empty list of fields
 *
 */

class EmptyHolder2 {
}

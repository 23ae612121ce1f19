/*
 * A run of indices, empty by default; for example, start 3 and count 4 give lastIndex 6.
 */
package com.welvitro.testing;

class IndexRange {
    int start = -1;
    int count = 0;

    int lastIndex() {
        return start+count-1;
    }
}

/*
 * Declares one action that takes no arguments and returns nothing, run through perform.
 */
package com.welvitro.testing;

interface Callback2 {
    void perform();
}

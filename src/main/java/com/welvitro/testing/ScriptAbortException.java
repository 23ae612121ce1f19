/*
 * A checked throwable with no members, extending Throwable rather than Exception.
 */
package com.welvitro.testing;

class ScriptAbortException extends Throwable {

}

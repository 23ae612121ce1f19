/*
 * Six named result codes, with Ok first at ordinal zero.
 */
package com.welvitro.testing;

enum ResultCode {
    Ok,
    ObjectNotFound,
    EmptyAnswer,
    JSException,
    Interrupted,
    SyntaxError
}

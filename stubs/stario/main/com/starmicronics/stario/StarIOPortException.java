/*
 * Stand-in for the Star Micronics StarIO SDK (not served by Maven Central): the failure of a
 * port operation. Only what eu.ralsaren.posprinting.drivers.star calls.
 */
package com.starmicronics.stario;

public class StarIOPortException extends Exception {
    public StarIOPortException(String message) {
        super(message);
    }
}

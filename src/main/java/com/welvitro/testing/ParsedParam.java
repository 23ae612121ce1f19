/*
 * One parsed command parameter, holding its type and value text until CommandParser puts the
 * parameters in order.
 */
package com.welvitro.testing;

class ParsedParam {
    final CommandParser parser;

    String type;
    String value;

    ParsedParam(CommandParser parser) {
        this.parser = parser;
    }
}

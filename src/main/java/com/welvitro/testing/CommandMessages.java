/*
 * Builds text messages by prefixing a payload with a tag marker; the disconnect message has no
 * payload.
 */
package com.welvitro.testing;

public class CommandMessages {
    public static String disconnectMessage() {
        return "<DISCONNECT>";
    }

    public static String uiTreeMessage(String tree) {
        return "<UITREE>"+tree;
    }

    public static String scriptMessage(String script) {
        return "<SCRIPT>" + script;
    }
}

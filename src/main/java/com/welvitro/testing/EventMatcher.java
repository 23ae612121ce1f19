package com.welvitro.testing;

/**
 * Tells whether a command part from a web element belongs to a recorded trail: the trail must
 * carry the element's sid under the sid extra key.
 */
class EventMatcher {
    private static final String SID_KEY = "A3A3DF43-0B64-45F1-B23C-C5756ABA73A2";

    static boolean matches(ViewTrail trail, RecordedActionPart part) {
        Object sid = trail.getExtra(SID_KEY);
        return sid instanceof Integer && ((Integer) sid).intValue() == part.nodeId;
    }
}

package com.welvitro.testing;

/**
 * Zoom command names, bound to the host they act on.
 */
public class ZoomCommands {
    public static final String CMD_ZOOM_IN = "ZoomIn";
    public static final String CMD_ZOOM_OUT = "ZoomOut";
    final ZoomHost host;

    public ZoomCommands(ZoomHost host) {
        this.host = host;
    }
}

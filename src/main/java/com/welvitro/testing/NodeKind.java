package com.welvitro.testing;

public enum NodeKind {
    ProcessNode,
    ViewNode,
    PageNode,
    WebCtrlNode,
    JSDialogNode,
    JSDialogControlNode,
    JavaObject,
    JSObject,
}

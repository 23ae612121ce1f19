/*
 * Keeps the process node's child list and the name arguments taken from its first call argument.
 * getChildList hands out a copy, and setChildList refills the stored list in place, so callers
 * edit the copy and hand it back. Name arguments are parsed on first request and cached.
 */
package com.welvitro.testing;

import com.welvitro.sys.ISysNodeObject;

import java.util.ArrayList;
import java.util.List;

///////////////////////////////////////////////////////////////////////////////
// class ProcessNode
//   Represents a process node in the node tree. This is the
//   container for all top level view nodes.
//
//   NOTE: This object should never be visible outside
//   of the node tree.
///////////////////////////////////////////////////////////////////////////////
class ProcessNode extends BaseSysNode implements ChildrenAwareObject, ChildListHolder {

    List children;
    private List callArgParts;

    ProcessNode(NodeTreeProvider tree, CallDescriptor specObj) {
        super.init(null, specObj, NodeType.NT_PROCESS, tree);
        this.children = new ArrayList();
    }

    /**
     * The text after the last dot becomes the name part. When another dot is found before it, the
     * text from that dot onward becomes the package part. Empty parts are left out, so an argument
     * without dots yields no name arguments.
     */
    private void parseCallArgs() {
        callArgParts = new ArrayList();

        // Requires at least one call argument.
        String callArg = getCallArgs()[0].toString();
        if (callArg != null) {
            String partPackage = "";
            String partJavaName = "";

            int lastdot = callArg.lastIndexOf('.');
            if (lastdot != -1) {
                partJavaName = callArg.substring(lastdot + 1);
                int secondDot = callArg.substring(0, lastdot -1).lastIndexOf('.');
                if (secondDot != -1) {
                    partPackage = callArg.substring(secondDot);
                }
            }

            if (!"".equals(partPackage)) {
                callArgParts.add(partPackage);
            }

            if (!"".equals(partJavaName)) {
                callArgParts.add(partJavaName);
            }
        }
    }

    public boolean canHaveChildren() {
        return true;
    }

    /**
     * Any node of the same type is accepted, and this node takes over its descriptor. The cast
     * requires that node to be a NodeFilter2. reconcileNodes keeps this instance and drops the
     * accepted one.
     */
    public boolean accepts(ISysNodeObject testNode) {
        if (this.getNodeType() == testNode.getNodeType()) {
            NodeFilter2 node = (NodeFilter2) testNode;
            this.nodeDescriptor = node.getDescriptor();
            return true;
        }
        return false;
    }

    public void setChildList(List newChildren) {
        children.clear();
        children.addAll(newChildren);
    }

    public int getUid() {
        // Process nodes expose no uid, and any call fails.
        throw new AssertionError("Illegal access to processNode member");
    }

    public List getChildList() {
        return new ArrayList(children);
    }

    public String[] getDefaultNMProperties() {
        return new String[] {"ProcessName"};
    }

    public String getDefaultName() {
        return buildName();
    }

    public Object getNativeValue() {
        return null;
    }

    public String getVarName() {
        return getCallName();
    }

    @Override
    protected String[] getNameArgs() {
        // Parsed once; later calls reuse the cached parts.
        if (callArgParts == null) {
            parseCallArgs();
        }

        return (String[]) callArgParts.toArray(new String[callArgParts.size()]);
    }

    public CallDescriptor getDescriptor() {
        return this.nodeDescriptor;
    }
}
